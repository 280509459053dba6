/*
 * Checks the screens that list, open, save and delete the pictures stored under the app's
 * makeRecord folder. Each test writes its own record files first, then drives the make tab, the
 * record screen or the details screen under Robolectric. The helpers lay out a list so its item
 * views exist before they are tapped, and follow the next started intent into the screen it names.
 * Deletions and saves are awaited with waitFor because they finish after the tap.
 */
package flc.ast;

import static flc.ast.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.PathUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.io.File;

import flc.ast.activity.LookDetailsActivity;
import flc.ast.activity.MakeRecordActivity;
import gyjf.difdtzz.aoejfrgpfj.R;

@RunWith(RobolectricTestRunner.class)
public class MadeRecordsTest {

    /**
     * Writes count 8x8 PNG files named record0 to record(count-1) into makeRecord and returns them
     * in that order.
     */
    static File[] makeRecords(int count) {
        File[] files = new File[count];
        for (int i = 0; i < count; i++) {
            files[i] = new File(PathUtils.getInternalAppFilesPath() + "/makeRecord/record" + i + ".png");
            ImageUtils.save(Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888), files[i], Bitmap.CompressFormat.PNG);
        }
        return files;
    }

    static void clickChild(RecyclerView list, int position, int id) {
        // findViewHolderForAdapterPosition returns null for items not laid out, so the list is
        // measured and laid out at 1080x1920 first.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        list.findViewHolderForAdapterPosition(position).itemView.findViewById(id).performClick();
        // Idling runs whatever the tap posted to the main thread before the caller checks results.
        shadowOf(Looper.getMainLooper()).idle();
    }

    static <T extends Activity> T next(Activity from, Class<T> cls) {
        // Consumes the next started intent, checks its target class and builds that activity with
        // the same intent, so extras reach it.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(cls.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    @Test
    public void makeTabShowsSixNewestAndDeletesAndOpens() {
        // Eight records exist, but the make page is expected to show only six of them.
        File[] files = makeRecords(8);
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.findViewById(R.id.tvHomeTabMake).performClick();
        Fragment make = HomeActivityTest.visiblePage(home);
        // The page's resume step is run again here, after the record files already exist.
        make.onResume();
        RecyclerView list = make.requireView().findViewById(R.id.rvMakeRecordList);
        assertEquals(6, HomeActivityTest.count(list));
        assertEquals(View.GONE, make.requireView().findViewById(R.id.ivMakeRecordNoData).getVisibility());

        // Tapping the first item's image opens the details screen with that record's path in its
        // static imgPath.
        clickChild(list, 0, R.id.ivMakeRecordItemImg);
        LookDetailsActivity details = next(home, LookDetailsActivity.class);
        assertTrue(LookDetailsActivity.imgPath.endsWith(".png"));
        details.finish();

        // The item's delete button removes one file; the folder then holds 7 of the 8.
        clickChild(list, 0, R.id.ivMakeRecordItemDel);
        waitFor(() -> new File(PathUtils.getInternalAppFilesPath() + "/makeRecord").list().length == 7);
    }

    @Test
    public void recordScreenSelectsAllThenSavesAndDeletes() {
        File[] files = makeRecords(3);
        ActivityController<MakeRecordActivity> screen = Robolectric.buildActivity(MakeRecordActivity.class).setup();
        MakeRecordActivity records = screen.get();
        RecyclerView list = records.findViewById(R.id.rvMakeRecordList);
        assertEquals(3, HomeActivityTest.count(list));
        // Save is tapped once before edit mode is on, and the checks below follow that tap.
        records.findViewById(R.id.ivMakeRecordSave).performClick();

        // Edit mode shows the bar that holds select-all and the actions.
        records.findViewById(R.id.ivMakeRecordEdit).performClick();
        assertEquals(View.VISIBLE, records.findViewById(R.id.llMakeRecordView).getVisibility());
        // Select-all then save copies every record to the public Pictures folder; record2.png
        // being there and the bar hidden shows the save finished.
        records.findViewById(R.id.tvMakeRecordAllSel).performClick();
        records.findViewById(R.id.ivMakeRecordSave).performClick();
        File album = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        waitFor(() -> new File(album, "record2.png").exists()
                && records.findViewById(R.id.llMakeRecordView).getVisibility() == View.GONE);

        records.findViewById(R.id.ivMakeRecordEdit).performClick();
        // Edit mode is entered again, and only positions 1 and 2 are ticked, with a pause and
        // resume between the two taps.
        clickChild(list, 1, R.id.ivMakeRecordItemImg);
        // leaving the screen and coming back keeps the tick
        screen.pause().resume();
        clickChild(list, 2, R.id.ivMakeRecordItemImg);
        // The tick on position 1 must still show the selected icon after the pause and resume.
        ImageView tick = list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.ivMakeRecordItemSel);
        assertEquals(R.drawable.icon_gx1, shadowOf(tick.getDrawable()).getCreatedFromResId());
        // Deleting the selection removes record1 and record2 only; the list drops to one item and
        // record0 stays on disk.
        records.findViewById(R.id.ivMakeRecordDelete).performClick();
        waitFor(() -> !files[1].exists() && !files[2].exists() && HomeActivityTest.count(list) == 1);
        assertTrue(files[0].exists());
    }

    @Test
    public void lookDetailsSharesSavesAndDeletes() {
        File[] files = makeRecords(1);
        // The details screen reads its picture from this static, so it is set before the activity
        // is built.
        LookDetailsActivity.imgPath = files[0].getPath();
        LookDetailsActivity details = Robolectric.buildActivity(LookDetailsActivity.class).setup().get();
        // Share starts a chooser, and the real share intent is inside it under EXTRA_INTENT; its
        // stream URI must point at the record's file path.
        details.findViewById(R.id.ivLookDetailsShare).performClick();
        Intent chooser = shadowOf(details).getNextStartedActivity();
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(files[0].getPath(), ((android.net.Uri) share.getParcelableExtra(Intent.EXTRA_STREAM)).getPath());

        // Save copies the file into Pictures under its own name and then finishes the screen.
        details.findViewById(R.id.ivLookDetailsSave).performClick();
        File album = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        waitFor(() -> new File(album, "record0.png").exists() && details.isFinishing());

        // A second instance reads the same static imgPath; its delete both finishes the screen and
        // removes the file.
        LookDetailsActivity again = Robolectric.buildActivity(LookDetailsActivity.class).setup().get();
        again.findViewById(R.id.ivLookDetailsDelete).performClick();
        waitFor(again::isFinishing);
        assertFalse(files[0].exists());
    }
}
