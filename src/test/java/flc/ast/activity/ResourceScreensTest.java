/*
 * Exercises the network-backed screens against a local ResServer that is started before each test.
 * Its address reaches StkResApi through a system property, and both are reset afterwards. The
 * tests page a category grid twelve items at a time with load-more and refresh. They open a
 * details screen to check tap, share and save. They also stop and restart the server to show that
 * failures keep the list intact and that later loads resume from the page that failed.
 */
package flc.ast.activity;

import static flc.ast.TestSupport.toastText;
import static flc.ast.TestSupport.waitFor;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.os.Environment;
import android.os.Looper;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.time.Duration;

import flc.ast.HomeActivity;
import gyjf.difdtzz.aoejfrgpfj.R;
import resserver.ResServer;
import stark.common.api.StkResApi;
import stark.common.bean.StkResBean;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ResourceScreensTest {
    /**
     * Reassigned whenever a test restarts the server, so stopServer stops the latest instance.
     */
    private ResServer server;

    @Before
    public void startServer() throws Exception {
        server = new ResServer(0).start();
        // Published before any screen is built, so every request made in the test goes to this
        // server.
        System.setProperty(StkResApi.SERVER_PROPERTY, server.getAddress());
    }

    @After
    public void stopServer() {
        server.stop();
        // Clearing the property stops later tests from picking up this test's server address.
        System.clearProperty(StkResApi.SERVER_PROPERTY);
    }

    @Test
    public void kindPagesLoadMoreAndRefresh() {
        HomeMoreActivity more = openKind(R.id.tvHomeKind2);
        RecyclerView grid = more.findViewById(R.id.rvHomeMoreList);
        // The first page holds 12 items, starting at Z0q34qpVypu/1.png; tail cuts the URL down to
        // the part after /img/.
        assertEquals(12, waitForCount(grid, 12));
        assertEquals("Z0q34qpVypu/1.png", tail(item(grid, 0).getUrl()));

        SmartRefreshLayout refresh = more.findViewById(R.id.refreshHomeMore);
        // settle waits for RefreshState.None first, so the load-more is not issued while an
        // earlier load is in progress. It appends page two: 24 items, and item 12 is 13.png.
        settle(refresh).autoLoadMore();
        assertEquals(24, waitForCount(grid, 24));
        assertEquals("Z0q34qpVypu/13.png", tail(item(grid, 12).getUrl()));

        // A refresh replaces the list with page one again: 12 items starting at 1.png.
        settle(refresh).autoRefresh();
        assertEquals(12, waitForCount(grid, 12));
        assertEquals("Z0q34qpVypu/1.png", tail(item(grid, 0).getUrl()));
    }

    @Test
    public void detailsTapSaveAndShare() throws Exception {
        // Position 5 of the third kind's grid opens a set whose strip lists 10 images under
        // 3apg2uWbMf4.
        HomeDetailsActivity details = openDetails(5);
        RecyclerView strip = details.findViewById(R.id.rvHomeDetailsList);
        assertEquals(10, waitForCount(strip, 10));
        String tapped = item(strip, 2).getUrl();
        assertEquals("3apg2uWbMf4/3.png", tail(tapped));
        strip.findViewHolderForAdapterPosition(2).itemView.performClick();
        ImageView big = details.findViewById(R.id.ivHomeDetailsImg);
        // The large image is checked by its centre pixel against ResServer.color for that set and
        // index. It is polled, because the image arrives after the click returns.
        waitFor(() -> centerColor(big) == ResServer.color("3apg2uWbMf4", 3));
        assertEquals(ResServer.color("3apg2uWbMf4", 3), centerColor(big));

        details.findViewById(R.id.ivHomeDetailsShare).performClick();
        // Share starts a chooser, and the real share intent sits inside it as EXTRA_INTENT, with
        // the tapped URL as its text.
        Intent chooser = shadowOf(details).getNextStartedActivity();
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(tapped, share.getStringExtra(Intent.EXTRA_TEXT));

        // Granted before the click, so the save can write to the public Pictures directory.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        details.findViewById(R.id.ivHomeDetailsSave).performClick();
        waitFor(() -> toastText() != null);
        assertEquals(details.getString(R.string.save_suc), toastText());
        File[] saved = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).listFiles();
        assertEquals(1, saved.length);
        // The tapped URL is fetched again directly, and the saved file must match those bytes
        // exactly.
        try (InputStream in = new URL(tapped).openStream()) {
            assertArrayEquals(in.readAllBytes(), Files.readAllBytes(saved[0].toPath()));
        }
    }

    @Test
    public void serverDownKeepsListAndFailsDownload() throws Exception {
        HomeMoreActivity more = openKind(R.id.tvHomeKind1);
        RecyclerView grid = more.findViewById(R.id.rvHomeMoreList);
        assertEquals(12, waitForCount(grid, 12));
        // With the server stopped, load-more cannot succeed; after 1.5 s of looper time the grid
        // still holds its first 12 items.
        server.stop();
        settle(more.findViewById(R.id.refreshHomeMore)).autoLoadMore();
        idleFor(1500);
        assertEquals(12, grid.getAdapter().getItemCount());

        // The item still opens its details screen, but saving fails with the download_def toast.
        grid.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent next = shadowOf(more).getNextStartedActivity();
        HomeDetailsActivity details = Robolectric.buildActivity(HomeDetailsActivity.class, next).setup().get();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        details.findViewById(R.id.ivHomeDetailsSave).performClick();
        waitFor(() -> toastText() != null);
        assertEquals(details.getString(R.string.download_def), toastText());

        // the server is back: the next load-more brings the page that failed, items 13-24
        server = new ResServer(0).start();
        System.setProperty(StkResApi.SERVER_PROPERTY, server.getAddress());
        settle(more.findViewById(R.id.refreshHomeMore)).autoLoadMore();
        assertEquals(24, waitForCount(grid, 24));
        // The expected tail comes from item 0's, with 1.png swapped for 13.png (for example
        // set/1.png becomes set/13.png), so the check holds whichever set the first kind lists.
        assertEquals(tail(item(grid, 0).getUrl()).replace("/1.png", "/13.png"), tail(item(grid, 12).getUrl()));

        // a refresh fails while the server is down; the load-more after it brings items 25-30
        server.stop();
        settle(more.findViewById(R.id.refreshHomeMore)).autoRefresh();
        idleFor(1500);
        server = new ResServer(0).start();
        System.setProperty(StkResApi.SERVER_PROPERTY, server.getAddress());
        settle(more.findViewById(R.id.refreshHomeMore)).autoLoadMore();
        // A count of 30 rather than 12 shows that the failed refresh left all 24 items in place.
        assertEquals(30, waitForCount(grid, 30));
        assertEquals(tail(item(grid, 0).getUrl()).replace("/1.png", "/25.png"), tail(item(grid, 24).getUrl()));
    }

    private HomeMoreActivity openKind(int entry) {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.findViewById(entry).performClick();
        return Robolectric.buildActivity(HomeMoreActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
    }

    private HomeDetailsActivity openDetails(int position) {
        HomeMoreActivity more = openKind(R.id.tvHomeKind3);
        RecyclerView grid = more.findViewById(R.id.rvHomeMoreList);
        waitForCount(grid, 12);
        grid.findViewHolderForAdapterPosition(position).itemView.performClick();
        return Robolectric.buildActivity(HomeDetailsActivity.class, shadowOf(more).getNextStartedActivity()).setup().get();
    }

    private static SmartRefreshLayout settle(SmartRefreshLayout refresh) {
        // Polls with the looper running until no refresh or load is in progress, then returns the
        // layout so the next call can be chained.
        waitFor(() -> refresh.getState() == RefreshState.None);
        return refresh;
    }

    private static int centerColor(ImageView image) {
        Drawable drawable = image.getDrawable();
        // An image that is not set yet reads as 0 instead of throwing, so the caller can keep
        // polling.
        if (drawable == null) return 0;
        // The drawable is scaled into an 8x8 bitmap and pixel (4,4) is read, which samples the
        // middle of the image whatever its real size.
        Bitmap bitmap = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
        drawable.setBounds(0, 0, 8, 8);
        drawable.draw(new Canvas(bitmap));
        return bitmap.getPixel(4, 4);
    }

    private static StkResBean item(RecyclerView list, int position) {
        return (StkResBean) ((BaseQuickAdapter<?, ?>) list.getAdapter()).getItem(position);
    }

    private static String tail(String url) {
        // Keeps what follows the first /img/, which is indexOf plus its 5 characters. A URL
        // without /img/ gives -1 + 5 = 4 and loses only its first four characters.
        return url.substring(url.indexOf("/img/") + 5);
    }

    private static int waitForCount(RecyclerView list, int count) {
        waitFor(() -> list.getAdapter().getItemCount() == count);
        // The count is read again after the wait so the caller's assertEquals shows it; if the
        // count never matches, waitFor fails before this point.
        return list.getAdapter().getItemCount();
    }

    /**
     * Unlike waitFor, this runs for a fixed time with no condition, so a failing request has time
     * to finish before the test checks that nothing changed.
     */
    private static void idleFor(long millis) {
        long end = System.currentTimeMillis() + millis;
        // The do-while runs at least one round, even for 0 ms.
        do {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                // Rethrown unchecked, because the helper declares no exceptions.
                throw new RuntimeException(e);
            }
        } while (System.currentTimeMillis() < end);
    }
}
