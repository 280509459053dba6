// Stand-in for the maker's video converter (converterimpl, gifimpl and com.stark.ve.core.epeditor.b
// are this one): cuts a range out of a video and converts a video to a GIF through the served FFmpeg
// program, on a worker thread, and reports to the listener on the main thread.
package converterimpl;

import android.os.Handler;
import android.os.Looper;

import com.blankj.utilcode.util.Utils;

import java.io.File;
import java.io.IOException;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

import VideoHandle.FFmpegProcess;

import converterapi.GifConvertListener;

public class VideoCutterImpl {

    /** Writes start..end (ms) of the video at path as a new video. */
    public void cut(String path, long start, long end, GifConvertListener listener) {
        new Thread(() -> {
            String out = output(".mp4", listener);
            if (out != null) {
                run(Arrays.asList("-ss", seconds(start), "-i", path, "-t", seconds(end - start),
                        "-c:v", "mpeg4", "-q:v", "2", "-c:a", "aac", out), end - start, out, listener);
            }
        }).start();
    }

    /** Writes the video at path as a looping GIF of the given size and frame rate, played speed times as fast. */
    public void convertToGif(String path, int width, int height, int fps, float speed, GifConvertListener listener) {
        new Thread(() -> {
            String out = output(".gif", listener);
            if (out != null) {
                String filter = String.format(Locale.US, "setpts=PTS/%f,fps=%d,scale=%d:%d,split[a][b];[a]palettegen[p];[b][p]paletteuse",
                        speed, fps, width, height);
                run(Arrays.asList("-i", path, "-vf", filter, "-loop", "0", out),
                        (long) (FFmpegProcess.durationMs(path) / speed), out, listener);
            }
        }).start();
    }

    private static void run(List<String> args, long durationMs, String out, GifConvertListener listener) {
        try {
            FFmpegProcess.run(args, durationMs, fraction -> post(() -> listener.onProgress((int) (fraction * 100))));
            post(() -> listener.onSuccess(out));
        } catch (IOException e) {
            post(() -> listener.onFail(e.getMessage()));
        }
    }

    private static String output(String suffix, GifConvertListener listener) {
        File dir = new File(Utils.getApp().getCacheDir(), "ve");
        try {
            if (!dir.isDirectory() && !dir.mkdirs()) {
                throw new IOException("Can't create " + dir);
            }
            return File.createTempFile("video", suffix, dir).getPath();
        } catch (IOException e) {
            post(() -> listener.onFail(e.getMessage()));
            return null;
        }
    }

    private static String seconds(long ms) {
        return String.format(Locale.US, "%.3f", ms / 1000.0);
    }

    private static void post(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }
}
