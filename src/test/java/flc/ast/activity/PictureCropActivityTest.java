/*
 * Checks the crop screen with native graphics by decoding the PNG it writes to makeRecord. One
 * test reaches the screen through home, the make tab and picture selection. The other sets the
 * static imgPath, builds the screen directly and drags a crop corner.
 */
package flc.ast.activity;

import static org.junit.Assert.assertEquals;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.RectF;

import com.stark.imgedit.view.imagezoom.ImageViewTouch;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import gyjf.difdtzz.aoejfrgpfj.R;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PictureCropActivityTest {

    @Test
    public void cropsToTheChosenRatioFromTheMakeTab() {
        String path = ToolScreens.picture("wide", 200, 100, Color.RED);
        SelPictureActivity selection = ToolScreens.selection(R.id.ivMakeCorp, path);
        ToolScreens.clickItem(selection, R.id.rvSelPictureList, 0);
        PictureCropActivity crop = ToolScreens.next(selection, PictureCropActivity.class);

        // Position 6 in the ratio list is the one whose result the asserts expect to be 9:16.
        ToolScreens.clickItem(crop, R.id.rvCropList, 6);
        Bitmap saved = ToolScreens.save(crop, R.id.ivPictureCropSave);

        // A 9:16 box in the 200x100 picture is bound by height, so it is 100 tall and about 56
        // wide; the deltas of 1 pixel and 0.02 allow for rounding.
        assertEquals(100, saved.getHeight(), 1);
        assertEquals(9f / 16, (float) saved.getWidth() / saved.getHeight(), 0.02f);
        assertEquals(Color.RED, saved.getPixel(10, 10));
    }

    @Test
    public void freeRatioFollowsTheDraggedCorner() {
        // Set before the build, so the screen built next loads this picture without going through
        // selection.
        PictureCropActivity.imgPath = ToolScreens.picture("free", 200, 100, Color.BLUE);
        PictureCropActivity crop = Robolectric.buildActivity(PictureCropActivity.class).setup().get();
        ToolScreens.idle();
        // Position 1 is taken as the free ratio, so the box follows the drag without a fixed
        // shape.
        ToolScreens.clickItem(crop, R.id.rvCropList, 1);
        RectF picture = ((ImageViewTouch) crop.findViewById(R.id.imageViewTouch)).getBitmapRect();

        // Moves the bottom-right corner to the picture's horizontal centre and a quarter of the
        // way down. With the box first covering the whole 200x100 picture, as the expected size
        // implies, this leaves 200/2 = 100 by 100/4 = 25 pixels.
        ToolScreens.drag(crop.findViewById(R.id.cropImgView), picture.right, picture.bottom,
                picture.centerX(), picture.top + picture.height() / 4);
        Bitmap saved = ToolScreens.save(crop, R.id.ivPictureCropSave);

        assertEquals(100, saved.getWidth(), 1);
        assertEquals(25, saved.getHeight(), 1);
    }
}
