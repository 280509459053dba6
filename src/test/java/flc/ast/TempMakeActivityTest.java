/*
 * Covers the template maker from the template tab through each editing mode to export, plus the
 * refusals and cancellations. The first case goes home, template tab, picker and maker, then
 * confirms the template, brightness, a drawn stroke, red text and a sticker in turn, checking
 * pixels of each new working image. Each confirm waits until the static imgPath points at a new
 * file under myTemporary and the image is shown, and then reads that file. The other cases open
 * the maker directly through its static fields and check that switching modes without confirming,
 * empty text and cancelled layers leave the working image unchanged. Flat-colour pictures make the
 * centre and corner pixels easy to predict.
 */
package flc.ast;

import static flc.ast.TestSupport.toastText;
import static flc.ast.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentValues;
import android.content.Intent;
import android.net.Uri;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.PathUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.time.Duration;
import java.util.List;

import flc.ast.activity.SelPictureActivity;
import flc.ast.activity.TempMakeActivity;
import gyjf.difdtzz.aoejfrgpfj.R;
import stark.common.basic.utils.FileUtil;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class TempMakeActivityTest {
    /**
     * A flat colour whose channels halve to (100,60,20) at 50% brightness.
     */
    private static final int PICTURE = Color.rgb(200, 120, 40);

    @Test
    public void templateTabToExportedTemplate() throws IOException {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.findViewById(R.id.tvHomeTabTemp).performClick();
        View page = HomeActivityTest.visiblePage(home).requireView();
        ((RecyclerView) page.findViewById(R.id.rvTempList)).getChildAt(1).performClick();
        page.findViewById(R.id.ivTempStart).performClick();
        Intent sel = shadowOf(home).getNextStartedActivity();
        assertEquals(6, SelPictureActivity.kind);

        ContentValues row = new ContentValues();
        row.put(MediaStore.MediaColumns.DISPLAY_NAME, "picture.png");
        // The picture goes into the media store before the picker is built, so the picker's list
        // can include it.
        Uri uri = home.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, row);
        try (OutputStream out = home.getContentResolver().openOutputStream(uri)) {
            picture().compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        SelPictureActivity selActivity = Robolectric.buildActivity(SelPictureActivity.class, sel).setup().get();
        RecyclerView pictures = selActivity.findViewById(R.id.rvSelPictureList);
        // The list fills after startup, so the first row is clicked once it exists.
        waitFor(() -> pictures.getChildCount() > 0);
        pictures.getChildAt(0).performClick();
        Intent make = shadowOf(selActivity).getNextStartedActivity();
        assertEquals(TempMakeActivity.class.getName(), make.getComponent().getClassName());
        TempMakeActivity activity = Robolectric.buildActivity(TempMakeActivity.class, make).setup().get();

        // template: the picture under the second template's frame
        ImageView photo = (ImageView) ((android.view.ViewGroup) activity.findViewById(R.id.photoView)).getChildAt(0);
        waitFor(() -> photo.getDrawable() != null);
        Bitmap working = confirm(activity, 0);
        int frame = BitmapFactory.decodeResource(activity.getResources(), R.drawable.mb_2).getPixel(0, 0);
        // The frame's pixel at (0,0) must cover the corner while the plain picture shows at the
        // centre.
        assertEquals(frame, working.getPixel(0, 0));
        assertEquals(PICTURE, centre(working));

        // adjust: brightness to 50% halves the colour values
        activity.findViewById(R.id.llTempMakeAdjust).performClick();
        activity.findViewById(R.id.llAdjustBrightness).performClick();
        ((SeekBar) activity.findViewById(R.id.sbBrightness)).setProgress(25);
        working = confirm(activity, 0);
        assertNear(Color.rgb(100, 60, 20), centre(working), 3);

        // draw: a white stroke across the middle
        activity.findViewById(R.id.llTempMakeDraw).performClick();
        // The draw view needs a layout pass to get the width and height that the stroke uses.
        idle();
        View drawing = activity.findViewById(R.id.drawView);
        float y = drawing.getHeight() / 2f;
        touch(drawing, MotionEvent.ACTION_DOWN, 0, y);
        touch(drawing, MotionEvent.ACTION_MOVE, drawing.getWidth() / 2f, y);
        // One stroke from the left edge to the right edge at half height crosses the centre pixel
        // and turns it white.
        touch(drawing, MotionEvent.ACTION_UP, drawing.getWidth(), y);
        working = confirm(activity, 0);
        assertEquals(Color.WHITE, centre(working));

        // text: red text appears where there was no red
        activity.findViewById(R.id.llTempMakeFont).performClick();
        idle();
        int red = Color.parseColor("#E12D2D");
        // The red must not be in the image before the text is added, so the red pixels after the
        // text step come from the text.
        assertEquals(0, count(working, red));
        ((RecyclerView) activity.findViewById(R.id.rvFontColorList)).getChildAt(2).performClick();
        ((EditText) activity.findViewById(R.id.etFont)).setText("Hello");
        // Confirming the text adds it to the image; the 500 ms delay lets the delayed work that
        // follows run first.
        activity.findViewById(R.id.ivFontRight).performClick();
        working = confirm(activity, 500);
        assertTrue(count(working, red) > 20);

        // sticker: the first sticker lies over the middle
        activity.findViewById(R.id.llTempMakeSticker).performClick();
        idle();
        ((RecyclerView) activity.findViewById(R.id.rvStickerList)).getChildAt(0).performClick();
        working = confirm(activity, 500);
        int sticker = BitmapFactory.decodeResource(activity.getResources(), R.drawable.tz_1).getPixel(0, 0);
        // The sticker is expected over the centre, so the centre pixel matches the sticker
        // drawable's pixel at (0,0).
        assertEquals(sticker, centre(working));

        // export to tempRecord, then back home (after the layout pass of the shown working image)
        idleFor(100);
        // Export writes one file to tempRecord, starts HomeActivity and shows the save toast; the
        // started intent is the signal to check the rest.
        activity.findViewById(R.id.ivTempMakeSave).performClick();
        File dir = new File(PathUtils.getInternalAppFilesPath() + "/tempRecord");
        waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        List<File> exported = FileUtils.listFilesInDir(dir);
        assertEquals(1, exported.size());
        assertEquals(sticker, centre(ImageUtils.getBitmap(exported.get(0))));
        assertEquals(HomeActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertEquals(activity.getString(R.string.save_to_my_emoticon), toastText());
    }

    @Test
    public void anotherModeAndEmptyTextAreRefused() {
        TempMakeActivity activity = openWithPicture();
        // The template mode is still open unconfirmed, so draw is refused with a toast and the
        // draw view stays gone.
        activity.findViewById(R.id.llTempMakeDraw).performClick();
        idle();
        assertEquals(activity.getString(R.string.please_save_state), toastText());
        assertEquals(View.GONE, activity.findViewById(R.id.drawView).getVisibility());

        // Cancel closes the template mode, which lets font mode open.
        activity.findViewById(R.id.ivTempMakeCancel).performClick();
        activity.findViewById(R.id.llTempMakeFont).performClick();
        activity.findViewById(R.id.ivFontRight).performClick();
        idle();
        assertEquals(activity.getString(R.string.please_input_text), toastText());
        // Toasts are cleared so that the next check sees a toast raised by the tick itself.
        ShadowToast.reset();
        activity.findViewById(R.id.ivTempMakeRight).performClick();
        idleFor(600);
        assertEquals(activity.getString(R.string.please_input_text), toastText());
        // The refused tick leaves font mode open.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.llTempMakeFontView).getVisibility());
    }

    @Test
    public void cancelAndSaveLeaveNoLayerBehind() {
        TempMakeActivity activity = openWithPicture();
        // The template is confirmed first, so the later confirms compare against this image.
        Bitmap working = confirm(activity, 0);

        activity.findViewById(R.id.llTempMakeAdjust).performClick();
        activity.findViewById(R.id.llAdjustBrightness).performClick();
        ((SeekBar) activity.findViewById(R.id.sbBrightness)).setProgress(25);
        // Each of brightness, stroke and sticker is started and then cancelled, and none may reach
        // the image.
        activity.findViewById(R.id.ivTempMakeCancel).performClick();

        activity.findViewById(R.id.llTempMakeDraw).performClick();
        idle();
        View drawing = activity.findViewById(R.id.drawView);
        touch(drawing, MotionEvent.ACTION_DOWN, 0, drawing.getHeight() / 2f);
        touch(drawing, MotionEvent.ACTION_UP, drawing.getWidth(), drawing.getHeight() / 2f);
        activity.findViewById(R.id.ivTempMakeCancel).performClick();

        activity.findViewById(R.id.llTempMakeSticker).performClick();
        idle();
        ((RecyclerView) activity.findViewById(R.id.rvStickerList)).getChildAt(0).performClick();
        activity.findViewById(R.id.ivTempMakeCancel).performClick();

        activity.findViewById(R.id.llTempMakeDraw).performClick();
        // Confirming draw mode without a new stroke must give the same centre and the same number
        // of white pixels as before.
        Bitmap drawn = confirm(activity, 0);
        assertEquals(centre(working), centre(drawn));
        assertEquals(count(working, Color.WHITE), count(drawn, Color.WHITE));
        activity.findViewById(R.id.llTempMakeSticker).performClick();
        // The same holds for a sticker mode in which no sticker was picked after the cancel.
        assertEquals(centre(working), centre(confirm(activity, 500)));

        // a saved stroke is in the image and darkens with it; it does not come back in the layer
        activity.findViewById(R.id.llTempMakeDraw).performClick();
        idle();
        touch(drawing, MotionEvent.ACTION_DOWN, 0, drawing.getHeight() / 2f);
        touch(drawing, MotionEvent.ACTION_UP, drawing.getWidth(), drawing.getHeight() / 2f);
        // This stroke is confirmed, so it becomes part of the working image.
        assertTrue(count(confirm(activity, 0), Color.WHITE) > 0);
        activity.findViewById(R.id.llTempMakeAdjust).performClick();
        activity.findViewById(R.id.llAdjustBrightness).performClick();
        ((SeekBar) activity.findViewById(R.id.sbBrightness)).setProgress(25);
        // Halving the brightness also darkens the saved stroke, so pure white disappears from the
        // image.
        confirm(activity, 0);
        activity.findViewById(R.id.llTempMakeDraw).performClick();
        // Draw mode is opened again and confirmed without drawing; no pure white may appear, so
        // the old stroke is not drawn again.
        assertEquals(0, count(confirm(activity, 0), Color.WHITE));
    }

    /** Opens the template maker on the test picture with the first template. */
    private static TempMakeActivity openWithPicture() {
        // The maker reads both statics when it is built, so the picture file and template index 0
        // are set first.
        TempMakeActivity.imgPath = FileUtil.generateFilePath("/test", ".png");
        ImageUtils.save(picture(), TempMakeActivity.imgPath, Bitmap.CompressFormat.PNG);
        TempMakeActivity.selTemp = 0;
        return Robolectric.buildActivity(TempMakeActivity.class).setup().get();
    }

    /** Taps the tick and returns the new working image once it is shown. */
    private static Bitmap confirm(TempMakeActivity activity, int delay) {
        // imgPath changes to a new file on each confirm, and the old value is kept to detect that
        // change.
        String before = TempMakeActivity.imgPath;
        ImageView img = activity.findViewById(R.id.ivTempMakeImg);
        activity.findViewById(R.id.ivTempMakeRight).performClick();
        // Some modes finish after a delay, so the looper clock is advanced by delay before
        // polling.
        idleFor(delay);
        waitFor(() -> !before.equals(TempMakeActivity.imgPath) && img.getDrawable() != null);
        // Each confirmed working image is expected under myTemporary in the app files folder.
        assertTrue(TempMakeActivity.imgPath.startsWith(PathUtils.getInternalAppFilesPath() + "/myTemporary/"));
        return ImageUtils.getBitmap(TempMakeActivity.imgPath);
    }

    private static Bitmap picture() {
        Bitmap bitmap = Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(PICTURE);
        return bitmap;
    }

    private static int centre(Bitmap bitmap) {
        // For the 200x200 test pictures this is pixel (100,100).
        return bitmap.getPixel(bitmap.getWidth() / 2, bitmap.getHeight() / 2);
    }

    private static int count(Bitmap bitmap, int color) {
        int n = 0;
        for (int x = 0; x < bitmap.getWidth(); x++) {
            for (int y = 0; y < bitmap.getHeight(); y++) {
                // Counts exact matches only, alpha included, so a stroke pixel blended by
                // antialiasing does not count.
                n += bitmap.getPixel(x, y) == color ? 1 : 0;
            }
        }
        return n;
    }

    private static void assertNear(int expected, int actual, int tolerance) {
        for (int shift = 0; shift < 24; shift += 8) {
            // Shifts 0, 8 and 16 compare blue, green and red and skip alpha; expected (100,60,20)
            // against (102,59,20) passes with tolerance 3.
            assertTrue(Math.abs((expected >> shift & 0xff) - (actual >> shift & 0xff)) <= tolerance);
        }
    }

    private static void touch(View view, int action, float x, float y) {
        long now = SystemClock.uptimeMillis();
        // Down time and event time are the same, and the meta state is 0; the event goes through
        // dispatchTouchEvent as a real touch would.
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, action, x, y, 0));
    }

    static void idle() {
        // 20 ms of looper time is enough for layout and posted work after a mode switch here.
        idleFor(20);
    }

    static void idleFor(long millis) {
        // Advances the main looper's clock and runs every task that falls due within that time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

}
