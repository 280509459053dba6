// Stand-in for the maker's resource API client: fetches one page of a tag's resources over HTTP and
// hands the list to the callback on the main thread. The host res.example is pointed at the server
// named by the system property stk.res.server (such as the one in stubs/server).
package stark.common.api;

import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import stark.common.bean.StkResBean;

public class StkResApi {
    /** The system property holding the base address (scheme, host, port) that stands for res.example. */
    public static final String SERVER_PROPERTY = "stk.res.server";
    private static final String HOST = "http://res.example";

    public interface IRetCallback<T> {
        void onResult(boolean success, String msg, T data);
    }

    public static Map<String, String> createParamMap(int page, int pageSize) {
        Map<String, String> map = new LinkedHashMap<>();
        map.put("pageNo", String.valueOf(page));
        map.put("pageSize", String.valueOf(pageSize));
        return map;
    }

    /** The callback is skipped once owner (if given) is destroyed. */
    public static void getTagResourceList(LifecycleOwner owner, String url, Map<String, String> params,
                                          IRetCallback<List<StkResBean>> callback) {
        Handler handler = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            List<StkResBean> list = null;
            String msg;
            try {
                JSONObject ret = new JSONObject(get(url, params));
                msg = ret.optString("msg");
                if (ret.getInt("code") == 0) {
                    JSONArray items = ret.getJSONObject("data").getJSONArray("list");
                    list = new ArrayList<>();
                    for (int i = 0; i < items.length(); i++) {
                        JSONObject item = items.getJSONObject(i);
                        list.add(new StkResBean(item.getString("url"), item.optString("thumbUrl")));
                    }
                }
            } catch (IOException | JSONException e) {
                msg = e.toString();
            }
            boolean success = list != null;
            String message = msg;
            List<StkResBean> data = list;
            handler.post(() -> {
                if (owner == null || owner.getLifecycle().getCurrentState() != Lifecycle.State.DESTROYED) {
                    callback.onResult(success, message, data);
                }
            });
        }).start();
    }

    private static String get(String url, Map<String, String> params) throws IOException {
        StringBuilder address = new StringBuilder(resolve(url));
        char separator = address.indexOf("?") < 0 ? '?' : '&';
        for (Map.Entry<String, String> param : params.entrySet()) {
            address.append(separator).append(URLEncoder.encode(param.getKey(), "UTF-8"))
                    .append('=').append(URLEncoder.encode(param.getValue(), "UTF-8"));
            separator = '&';
        }
        HttpURLConnection connection = (HttpURLConnection) new URL(address.toString()).openConnection();
        try {
            InputStream in = connection.getResponseCode() < 400 ? connection.getInputStream() : connection.getErrorStream();
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            for (int n; in != null && (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
            return out.toString(StandardCharsets.UTF_8.name());
        } finally {
            connection.disconnect();
        }
    }

    private static String resolve(String url) {
        String server = System.getProperty(SERVER_PROPERTY);
        return server != null && url.startsWith(HOST + "/") ? server + url.substring(HOST.length()) : url;
    }
}
