/*
 * Robolectric tests, with native drawing, of the app's GIF flow: the home screen's video entry
 * through the picker and the crop track into GifMakeActivity, then GifMakeActivity saving text and
 * a sticker into a GIF under tempRecord, keeping the width on repeated saves, and toasting
 * save_def for an unreadable file. Screens hand work on through started intents and the static
 * GifMakeActivity.videoPath, which each GifMake test sets before building the activity. Every save
 * follows prepare(), which reports the video's size, and results are read back from files with
 * ImageIO.
 */
package flc.ast.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.VideoView;

import androidx.recyclerview.widget.RecyclerView;

import com.banshengyanyu.bottomtrackviewlib.clip.ScrollClipVideoTrackView;
import com.blankj.utilcode.util.PathUtils;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.awt.image.BufferedImage;
import java.io.File;
import java.time.Duration;

import javax.imageio.ImageIO;

import flc.ast.HomeActivity;
import flc.ast.TestSupport;
import gyjf.difdtzz.aoejfrgpfj.R;
import stark.common.basic.utils.MediaUtil;

/**
 * Native graphics mode renders real pixels, which the colour checks in the GIF test depend on.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class VideoGifTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    @Test
    public void videoEntryCutsTheChosenRangeAndOpensGifMake() throws Exception {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.findViewById(R.id.tvHomeVideo).performClick();
        // Adds one video row to MediaStore; TestSupport.video writes the clip at the DATA path the
        // resolver gives back, so the picker finds a readable file. The length 4 fits the 2000 ms
        // checked at the end once the range is halved.
        ContentValues row = new ContentValues();
        row.put(MediaStore.MediaColumns.DISPLAY_NAME, "test.mp4");
        Uri uri = home.getContentResolver().insert(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, row);
        try (Cursor cursor = home.getContentResolver().query(uri, new String[]{MediaStore.MediaColumns.DATA}, null, null, null)) {
            cursor.moveToFirst();
            TestSupport.video(new File(cursor.getString(0)), 4);
        }
        // Building from the intent that home started carries its extras into the picker.
        SelPictureActivity sel = Robolectric.buildActivity(SelPictureActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
        RecyclerView list = sel.findViewById(R.id.rvSelPictureList);
        // Row 0 may not be bound when setup returns, so the test polls for it before clicking.
        TestSupport.waitFor(() -> list.findViewHolderForAdapterPosition(0) != null);
        list.findViewHolderForAdapterPosition(0).itemView.performClick();

        VideoCropActivity crop = Robolectric.buildActivity(VideoCropActivity.class, shadowOf(sel).getNextStartedActivity()).setup().get();
        // Next with the range untouched is refused with the cut_tip toast.
        crop.findViewById(R.id.tvVideoCropNext).performClick();
        assertEquals(crop.getString(R.string.cut_tip), TestSupport.toastText());

        View track = ((ScrollClipVideoTrackView) crop.findViewById(R.id.bottomTrackView)).getClipVideoTrackView();
        int width = track.getWidth();
        // Pressing at width - 1 lands beside the right slider when the range ends at the video's
        // end, so the down event grabs that slider; moving and lifting at width / 2 pull the end
        // to half the length, e.g. 4000 ms becomes 2000 ms.
        touch(track, MotionEvent.ACTION_DOWN, width - 1);
        touch(track, MotionEvent.ACTION_MOVE, width / 2);
        touch(track, MotionEvent.ACTION_UP, width / 2);
        crop.findViewById(R.id.tvVideoCropNext).performClick();

        // waitForStart waits until the crop screen has started another activity and returns that
        // intent.
        Intent next = TestSupport.waitForStart(crop);
        assertEquals(GifMakeActivity.class.getName(), next.getComponent().getClassName());
        // The cut file lands under myTemporary in the internal files folder and is handed on
        // through the static videoPath.
        assertTrue(GifMakeActivity.videoPath.startsWith(PathUtils.getInternalAppFilesPath() + "/myTemporary/"));
        assertEquals(2000, MediaUtil.getDuration(GifMakeActivity.videoPath), 150);
    }

    @Test
    public void gifMakeBurnsTextAndStickerIntoAGifInTempRecord() throws Exception {
        // The 2-second clip is set before build(), so the screen has it from its first lifecycle
        // call.
        GifMakeActivity.videoPath = TestSupport.video(tmp.newFile("test.mp4"), 2);
        GifMakeActivity gif = Robolectric.buildActivity(GifMakeActivity.class).setup().get();
        // The saved GIF's width is later checked against this 160.
        prepare(gif, 160, 120);
        // Confirming with the text field empty only toasts please_input_text.
        gif.findViewById(R.id.ivFontRight).performClick();
        assertEquals(gif.getString(R.string.please_input_text), TestSupport.toastText());
        ((EditText) gif.findViewById(R.id.etFont)).setText("GIF");
        gif.findViewById(R.id.ivFontRight).performClick();
        clickItem(gif, R.id.rvFontColorList, 1);
        gif.findViewById(R.id.llGifMakeSticker).performClick();
        clickItem(gif, R.id.rvStickerList, 0);

        gif.findViewById(R.id.ivGifMakeSave).performClick();
        // Advances the main looper's clock by 500 ms so posts the save delays can run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        Intent next = TestSupport.waitForStart(gif);
        assertEquals(HomeActivity.class.getName(), next.getComponent().getClassName());

        File[] saved = new File(PathUtils.getInternalAppFilesPath() + "/tempRecord").listFiles();
        // The count of 1 relies on tempRecord starting empty in each test.
        assertEquals(1, saved.length);
        // ImageIO.read returns the GIF's first frame.
        BufferedImage frame = ImageIO.read(saved[0]);
        assertEquals(160, frame.getWidth());
        // The sticker's own colour, sampled at (1, 1) of tz_1, is expected in the frame at (72,
        // 51).
        int sticker = ((android.graphics.drawable.BitmapDrawable) gif.getDrawable(R.drawable.tz_1)).getBitmap().getPixel(1, 1);
        assertTrue(near(frame.getRGB(72, 51), sticker));
        assertTrue(near(frame.getRGB(3, 3), 0xFF0000FF));
        boolean darkText = false;
        // Scans row 60 from x 70 to 89 for a pixel whose channel sum is under 150, stopping at the
        // first; e.g. black sums to 0, mid grey 128 to 384.
        for (int x = 70; x < 90 && !darkText; x++) {
            int rgb = frame.getRGB(x, 60);
            darkText = (rgb >> 16 & 0xFF) + (rgb >> 8 & 0xFF) + (rgb & 0xFF) < 150;
        }
        assertTrue(darkText);
    }

    @Test
    public void aSecondSaveOfALargeVideoKeepsTheGifSize() throws Exception {
        GifMakeActivity.videoPath = TestSupport.video(tmp.newFile("test.mp4"), 1);
        GifMakeActivity gif = Robolectric.buildActivity(GifMakeActivity.class).setup().get();
        // Reports 2560 × 1440; each saved GIF is expected at 1280 wide, half of 2560.
        prepare(gif, 2560, 1440);
        File dir = new File(PathUtils.getInternalAppFilesPath() + "/tempRecord");
        // The count must rise to 1 then 2, so the second save adds a file rather than overwriting,
        // and every file, the first included, must still be 1280 wide.
        for (int saves = 1; saves <= 2; saves++) {
            gif.findViewById(R.id.ivGifMakeSave).performClick();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
            TestSupport.waitForStart(gif);
            File[] saved = dir.listFiles();
            assertEquals(saves, saved.length);
            for (File file : saved) {
                assertEquals(1280, ImageIO.read(file).getWidth());
            }
        }
    }

    @Test
    public void unreadableVideoReachesFailureTask() throws Exception {
        // newFile creates an empty file, so the video cannot be decoded.
        File junk = tmp.newFile("junk.mp4");
        GifMakeActivity.videoPath = junk.getPath();
        GifMakeActivity gif = Robolectric.buildActivity(GifMakeActivity.class).setup().get();
        prepare(gif, 160, 120);
        gif.findViewById(R.id.ivGifMakeSave).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        TestSupport.waitFor(() -> gif.getString(R.string.save_def).equals(TestSupport.toastText()));
    }

    /** The device's player tells the screen the video's size once prepared. */
    private static void prepare(GifMakeActivity gif, int width, int height) {
        // The VideoView shadow keeps the listener the activity registered; calling it with a
        // MediaPlayer whose size getters return the given numbers acts as the player finishing
        // preparation.
        shadowOf((VideoView) gif.findViewById(R.id.videoView)).getOnPreparedListener().onPrepared(new MediaPlayer() {
            @Override
            public int getVideoWidth() {
                return width;
            }

            @Override
            public int getVideoHeight() {
                return height;
            }
        });
    }

    private static void clickItem(GifMakeActivity gif, int listId, int position) throws InterruptedException {
        RecyclerView list = gif.findViewById(listId);
        TestSupport.waitFor(() -> list.findViewHolderForAdapterPosition(position) != null);
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    private static void touch(View view, int action, float x) {
        long now = SystemClock.uptimeMillis();
        // Builds an event at the current uptime, at x and the view's vertical middle, with no meta
        // state, and dispatches it so the view's own touch handling runs.
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, action, x, view.getHeight() / 2f, 0));
    }

    /**
     * Compares only the blue, green and red bytes (shifts 0, 8, 16), each within 40, ignoring
     * alpha; e.g. 0xFF1020F0 is near 0xFF0000FF, the differences being 16, 32 and 15.
     */
    private static boolean near(int argb, int expected) {
        for (int shift = 0; shift < 24; shift += 8) {
            if (Math.abs((argb >> shift & 0xFF) - (expected >> shift & 0xFF)) > 40) {
                return false;
            }
        }
        return true;
    }
}
