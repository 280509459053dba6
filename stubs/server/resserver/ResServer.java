// Stand-in for the resource server behind res.example: serves, on this machine only, a paged JSON
// list of each tag's resources and their generated placeholder pictures.
package resserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import javax.imageio.ImageIO;

/**
 * GET /api/tag/getTagResourceList/TAG?pageNo=N&amp;pageSize=M answers
 * {"code":0,"msg":"ok","data":{"total":T,"list":[{"url":...,"thumbUrl":...}]}}; the addresses
 * point back at this server (/img/TAG/I.png, /thumb/TAG/I.png), whose pictures are plain colour
 * squares, one colour per resource. Run: java stubs/server/resserver/ResServer.java [port]
 */
public class ResServer {
    /** The resource count of each tag the app names. */
    private static final Map<String, Integer> TAGS = new LinkedHashMap<>();

    static {
        TAGS.put("4vswZqLNn2m", 30);
        TAGS.put("Z0q34qpVypu", 30);
        TAGS.put("We1JVYqDA78", 30);
        TAGS.put("U3ytoClrxMs", 30);
        TAGS.put("3apg2uWbMf4", 10);
    }

    private final HttpServer server;
    private final ExecutorService executor = Executors.newCachedThreadPool();

    /** Binds 127.0.0.1 on the given port, or on a free one for port 0. */
    public ResServer(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/api/tag/getTagResourceList/", this::list);
        server.createContext("/img/", exchange -> picture(exchange, 96));
        server.createContext("/thumb/", exchange -> picture(exchange, 32));
        server.setExecutor(executor);
    }

    public ResServer start() {
        server.start();
        return this;
    }

    /** The address to give the app as the system property stk.res.server. */
    public String getAddress() {
        return "http://" + server.getAddress().getAddress().getHostAddress() + ":" + server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
        executor.shutdownNow();
    }

    private void list(HttpExchange exchange) throws IOException {
        String tag = lastSegment(exchange);
        Integer total = TAGS.get(tag);
        if (total == null) {
            send(exchange, 404, "application/json", json("{\"code\":404,\"msg\":\"unknown tag\"}"));
            return;
        }
        Map<String, String> query = query(exchange.getRequestURI().getRawQuery());
        int page = Math.max(1, Integer.parseInt(query.getOrDefault("pageNo", "1")));
        int size = Math.max(1, Integer.parseInt(query.getOrDefault("pageSize", "10")));
        String base = "http://" + exchange.getRequestHeaders().getFirst("Host");
        StringBuilder items = new StringBuilder();
        for (int i = (page - 1) * size + 1; i <= Math.min(total, page * size); i++) {
            if (items.length() > 0) items.append(',');
            items.append(String.format("{\"url\":\"%1$s/img/%2$s/%3$d.png\",\"thumbUrl\":\"%1$s/thumb/%2$s/%3$d.png\"}", base, tag, i));
        }
        send(exchange, 200, "application/json",
                json("{\"code\":0,\"msg\":\"ok\",\"data\":{\"total\":" + total + ",\"list\":[" + items + "]}}"));
    }

    private void picture(HttpExchange exchange, int side) throws IOException {
        String[] parts = exchange.getRequestURI().getPath().split("/");
        Integer total = parts.length == 4 ? TAGS.get(parts[2]) : null;
        int index = total == null ? 0 : Integer.parseInt(parts[3].replace(".png", ""));
        if (index < 1 || index > total) {
            send(exchange, 404, "text/plain", json("not found"));
            return;
        }
        send(exchange, 200, "image/png", png(color(parts[2], index), side));
    }

    /** The colour of the tag's resource number index, the same in every size. */
    public static int color(String tag, int index) {
        return Color.HSBtoRGB(((tag.hashCode() & 0xff) + index * 37) % 360 / 360f, 0.6f, 0.9f) | 0xff000000;
    }

    private static byte[] png(int color, int side) throws IOException {
        BufferedImage image = new BufferedImage(side, side, BufferedImage.TYPE_INT_RGB);
        for (int y = 0; y < side; y++) {
            for (int x = 0; x < side; x++) {
                image.setRGB(x, y, color);
            }
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, "png", out);
        return out.toByteArray();
    }

    private static String lastSegment(HttpExchange exchange) {
        String path = exchange.getRequestURI().getPath();
        return path.substring(path.lastIndexOf('/') + 1);
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> map = new LinkedHashMap<>();
        if (raw == null) return map;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) map.put(pair.substring(0, eq), pair.substring(eq + 1));
        }
        return map;
    }

    private static byte[] json(String text) {
        return text.getBytes(StandardCharsets.UTF_8);
    }

    private static void send(HttpExchange exchange, int code, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(code, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    public static void main(String[] args) throws IOException {
        ResServer server = new ResServer(args.length > 0 ? Integer.parseInt(args[0]) : 8810).start();
        System.out.println("Resource server on " + server.getAddress() + " (run the app with -Dstk.res.server=" + server.getAddress() + ")");
    }
}
