// Stand-in helper behind the EpMedia and converter stand-ins: runs the ffmpeg and ffprobe programs
// that the served org.bytedeco:ffmpeg package ships, as processes.
package VideoHandle;

import org.bytedeco.ffmpeg.ffmpeg;
import org.bytedeco.ffmpeg.ffprobe;
import org.bytedeco.javacpp.Loader;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class FFmpegProcess {

    /** Told the fraction (0 to 1) of the output written so far. */
    public interface Progress {
        void onProgress(float fraction);
    }

    private FFmpegProcess() {
    }

    /**
     * Runs ffmpeg with the given arguments; progress is measured against durationMs of output.
     * Throws with ffmpeg's last error line when it fails.
     */
    public static void run(List<String> args, long durationMs, Progress progress) throws IOException {
        List<String> cmd = new ArrayList<>(Arrays.asList(program(ffmpeg.class), "-y", "-nostdin",
                "-v", "error", "-nostats", "-progress", "pipe:1"));
        cmd.addAll(args);
        File log = File.createTempFile("ffmpeg", ".log");
        try {
            Process process = new ProcessBuilder(cmd).redirectError(log).start();
            try (BufferedReader out = new BufferedReader(new InputStreamReader(process.getInputStream(), StandardCharsets.UTF_8))) {
                String line;
                while ((line = out.readLine()) != null) {
                    if (line.startsWith("out_time_us=") && durationMs > 0 && progress != null) {
                        try {
                            progress.onProgress(Math.min(1f, Long.parseLong(line.substring(12)) / 1000f / durationMs));
                        } catch (NumberFormatException ignored) {
                            // "N/A" before the first frame is written
                        }
                    }
                }
            }
            int code = process.waitFor();
            if (code != 0) {
                List<String> errors = Files.readAllLines(log.toPath(), StandardCharsets.UTF_8);
                throw new IOException(errors.isEmpty() ? "ffmpeg exited with " + code : errors.get(errors.size() - 1));
            }
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            throw new IOException(e);
        } finally {
            log.delete();
        }
    }

    /** The duration of a media file in ms, or 0 when it can't be read. */
    public static long durationMs(String path) {
        try {
            Process process = new ProcessBuilder(program(ffprobe.class), "-v", "error", "-show_entries",
                    "format=duration", "-of", "default=nw=1:nk=1", path).redirectErrorStream(true).start();
            String line;
            try (BufferedReader out = new BufferedReader(new InputStreamReader(process.getInputStream(), StandardCharsets.UTF_8))) {
                line = out.readLine();
                while (out.readLine() != null) {
                    // drain
                }
            }
            return process.waitFor() == 0 && line != null ? Math.round(Double.parseDouble(line.trim()) * 1000) : 0;
        } catch (IOException | NumberFormatException e) {
            return 0;
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            return 0;
        }
    }

    private static synchronized String program(Class<?> cls) {
        return Loader.load(cls);
    }
}
