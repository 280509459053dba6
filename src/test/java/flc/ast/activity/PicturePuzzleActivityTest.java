/*
 * Checks the puzzle screen by sampling the saved PNG where each picture should fall. The first
 * test selects two pictures through the selection screen and also reads the MediaStore insert
 * recorded by ToolScreens.Pictures. The second sets the static listPath and picks another layout.
 * Both wait on mBmpList holding two bitmaps before saving.
 */
package flc.ast.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.provider.MediaStore;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.util.Arrays;

import flc.ast.TestSupport;
import gyjf.difdtzz.aoejfrgpfj.R;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PicturePuzzleActivityTest {

    @Test
    public void putsEachPictureInItsOwnCell() {
        String red = ToolScreens.picture("red", 100, 100, Color.RED);
        String blue = ToolScreens.picture("blue", 100, 100, Color.BLUE);
        // The fake MediaStore lists both paths, so the selection list shows two rows.
        SelPictureActivity selection = ToolScreens.selection(R.id.ivMakePuzzle, red, blue);
        ToolScreens.clickItem(selection, R.id.rvSelPictureList, 0);
        ToolScreens.clickItem(selection, R.id.rvSelPictureList, 1);
        // After two taps select both pictures, this confirm click is what starts the puzzle
        // screen.
        selection.findViewById(R.id.tvSelPictureConfirm).performClick();
        PicturePuzzleActivity puzzle = ToolScreens.next(selection, PicturePuzzleActivity.class);
        TestSupport.waitFor(() -> puzzle.mBmpList.size() == 2);

        Bitmap saved = ToolScreens.save(puzzle, R.id.ivPuzzleSave);

        int width = saved.getWidth();
        int height = saved.getHeight();
        // Samples a fifth and four fifths of the way across the middle row, which is red on the
        // left and blue on the right in the default layout, away from any seam near the centre.
        assertEquals(Color.RED, saved.getPixel(width / 5, height / 2));
        assertEquals(Color.BLUE, saved.getPixel(width * 4 / 5, height / 2));
        // The first row inserted into the fake MediaStore must carry a display name ending in
        // upper-case .PNG.
        assertTrue(ToolScreens.Pictures.added.get(0).getAsString(MediaStore.MediaColumns.DISPLAY_NAME).endsWith(".PNG"));
    }

    @Test
    public void straightLayoutStacksThePictures() {
        // This test skips selection(), so it installs the fake MediaStore itself with no listed
        // pictures; this also clears added and gives the save a provider to insert into.
        ToolScreens.mediaStore();
        PicturePuzzleActivity.listPath = Arrays.asList(ToolScreens.picture("top", 80, 80, Color.GREEN),
                ToolScreens.picture("bottom", 80, 80, Color.YELLOW));
        PicturePuzzleActivity puzzle = Robolectric.buildActivity(PicturePuzzleActivity.class).setup().get();
        TestSupport.waitFor(() -> puzzle.mBmpList.size() == 2);

        // Position 3 in the layout list is expected to stack the pictures, green above yellow.
        ToolScreens.clickItem(puzzle, R.id.rvPuzzleList, 3);
        Bitmap saved = ToolScreens.save(puzzle, R.id.ivPuzzleSave);

        assertEquals(Color.GREEN, saved.getPixel(saved.getWidth() / 2, saved.getHeight() / 5));
        assertEquals(Color.YELLOW, saved.getPixel(saved.getWidth() / 2, saved.getHeight() * 4 / 5));
    }
}
