package flc.ast;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.widget.TextView;
import android.widget.Toast;

import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.time.Duration;
import java.util.Arrays;
import java.util.function.BooleanSupplier;

import VideoHandle.FFmpegProcess;

/** Small test videos written with the served FFmpeg package, waits on the main looper, toasts. */
public final class TestSupport {

    /** Writes a blue 160x120 video of the given seconds at 10 frames a second to file. */
    public static String video(File file, int seconds) throws Exception {
        String path = file.getPath();
        // The parent folder may not exist yet, and FFmpeg cannot create it when it writes the
        // output.
        file.getParentFile().mkdirs();
        // The lavfi color source sets the length: d is seconds and r is 10 frames a second. For
        // example, 3 seconds gives 30 frames.
        FFmpegProcess.run(Arrays.asList("-f", "lavfi", "-i", "color=c=blue:s=160x120:r=10:d=" + seconds,
                "-c:v", "mpeg4", "-q:v", "2", path), 0, null);
        return path;
    }

    /** Runs the main looper, its clock moving on, until done holds; fails after 30 s. */
    public static void waitFor(BooleanSupplier done) {
        // The deadline uses the wall clock, so the looper time moved on below does not use up the
        // 30 s.
        long end = System.currentTimeMillis() + 30000;
        while (!done.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            // Moving the looper clock runs delayed posts. The real sleep lets background threads
            // make progress between checks.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            SystemClock.sleep(20);
        }
    }

    /**
     * Waits until the activity has started another one and returns that intent. The one-slot array
     * lets the lambda store the intent.
     */
    public static Intent waitForStart(Activity activity) {
        Intent[] next = new Intent[1];
        waitFor(() -> (next[0] = shadowOf(activity).getNextStartedActivity()) != null);
        return next[0];
    }

    /** The text of the latest toast (utilcodex shows it in a view of its own). */
    public static String toastText() {
        Toast toast = ShadowToast.getLatestToast();
        // Returns null while no toast has been shown, which is what the waits on toastText() !=
        // null depend on.
        return toast == null ? null : ((TextView) toast.getView().findViewById(android.R.id.message)).getText().toString();
    }
}
