/*
 * Exercises the picture tools opened from the make tab (filter, effects and watermark) from
 * picture selection through to the file each saves. A helper puts a known picture into the media
 * store so the picker lists it, then walks make tab, tool entry, picker and tool, passing each
 * started intent on. After a save, savedAndHome waits for the tool to go home, reads the single
 * file in makeRecord and deletes it, so the next save in the same test again finds exactly one
 * file. Pixel checks compare the saved picture with the known source, and the last three cases
 * cover a missing path, empty watermark text and an unreadable file.
 */
package flc.ast;

import static flc.ast.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.PathUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.time.Duration;
import java.util.List;

import flc.ast.activity.FilterActivity;
import flc.ast.activity.PictureEffectsActivity;
import flc.ast.activity.SelPictureActivity;
import flc.ast.activity.WaterMarkActivity;
import gyjf.difdtzz.aoejfrgpfj.R;

/**
 * Native graphics mode gives bitmaps real pixels, which getPixel, compress and sameAs in these
 * checks rely on.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PictureToolsTest {

    @Test
    public void filterPresetThenOriginalAreSavedToMakeRecord() {
        // Red 200 in the left half gives the filter a red channel to change.
        Bitmap original = picture(200);
        FilterActivity filter = open(R.id.ivMakeFilter, FilterActivity.class);
        clickItem(filter.findViewById(R.id.rvFilterList), 5);
        // The preset is applied with a dialog showing, and the save must wait until the dialog is
        // gone.
        waitFor(() -> !ShadowDialog.getLatestDialog().isShowing());

        filter.findViewById(R.id.ivFilterSave).performClick();
        Bitmap saved = savedAndHome(filter);
        int before = original.getPixel(10, 20), after = saved.getPixel(10, 20);
        // Preset 5 is expected to map each channel c to c*0.75+60; at (10,20) the source is
        // (200,40,160), so the saved pixel must be (210,90,180).
        assertEquals(Color.rgb(Math.round(Color.red(before) * .75f + 60), Math.round(Color.green(before) * .75f + 60),
                Math.round(Color.blue(before) * .75f + 60)), after);

        // Preset 0 must give back the untouched picture, so the second save equals the source
        // exactly.
        clickItem(filter.findViewById(R.id.rvFilterList), 0);
        filter.findViewById(R.id.ivFilterSave).performClick();
        assertTrue(savedAndHome(filter).sameAs(original));
    }

    @Test
    public void eachEffectStyleSavesADifferentPicture() {
        Bitmap original = picture();
        PictureEffectsActivity effects = open(R.id.ivMakeEffects, PictureEffectsActivity.class);
        // Styles 1 and 2 are applied to the same opened picture, one after the other.
        Bitmap cartoon = applyAndSave(effects, 1);
        Bitmap watercolor = applyAndSave(effects, 2);

        assertFalse(cartoon.sameAs(original));
        assertFalse(watercolor.sameAs(original));
        assertFalse(cartoon.sameAs(watercolor));
        // Within 0 to 255 a multiple of 85 is one of 0, 85, 170 or 255, so the cartoon's blue at
        // (30,20), 160 in the source, must land on one of those four levels.
        assertEquals(0, Color.blue(cartoon.getPixel(30, 20)) % 85);
    }

    @Test
    public void watermarkTextIsDrawnIntoTheSavedPicture() {
        picture();
        WaterMarkActivity mark = open(R.id.ivMakeWater, WaterMarkActivity.class);
        ((EditText) mark.findViewById(R.id.etWaterMark)).setText("MARK");
        ((SeekBar) mark.findViewById(R.id.sbTran)).setProgress(99);
        clickItem(mark.findViewById(R.id.rvColorList), 2);
        ((SeekBar) mark.findViewById(R.id.sbFontSize)).setProgress(40);
        mark.findViewById(R.id.tvWaterMarkAngle2).performClick();
        mark.findViewById(R.id.tvWaterMarkAngle3).performClick();
        mark.findViewById(R.id.tvWaterMarkAngle1).performClick();
        TextView text = mark.findViewById(R.id.tvWaterMarkText);
        assertEquals("MARK", text.getText().toString());
        // After these settings the preview text must carry alpha 0x99 over the colour E12D2D.
        assertEquals(Color.parseColor("#99E12D2D"), text.getCurrentTextColor());

        // the layout pass that follows the changes runs before the next tap, as on a device
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        // Saving happens only after that layout pass, so the drawn text has its final size and
        // place.
        mark.findViewById(R.id.ivWaterMarkSave).performClick();
        Bitmap saved = savedAndHome(mark);
        int red = 0;
        for (int y = 0; y < saved.getHeight(); y++) {
            for (int x = 0; x < saved.getWidth(); x++) {
                int c = saved.getPixel(x, y);
                // picture() has red 0 and green x*4, so no source pixel has red more than 60 above
                // green; any such pixel comes from the red watermark text.
                red += Color.red(c) > Color.green(c) + 60 ? 1 : 0;
            }
        }
        assertTrue(red > 100);
    }

    @Test
    public void filterWithoutPictureSavesNothing() {
        // An empty path means the filter has no picture to work on.
        FilterActivity.imgPath = "";
        FilterActivity filter = Robolectric.buildActivity(FilterActivity.class).setup().get();
        filter.findViewById(R.id.ivFilterSave).performClick();
        // A full second of looper time lets any delayed work run; afterwards neither a new screen
        // nor a saved file may appear.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertNull(shadowOf(filter).getNextStartedActivity());
        assertTrue(FileUtils.listFilesInDir(makeRecord()).isEmpty());
    }

    @Test
    public void angleWithEmptyTextLeavesWatermarkEmpty() {
        // The text is never set, so the angle tap has nothing to draw.
        WaterMarkActivity.imgPath = RuntimeEnvironment.getApplication().getCacheDir() + "/pic.png";
        WaterMarkActivity mark = Robolectric.buildActivity(WaterMarkActivity.class).setup().get();
        mark.findViewById(R.id.tvWaterMarkAngle3).performClick();
        assertEquals("", ((TextView) mark.findViewById(R.id.tvWaterMarkText)).getText().toString());
        // The tapped angle is shown as chosen by its white text even though the watermark stays
        // empty.
        assertEquals(Color.WHITE, ((TextView) mark.findViewById(R.id.tvWaterMarkAngle3)).getCurrentTextColor());
    }

    @Test
    public void effectOnUnreadablePictureKeepsTheView() {
        File notPicture = new File(RuntimeEnvironment.getApplication().getCacheDir(), "note.png");
        // An empty file with a picture name cannot be decoded.
        FileUtils.createFileByDeleteOldFile(notPicture);
        PictureEffectsActivity.imgPath = notPicture.getPath();
        PictureEffectsActivity effects = Robolectric.buildActivity(PictureEffectsActivity.class).setup().get();
        clickItem(effects.findViewById(R.id.rvEffectsList), 1);
        waitFor(() -> !ShadowDialog.getLatestDialog().isShowing());
        // After the failed effect the image view must still have no drawable rather than a broken
        // one.
        assertNull(((ImageView) effects.findViewById(R.id.ivEffectsImg)).getDrawable());
    }

    private static Bitmap applyAndSave(PictureEffectsActivity effects, int style) {
        // Applies the style, waits for its dialog to close, saves, and returns the saved picture,
        // which savedAndHome removes from disk.
        clickItem(effects.findViewById(R.id.rvEffectsList), style);
        waitFor(() -> !ShadowDialog.getLatestDialog().isShowing());
        effects.findViewById(R.id.ivEffectsSave).performClick();
        return savedAndHome(effects);
    }

    private static Bitmap picture() {
        // Red 0 leaves only green and blue gradients in the source.
        return picture(0);
    }

    /** A 60x40 picture, red only in its left half, listed as the device's only picture. */
    private static Bitmap picture(int red) {
        Bitmap bitmap = Bitmap.createBitmap(60, 40, Bitmap.Config.ARGB_8888);
        for (int y = 0; y < 40; y++) {
            for (int x = 0; x < 60; x++) {
                // Green runs 0 to 236 across x and blue 100 to 217 down y, so every pixel of a row
                // or column differs from its neighbours.
                bitmap.setPixel(x, y, Color.rgb(x < 30 ? red : 0, x * 4, 100 + y * 3));
            }
        }
        ContentValues row = new ContentValues();
        row.put(MediaStore.MediaColumns.DISPLAY_NAME, "pic.png");
        ContentResolver resolver = RuntimeEnvironment.getApplication().getContentResolver();
        // The new row has only a display name, and its content is written through the returned
        // URI.
        Uri uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, row);
        try (OutputStream out = resolver.openOutputStream(uri)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException e) {
            // A failed write stops the test at once instead of leaving a picker with nothing to
            // list.
            throw new AssertionError(e);
        }
        return bitmap;
    }

    /** From the make tab through picture selection (first picture) to the tool. */
    private static <T extends Activity> T open(int toolEntry, Class<T> tool) {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.findViewById(R.id.tvHomeTabMake).performClick();
        HomeActivityTest.visiblePage(home).requireView().findViewById(toolEntry).performClick();
        Intent select = shadowOf(home).getNextStartedActivity();
        SelPictureActivity picker = Robolectric.buildActivity(SelPictureActivity.class, select).setup().get();
        RecyclerView list = picker.findViewById(R.id.rvSelPictureList);
        // The picker loads its list after startup, so the first item is clicked only once the
        // adapter reports items.
        waitFor(() -> HomeActivityTest.count(list) > 0);
        clickItem(list, 0);
        Intent next = shadowOf(picker).getNextStartedActivity();
        // The picker must open the same tool that the make tab entry asked for.
        assertEquals(tool.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(tool, next).setup().get();
    }

    private static void clickItem(RecyclerView list, int position) {
        // A wide 2000x400 layout places the items used here, up to position 5, so their view
        // holders exist before the tap.
        list.measure(View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 2000, 400);
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        // Idling runs work the tap posted, such as starting a dialog or the next screen.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Waits for the tool to go home, then reads (and removes) the one picture it saved. */
    private static Bitmap savedAndHome(Activity tool) {
        // peek leaves the intent queued so the next line can consume it with get and check its
        // target.
        waitFor(() -> shadowOf(tool).peekNextStartedActivity() != null);
        assertEquals(HomeActivity.class.getName(),
                shadowOf(tool).getNextStartedActivity().getComponent().getClassName());
        List<File> files = FileUtils.listFilesInDir(makeRecord());
        // Exactly one file is expected; a left-over file from an earlier save would break this,
        // which is why it is deleted below.
        assertEquals(1, files.size());
        Bitmap saved = BitmapFactory.decodeFile(files.get(0).getPath());
        assertNotNull(saved);
        FileUtils.delete(files.get(0));
        return saved;
    }

    private static String makeRecord() {
        // The folder the tools save into and the record screens read from.
        return PathUtils.getInternalAppFilesPath() + "/makeRecord";
    }
}
