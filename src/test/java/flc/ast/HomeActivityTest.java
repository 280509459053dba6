/*
 * Drives HomeActivity under Robolectric to check its bottom tabs. One case clicks the make tab,
 * checks which page is shown and which tab is selected, then taps two make-page entries to check
 * the screen started and the picker kind. Another recreates the activity and checks that after a
 * tab switch only one page is visible. visiblePage and count are shared with the other test
 * classes here.
 */
package flc.ast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import flc.ast.activity.MakeRecordActivity;
import flc.ast.activity.SelPictureActivity;
import flc.ast.fragment.MakeFragment;
import gyjf.difdtzz.aoejfrgpfj.R;

@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {

    @Test
    public void startsOnTheHomePageAndSwitchesTabs() {
        // setup() runs create, start and resume, so the home page is already showing.
        HomeActivity activity = Robolectric.buildActivity(HomeActivity.class).setup().get();
        assertTrue(activity.findViewById(R.id.tvHomeTabHome).isSelected());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.tvHomeKind1).getVisibility());

        activity.findViewById(R.id.tvHomeTabMake).performClick();
        Fragment make = visiblePage(activity);
        assertTrue(make instanceof MakeFragment);
        assertTrue(activity.findViewById(R.id.tvHomeTabMake).isSelected());
        assertFalse(activity.findViewById(R.id.tvHomeTabHome).isSelected());

        // The make page's record entry is expected to start MakeRecordActivity, read from the
        // shadow's queue of started intents.
        make.requireView().findViewById(R.id.ivMakeRecord).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(MakeRecordActivity.class.getName(), next.getComponent().getClassName());

        make.requireView().findViewById(R.id.ivMakeMosaic).performClick();
        // The mosaic entry is expected to have set the picker's static kind to 3 before starting
        // it.
        assertEquals(3, SelPictureActivity.kind);
    }

    @Test
    public void aRecreatedHomeShowsOnePage() {
        ActivityController<HomeActivity> controller = Robolectric.buildActivity(HomeActivity.class).setup();
        // After recreation the fragment manager holds the restored fragments; the test checks they
        // do not stay visible alongside the new selection.
        controller.recreate();
        controller.get().findViewById(R.id.tvHomeTabTemp).performClick();
        // Pending fragment transactions run on the main looper, so it is idled before the
        // fragments are counted.
        shadowOf(Looper.getMainLooper()).idle();
        int shown = 0;
        for (Fragment fragment : controller.get().getSupportFragmentManager().getFragments()) {
            shown += fragment.isHidden() ? 0 : 1;
        }
        assertEquals(1, shown);
    }

    /**
     * Commits pending transactions first, then returns the first fragment not hidden, or null when
     * all are hidden or none exist.
     */
    static Fragment visiblePage(HomeActivity activity) {
        shadowOf(Looper.getMainLooper()).idle();
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (!fragment.isHidden()) {
                return fragment;
            }
        }
        return null;
    }

    static int count(RecyclerView list) {
        // A list without an adapter counts as empty rather than failing.
        return list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
    }
}
