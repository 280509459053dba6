/*
 * Tests painting on the mosaic screen. A horizontal stroke is drawn on the paint view over the
 * picture's left half, and the saved PNG is sampled at fixed pixels. One test comes through the
 * make tab and picks a texture. The other opens the screen directly, switches to the clear tool
 * and paints the same line again. The stroke is placed from the picture's on-screen rectangle, so
 * it lands on the same picture pixels whatever the view's scale.
 */
package flc.ast.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.RectF;
import android.view.View;

import com.blankj.utilcode.util.ImageUtils;
import com.stark.imgedit.view.imagezoom.ImageViewTouch;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import gyjf.difdtzz.aoejfrgpfj.R;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PictureMosaicActivityTest {

    @Test
    public void paintedStrokeShowsTheChosenTexture() {
        String path = ToolScreens.picture("plain", 200, 100, Color.WHITE);
        SelPictureActivity selection = ToolScreens.selection(R.id.ivMakeMosaic, path);
        ToolScreens.clickItem(selection, R.id.rvSelPictureList, 0);
        PictureMosaicActivity mosaic = ToolScreens.next(selection, PictureMosaicActivity.class);

        // Position 1 picks the texture whose first pixel, taken from drawable kp_dm3, is expected
        // inside the stroke.
        ToolScreens.clickItem(mosaic, R.id.rvMosaicList, 1);
        strokeAcrossLeftHalf(mosaic);
        Bitmap saved = ToolScreens.save(mosaic, R.id.ivPictureMosaicSave);

        assertEquals(200, saved.getWidth());
        // The stroke runs along y=50 from x=20 to x=100. Point (50,50) is on it, (150,50) lies
        // past its end and (50,10) is 40 pixels above it, so the last two must stay white.
        assertEquals(ImageUtils.getBitmap(R.drawable.kp_dm3).getPixel(0, 0), saved.getPixel(50, 50));
        assertEquals(Color.WHITE, saved.getPixel(150, 50));
        assertEquals(Color.WHITE, saved.getPixel(50, 10));
    }

    @Test
    public void eraserClearsThePaintedStroke() {
        PictureMosaicActivity.imgPath = ToolScreens.picture("erase", 200, 100, Color.WHITE);
        PictureMosaicActivity mosaic = Robolectric.buildActivity(PictureMosaicActivity.class).setup().get();
        ToolScreens.idle();
        strokeAcrossLeftHalf(mosaic);

        // The second stroke is made after this click, and it must leave the white original
        // showing.
        mosaic.findViewById(R.id.ivPictureMosaicClear).performClick();
        strokeAcrossLeftHalf(mosaic);
        Bitmap saved = ToolScreens.save(mosaic, R.id.ivPictureMosaicSave);

        assertEquals(Color.WHITE, saved.getPixel(50, 50));
        // Makes sure a white pixel at (50,50) cannot simply be texture kp_dm2 itself, whose first
        // pixel is checked not to be white.
        assertNotEquals(Color.WHITE, ImageUtils.getBitmap(R.drawable.kp_dm2).getPixel(0, 0));
    }

    /** A stroke along the picture's middle line, from a tenth to a half of its width. */
    private static void strokeAcrossLeftHalf(PictureMosaicActivity mosaic) {
        RectF picture = ((ImageViewTouch) mosaic.findViewById(R.id.imageViewTouch)).getBitmapRect();
        View paint = mosaic.findViewById(R.id.mosaicPaintView);
        // The picture's screen rectangle maps to the 200x100 bitmap, so a tenth of its width and
        // the centre line give picture pixels (20,50), and the centre gives (100,50).
        ToolScreens.drag(paint, picture.left + picture.width() / 10, picture.centerY(),
                picture.centerX(), picture.centerY());
    }
}
