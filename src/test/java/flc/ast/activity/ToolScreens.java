/*
 * Shared steps for the picture tool tests. They write solid-colour PNGs to the cache directory and
 * install a provider under MediaStore's authority that lists those files and records inserts. They
 * walk from home to a tool's selection screen and drive taps, drags and saves, idling the main
 * looper afterwards. Screens are chained by taking the intent the previous screen started and
 * building the next activity from it. Pictures keeps its data in static fields, so mediaStore must
 * run before a screen queries it, and each call replaces the list and clears earlier inserts.
 */
package flc.ast.activity;

import static flc.ast.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.PathUtils;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import flc.ast.HomeActivity;
import gyjf.difdtzz.aoejfrgpfj.R;

/** Test steps shared by the picture tool screens. */
final class ToolScreens {

    /** Writes a solid picture into the app's cache and returns its path. */
    static String picture(String name, int width, int height, int color) {
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        // The file is named by name alone, so two calls with the same name write to the same file.
        String path = RuntimeEnvironment.getApplication().getCacheDir() + "/" + name + ".png";
        ImageUtils.save(bitmap, path, Bitmap.CompressFormat.PNG);
        return path;
    }

    /** Home, make tab, the tool's entry: the picture selection screen listing the given pictures. */
    static SelPictureActivity selection(int toolId, String... paths) {
        // The provider has to be in place before home is built, so the selection screen will query
        // these paths.
        mediaStore(paths);
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.findViewById(R.id.tvHomeTabMake).performClick();
        // Idles after the tab click so work it posts has run before the tool entry is clicked.
        idle();
        home.findViewById(toolId).performClick();
        SelPictureActivity selection = next(home, SelPictureActivity.class);
        RecyclerView list = selection.findViewById(R.id.rvSelPictureList);
        // Waits for one row per path; with no paths, this holds at once.
        waitFor(() -> list.getChildCount() == paths.length);
        return selection;
    }

    /** Puts a MediaStore in place that lists the given pictures and keeps what is added to it. */
    static void mediaStore(String... paths) {
        Pictures.paths = paths;
        Pictures.added.clear();
        // Registers a Pictures instance under MediaStore's authority; it reads the shared static
        // fields, so it serves the paths set above.
        Robolectric.setupContentProvider(Pictures.class, MediaStore.AUTHORITY);
    }

    static void clickItem(Activity activity, int listId, int position) {
        RecyclerView list = activity.findViewById(listId);
        // Scrolling first gives a position beyond the visible rows a chance to be laid out;
        // waitFor then idles until its view holder exists.
        list.scrollToPosition(position);
        waitFor(() -> list.findViewHolderForAdapterPosition(position) != null);
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        idle();
    }

    @SuppressWarnings("unchecked")
    static <T extends Activity> T next(Activity from, Class<T> cls) {
        // getNextStartedActivity removes the intent it returns, so each started screen can be
        // taken once.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(cls.getName(), intent.getComponent().getClassName());
        T activity = (T) Robolectric.buildActivity(cls, intent).setup().get();
        idle();
        return activity;
    }

    /** A finger drag on the view, in its own coordinates. */
    static void drag(View view, float fromX, float fromY, float toX, float toY) {
        // All events share one down time, and the event times step by 10 ms, ending with UP at 110
        // ms.
        long time = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, fromX, fromY, 0));
        for (int step = 1; step <= 10; step++) {
            // Ten equal steps; for a move from 20 to 100, step 3 lands at 20 + 80*3/10 = 44.
            float x = fromX + (toX - fromX) * step / 10;
            float y = fromY + (toY - fromY) * step / 10;
            view.dispatchTouchEvent(MotionEvent.obtain(time, time + step * 10, MotionEvent.ACTION_MOVE, x, y, 0));
        }
        view.dispatchTouchEvent(MotionEvent.obtain(time, time + 110, MotionEvent.ACTION_UP, toX, toY, 0));
        idle();
    }

    /** Clicks save, waits for the one file in makeRecord and checks that the screen went home. */
    static Bitmap save(Activity activity, int saveId) {
        String dir = PathUtils.getInternalAppFilesPath() + "/makeRecord";
        // Emptying the folder first means the single file counted below is the one written by this
        // save.
        FileUtils.deleteAllInDir(dir);
        activity.findViewById(saveId).performClick();
        waitFor(() -> FileUtils.listFilesInDir(dir).size() == 1);
        // peek leaves the intent in place, so the get below can check that the screen went to
        // home.
        waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        assertEquals(HomeActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        List<File> files = FileUtils.listFilesInDir(dir);
        return BitmapFactory.decodeFile(files.get(0).getPath());
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The device's pictures, as MediaStore lists them. */
    public static class Pictures extends ContentProvider {
        static String[] paths;
        /**
         * Static and final, so inserts build up across provider instances until mediaStore clears
         * the list.
         */
        static final List<ContentValues> added = new ArrayList<>();

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            // Only the DATA column comes back, one row per path, whatever projection, selection or
            // order is asked for; paths must have been set by mediaStore first.
            MatrixCursor cursor = new MatrixCursor(new String[]{MediaStore.MediaColumns.DATA});
            for (String path : paths) cursor.addRow(new Object[]{path});
            return cursor;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            // The values are kept for the tests to inspect, and no row URI is returned.
            added.add(values);
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }
}
