/*
 * The camera is set up only after the CAMERA permission is granted, so every recording depends on
 * initCameraView having run. The chosen countdown length also sets the camera's maximum video
 * duration. Nothing here stops a recording, so that limit is what ends each clip, after which the
 * camera listener passes the file on. The timer menu llTime and the flag isTime are kept in step
 * and are both reset when a length is picked or recording starts.
 */
package video.ast.activity;

import android.Manifest;
import android.graphics.Typeface;
import android.os.CountDownTimer;
import android.view.View;

import androidx.annotation.NonNull;

import com.otaliastudios.cameraview.CameraListener;
import com.otaliastudios.cameraview.VideoResult;
import com.otaliastudios.cameraview.controls.Facing;
import com.otaliastudios.cameraview.controls.Flash;

import flc.ast.BaseAc;
import flc.ast.activity.GifMakeActivity;
import flc.ast.databinding.ActivityShootingVideosBinding;

import gyjf.difdtzz.aoejfrgpfj.R;

import java.io.File;

import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.StkPermissionHelper;

/**
 * Records a short clip into a fixed private file, counts the selected seconds down on screen, then
 * hands the clip to GifMakeActivity.
 */
public class ShootingVideosActivity extends BaseAc<ActivityShootingVideosBinding> {

    /**
     * Fixed file in the app's private files dir; each recording overwrites the previous one.
     */
    private File videoFile;
    /**
     * Selected countdown length; the default of 3 matches the 3000 ms maximum set in
     * initCameraView.
     */
    private int seconds = 3;
    private boolean isTime = false;
    /**
     * Kept as a field so onVideoRecordingEnd can cancel it.
     */
    private CountDownTimer countDownTimer;

    @Override
    public int onCreate() {
        return R.layout.activity_shooting_videos;
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(this, mDataBinding.event1Container);

        Typeface typeface = Typeface.createFromAsset(getAssets(), "SanJiCuYuanJianTi-2.ttf");
        mDataBinding.tvTitle.setTypeface(typeface);

        getCameraPermission();
        mDataBinding.setOnClickListener(this);


        videoFile = new File(getFilesDir(), "myvideo.mp4");
    }

    @Override
    public void initData() {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the camera held by the view.
        mDataBinding.cameraView.destroy();
    }

    @Override
    public void onClickCallback(View view) {
        int id = view.getId();
        if (id == R.id.ivShotFlashLamp) {
            setFlash();
        } else if (id == R.id.ivReversal) {
            clickSwitchCamera();
        } else if (id == R.id.ivShotBack) {
            onBackPressed();
        } else if (id == R.id.ivShotConfirm) {
            mDataBinding.llTime.setVisibility(View.GONE);
            isTime = false;
            // A second tap while recording returns here, so no second recording or second timer is
            // started.
            if (mDataBinding.cameraView.isTakingVideo()) {
                return;
            }
            // start recording into videoFile and keep the screen on while recording
            mDataBinding.cameraView.takeVideo(videoFile);
            countDownTimer = new CountDownTimer(seconds * 1000L, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    // Rounds up to whole seconds: 2,400 ms left gives (2400+999)/1000 = 3 and
                    // shows 3s, while exactly 2,000 ms gives 2.
                    long seconds = (millisUntilFinished + 999L) / 1000;
                    mDataBinding.tvTime.setText(seconds + "s");
                }

                @Override
                public void onFinish() {

                }
            };
            countDownTimer.start();

        } else if (id == R.id.ivTime) {
            // isTime records whether the menu is open, so this line and the next flip both
            // together.
            mDataBinding.llTime.setVisibility(isTime ? View.GONE : View.VISIBLE);
            isTime = !isTime;
        } else if (id == R.id.tv3s) {
            seconds = 3;
            clearSelection();
            mDataBinding.tv3s.setBackgroundResource(R.drawable.radius_16_miaobian);
        } else if (id == R.id.tv5s) {
            seconds = 5;
            clearSelection();
            mDataBinding.tv5s.setBackgroundResource(R.drawable.radius_16_miaobian);
        } else if (id == R.id.tv10s) {
            seconds = 10;
            clearSelection();
            mDataBinding.tv10s.setBackgroundResource(R.drawable.radius_16_miaobian);
        }
    }

    private void clearSelection() {
        // Called after seconds is set, so the label and the camera's maximum duration use the new
        // value (5 becomes 5000 ms).
        mDataBinding.tvTime.setText(seconds + "s");
        mDataBinding.cameraView.setVideoMaxDuration(seconds * 1000);
        mDataBinding.tv3s.setBackgroundResource(0);
        mDataBinding.tv5s.setBackgroundResource(0);
        mDataBinding.tv10s.setBackgroundResource(0);
        mDataBinding.llTime.setVisibility(View.GONE);
        isTime = false;
    }

    private void setFlash() {
        // Uses TORCH so the light stays on while video is recorded; any mode other than OFF
        // switches back to OFF.
        if (mDataBinding.cameraView.getFlash() == Flash.OFF) {
            mDataBinding.cameraView.setFlash(Flash.TORCH);
            mDataBinding.ivShotFlashLamp.setImageResource(R.drawable.akaiden);
        } else {
            mDataBinding.cameraView.setFlash(Flash.OFF);
            mDataBinding.ivShotFlashLamp.setImageResource(R.drawable.ashangd);
        }
    }


    private void clickSwitchCamera() {
        if (mDataBinding.cameraView.getFacing() == Facing.BACK) {
            mDataBinding.cameraView.setFacing(Facing.FRONT);
        } else {
            mDataBinding.cameraView.setFacing(Facing.BACK);
        }
    }

    private void getCameraPermission() {
        // If the user refuses, onDenied does nothing and the camera view is never set up.
        StkPermissionHelper.permission(Manifest.permission.CAMERA).reqPermissionDesc(getString(R.string.get_permission_tips)).callback(new StkPermissionHelper.ACallback() {
            @Override
            public void onGranted() {
                initCameraView();
            }

            @Override
            public void onDenied(boolean deniedForever) {

            }
        }).request();
    }

    private void initCameraView() {
        // Binding to this activity's lifecycle lets the view open and close the camera along with
        // the screen.
        mDataBinding.cameraView.setLifecycleOwner(this);
        // StkPermissionHelper has already handled the permission, so the view is told not to ask
        // again.
        mDataBinding.cameraView.setRequestPermissions(false);
        mDataBinding.cameraView.setVideoMaxDuration(3000);

        // onVideoRecordingEnd cancels the countdown so the label stops updating; onVideoTaken passes
        // videoFile's path to GifMakeActivity and closes this screen.
        mDataBinding.cameraView.addCameraListener(new CameraListener() {
            @Override
            public void onVideoRecordingEnd() {
                if (countDownTimer != null) {
                    countDownTimer.cancel();
                }
            }

            @Override
            public void onVideoRecordingStart() {
            }

            @Override
            public void onVideoTaken(@NonNull VideoResult result) {
                // The clip is handed over through a static field that GifMakeActivity reads, not
                // an Intent extra.
                GifMakeActivity.videoPath = videoFile.getPath();
                startActivity(GifMakeActivity.class);
                finish();
            }
        });
    }
}
