/*
 * Drives the temporary-record screen end to end under Robolectric. Two blank PNGs are written
 * first. The home entry is then clicked, and the intent it started is used to build the record
 * screen. The single test then walks through an item tap, an edit-mode save to the public Pictures
 * folder and a select-all delete that empties the list. These steps must run in that order,
 * because each relies on the adapter state left by the one before.
 */
package flc.ast;

import static flc.ast.TempMakeActivityTest.idle;
import static flc.ast.TestSupport.toastText;
import static flc.ast.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Environment;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ImageUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;

import flc.ast.activity.LookDetailsActivity;
import flc.ast.activity.TempRecordActivity;
import flc.ast.adapter.TempRecordAdapter;
import gyjf.difdtzz.aoejfrgpfj.R;
import stark.common.basic.utils.FileUtil;

@RunWith(RobolectricTestRunner.class)
public class TempRecordActivityTest {

    @Test
    public void homeEntryListsOpensSavesAndDeletesRecords() {
        // Both files exist before the screen is built, so the adapter should start with exactly
        // two items; this holds only if the two generated paths differ.
        for (int i = 0; i < 2; i++) {
            ImageUtils.save(Bitmap.createBitmap(20, 20, Bitmap.Config.ARGB_8888), FileUtil.generateFilePath("/tempRecord", ".png"), Bitmap.CompressFormat.PNG);
        }
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.findViewById(R.id.tvHomeTempRecord).performClick();
        Intent intent = shadowOf(home).getNextStartedActivity();
        assertEquals(TempRecordActivity.class.getName(), intent.getComponent().getClassName());
        // The record screen is built from the very intent the home click started, so any extras it
        // carries reach it.
        TempRecordActivity activity = Robolectric.buildActivity(TempRecordActivity.class, intent).setup().get();
        RecyclerView list = activity.findViewById(R.id.rvTempRecordList);
        TempRecordAdapter adapter = (TempRecordAdapter) list.getAdapter();
        // Drains the main looper so work posted during setup has run before the item count is
        // read.
        idle();
        assertEquals(2, adapter.getItemCount());

        // Outside edit mode, a tap opens the details screen, and the path travels through the
        // static LookDetailsActivity.imgPath, which is compared with item 0's path.
        list.getChildAt(0).performClick();
        assertEquals(LookDetailsActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertEquals(adapter.getItem(0).getPath(), LookDetailsActivity.imgPath);

        // Edit mode shows the bar llTempRecordView, and the tap on item 1 that follows marks it
        // for the save.
        activity.findViewById(R.id.ivTempRecordEdit).performClick();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.llTempRecordView).getVisibility());
        idle();
        list.getChildAt(1).performClick();
        activity.findViewById(R.id.ivTempRecordSave).performClick();
        // The save is not checked at once; waitFor keeps draining the looper until the
        // save-to-album toast shows.
        waitFor(() -> activity.getString(R.string.save_to_album).equals(toastText()));
        // The copy keeps the source file's name in the public Pictures directory, so the expected
        // path is built from item 1's file name.
        File saved = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), new File(adapter.getItem(1).getPath()).getName());
        assertTrue(saved.exists());
        assertEquals(View.GONE, activity.findViewById(R.id.llTempRecordView).getVisibility());

        activity.findViewById(R.id.ivTempRecordEdit).performClick();
        // Select all switches the button text to the deselect-all string, which is how the test
        // knows every item is marked.
        activity.findViewById(R.id.tvTempRecordAllSel).performClick();
        assertEquals(activity.getString(R.string.all_no_sel), ((TextView) activity.findViewById(R.id.tvTempRecordAllSel)).getText().toString());
        // Item 0's path is read before the delete, because afterwards the adapter is empty and has
        // no item to ask.
        String first = adapter.getItem(0).getPath();
        activity.findViewById(R.id.ivTempRecordDelete).performClick();
        waitFor(() -> adapter.getItemCount() == 0);
        assertFalse(new File(first).exists());
        // With no records left, the empty-data view shows and the list is gone.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.llTempRecordNoData).getVisibility());
        assertEquals(View.GONE, list.getVisibility());
    }
}
