/*
 * Robolectric tests of two video screens: ShootingVideosActivity, whose timer, flash and flip
 * buttons must change the CameraView and whose finished recording goes to GifMakeActivity, and
 * VideoEditActivity, which trims a clip and cuts it for GifMakeActivity, or toasts
 * video_tailor_fail on an unreadable file. The edit tests set the static videoTailorPath and
 * videoTailorDuration before building the screen; the handoff is checked through the next started
 * intent and the static GifMakeActivity.videoPath.
 */
package video.ast.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.otaliastudios.cameraview.CameraView;
import com.otaliastudios.cameraview.VideoResult;
import com.otaliastudios.cameraview.controls.Facing;
import com.otaliastudios.cameraview.controls.Flash;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;

import flc.ast.TestSupport;
import flc.ast.activity.GifMakeActivity;
import gyjf.difdtzz.aoejfrgpfj.R;
import stark.common.basic.utils.MediaUtil;

@RunWith(RobolectricTestRunner.class)
public class VideoAstScreensTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    @Test
    public void recordingButtonsChangeTheCameraAndAVideoTakenGoesToGifMake() throws Exception {
        // CAMERA is granted before the screen is built, so its setup finds the permission held.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        ShootingVideosActivity shoot = Robolectric.buildActivity(ShootingVideosActivity.class).setup().get();
        CameraView camera = shoot.findViewById(R.id.cameraView);
        View timePanel = shoot.findViewById(R.id.llTime);

        // The timer icon opens the time panel; choosing 5s must set the label, cap recording at
        // 5000 ms and close the panel.
        shoot.findViewById(R.id.ivTime).performClick();
        assertEquals(View.VISIBLE, timePanel.getVisibility());
        shoot.findViewById(R.id.tv5s).performClick();
        assertEquals("5s", ((TextView) shoot.findViewById(R.id.tvTime)).getText().toString());
        assertEquals(5000, camera.getVideoMaxDuration());
        assertEquals(View.GONE, timePanel.getVisibility());
        // The 3s option is left with no background once 5s is chosen.
        assertEquals(null, shoot.findViewById(R.id.tv3s).getBackground());
        shoot.findViewById(R.id.ivShotFlashLamp).performClick();
        assertEquals(Flash.TORCH, camera.getFlash());
        ImageView lamp = shoot.findViewById(R.id.ivShotFlashLamp);
        // The drawable shadow records which resource made the drawable, so the icon swap to
        // akaiden can be checked.
        assertEquals(R.drawable.akaiden, shadowOf(lamp.getDrawable()).getCreatedFromResId());
        shoot.findViewById(R.id.ivReversal).performClick();
        assertEquals(Facing.FRONT, camera.getFacing());

        // The camera engine reports the finished recording as it does on a device.
        Field field = CameraView.class.getDeclaredField("mCameraCallbacks");
        field.setAccessible(true);
        Object callbacks = field.get(camera);
        // The dispatch method is found by name and its VideoResult.Stub parameter; the Stub
        // constructor is not public, hence setAccessible.
        Method dispatch = callbacks.getClass().getMethod("dispatchOnVideoTaken", VideoResult.Stub.class);
        dispatch.setAccessible(true);
        Constructor<VideoResult.Stub> stub = VideoResult.Stub.class.getDeclaredConstructor();
        stub.setAccessible(true);
        dispatch.invoke(callbacks, stub.newInstance());
        // Runs whatever the dispatch posted to the main looper, so the screen has acted before the
        // intent is read.
        shadowOf(Looper.getMainLooper()).idle();

        Intent next = shadowOf(shoot).getNextStartedActivity();
        assertEquals(GifMakeActivity.class.getName(), next.getComponent().getClassName());
        // The screen sends its own file, myvideo.mp4 in the files folder, and finishes itself.
        assertEquals(new File(shoot.getFilesDir(), "myvideo.mp4").getPath(), GifMakeActivity.videoPath);
        assertTrue(shoot.isFinishing());
    }

    @Test
    public void trimToTheThreeSecondWindowGoesToGifMake() throws Exception {
        VideoEditActivity.videoTailorPath = TestSupport.video(tmp.newFile("clip.mp4"), 6);
        // The duration is measured from the written 6-second clip, so the total label reads 00:06.
        VideoEditActivity.videoTailorDuration = MediaUtil.getDuration(VideoEditActivity.videoTailorPath);
        VideoEditActivity edit = Robolectric.buildActivity(VideoEditActivity.class).setup().get();
        assertEquals(" / 00:06", ((TextView) edit.findViewById(R.id.tvTotalTime)).getText().toString());

        // Confirm without a trim cuts the window and opens GifMake; the cut must last 3750 ms,
        // give or take 150.
        edit.findViewById(R.id.ivConfirm).performClick();
        Intent next = TestSupport.waitForStart(edit);
        assertEquals(GifMakeActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(3750, MediaUtil.getDuration(GifMakeActivity.videoPath), 150);
        assertTrue(edit.isFinishing());
    }

    @Test
    public void previewTrimThenGoingOnCutsTheTrimmedFile() throws Exception {
        String original = TestSupport.video(tmp.newFile("clip.mp4"), 6);
        VideoEditActivity.videoTailorPath = original;
        VideoEditActivity.videoTailorDuration = MediaUtil.getDuration(original);
        VideoEditActivity edit = Robolectric.buildActivity(VideoEditActivity.class).setup().get();
        // Calls the slider callback as the track would: duration 6000, start 2000, end 5000, pixel
        // positions 0, a 3000 ms range.
        edit.clipLeftSliderChange(6000, 2000, 5000, 0, 0);
        // Cropping writes a new file and puts its path in videoTailorPath; the test polls until
        // the label shows 00:03.
        edit.findViewById(R.id.ivConfirmCropping).performClick();
        TextView total = edit.findViewById(R.id.tvTotalTime);
        TestSupport.waitFor(() -> " / 00:03".equals(total.getText().toString()));
        assertNotEquals(original, VideoEditActivity.videoTailorPath);
        assertEquals(3000, MediaUtil.getDuration(VideoEditActivity.videoTailorPath), 150);

        // Going on now cuts the trimmed 3000 ms file, not the 6-second original.
        edit.findViewById(R.id.ivConfirm).performClick();
        TestSupport.waitForStart(edit);
        assertEquals(3000, MediaUtil.getDuration(GifMakeActivity.videoPath), 150);
    }

    @Test
    public void trimOfAnUnreadableVideoShowsTheFailure() throws Exception {
        VideoEditActivity.videoTailorPath = tmp.newFile("junk.mp4").getPath();
        // The empty file has no duration to measure, so 6000 is set by hand.
        VideoEditActivity.videoTailorDuration = 6000;
        VideoEditActivity edit = Robolectric.buildActivity(VideoEditActivity.class).setup().get();
        edit.findViewById(R.id.ivConfirmCropping).performClick();
        TestSupport.waitFor(() -> edit.getString(R.string.video_tailor_fail).equals(TestSupport.toastText()));
    }
}
