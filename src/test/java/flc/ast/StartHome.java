/*
 * Starts the local resource server and points the app's resource API at it through a system
 * property. It then builds HomeActivity, runs the main looper, draws the decor view into a bitmap
 * saved as a PNG, prints the text of every shown TextView depth first, and stops the server.
 */
package flc.ast;

import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.blankj.utilcode.util.ImageUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.IOException;

import resserver.ResServer;
import stark.common.api.StkResApi;

/**
 * The program's start (README): starts the local resource server, opens HomeActivity as the
 * launcher does, prints its visible texts and leaves a screenshot in target/home.png.
 * Run with: mvn -B -q test -Dtest=StartHome
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartHome {

    @Test
    public void start() throws IOException {
        ResServer server = new ResServer(0).start();
        // The address is set before the activity is built, so it is already in place when the page
        // starts loading resources.
        System.setProperty(StkResApi.SERVER_PROPERTY, server.getAddress());
        HomeActivity activity = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // Idling lets posted work and layout finish before the view is measured for the
        // screenshot.
        shadowOf(Looper.getMainLooper()).idle();
        View root = activity.getWindow().getDecorView();
        // The bitmap takes the decor view's laid-out size; createBitmap throws if the width or
        // height is zero.
        Bitmap shot = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(shot));
        // The path is resolved against the working directory, which is where the printed location
        // points.
        File png = new File("target/home.png").getAbsoluteFile();
        ImageUtils.save(shot, png, Bitmap.CompressFormat.PNG);
        printTexts(root);
        System.out.println("Screenshot: " + png);
        server.stop();
    }

    private static void printTexts(View view) {
        // A view that is not shown is skipped along with its whole subtree, so hidden pages print
        // nothing.
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView) {
            System.out.println(((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
