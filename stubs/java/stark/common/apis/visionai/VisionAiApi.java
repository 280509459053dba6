// Stand-in for the maker's cloud vision API: the style conversion is done here, off the main
// thread, with two simple local styles (cartoon: flat colours and dark outlines; watercolour:
// blurred, lightened, softened colours), and answered on the main thread.
package stark.common.apis.visionai;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import java.io.InputStream;

import apicallback.VisionResultCallback;
import stark.common.apis.visionai.base.ImgStyleType;

public class VisionAiApi {
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public void imgStyleConversion(Context context, Uri uri, ImgStyleType type, VisionResultCallback callback) {
        Context app = context.getApplicationContext();
        new Thread(() -> {
            Bitmap src = null;
            try (InputStream in = app.getContentResolver().openInputStream(uri)) {
                src = BitmapFactory.decodeStream(in);
            } catch (Exception ignored) {
                // answered as a failure below
            }
            Bitmap result = src == null ? null : convert(src, type);
            mainHandler.post(() -> callback.onResult(result != null,
                    result != null ? "" : "cannot read picture " + uri, result));
        }).start();
    }

    private static Bitmap convert(Bitmap src, ImgStyleType type) {
        int w = src.getWidth(), h = src.getHeight();
        int[] in = new int[w * h];
        src.getPixels(in, 0, w, 0, 0, w, h);
        int[] out = new int[w * h];
        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) {
                out[y * w + x] = type == ImgStyleType.jzcartoon ? cartoon(in, w, h, x, y) : watercolor(in, w, h, x, y);
            }
        }
        return Bitmap.createBitmap(out, w, h, Bitmap.Config.ARGB_8888);
    }

    /** Colours cut to four levels per channel; black where the brightness changes sharply. */
    private static int cartoon(int[] p, int w, int h, int x, int y) {
        int c = p[y * w + x];
        int dx = luma(p[y * w + Math.min(x + 1, w - 1)]) - luma(p[y * w + Math.max(x - 1, 0)]);
        int dy = luma(p[Math.min(y + 1, h - 1) * w + x]) - luma(p[Math.max(y - 1, 0) * w + x]);
        if (dx * dx + dy * dy > 48 * 48) {
            return c & 0xFF000000;
        }
        return (c & 0xFF000000) | level(c >> 16) << 16 | level(c >> 8) << 8 | level(c);
    }

    /** A 5x5 box blur, then a third of the way towards white paper. */
    private static int watercolor(int[] p, int w, int h, int x, int y) {
        int r = 0, g = 0, b = 0, n = 0;
        for (int j = Math.max(y - 2, 0); j <= Math.min(y + 2, h - 1); j++) {
            for (int i = Math.max(x - 2, 0); i <= Math.min(x + 2, w - 1); i++) {
                int c = p[j * w + i];
                r += (c >> 16) & 0xFF;
                g += (c >> 8) & 0xFF;
                b += c & 0xFF;
                n++;
            }
        }
        return (p[y * w + x] & 0xFF000000) | paper(r / n) << 16 | paper(g / n) << 8 | paper(b / n);
    }

    private static int luma(int c) {
        return (((c >> 16) & 0xFF) * 3 + ((c >> 8) & 0xFF) * 6 + (c & 0xFF)) / 10;
    }

    private static int level(int v) {
        return (v & 0xFF) / 64 * 85;
    }

    private static int paper(int v) {
        return v + (255 - v) / 3;
    }
}
