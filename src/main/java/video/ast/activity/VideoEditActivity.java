/*
 * Trims a clip chosen elsewhere; the caller must set the static videoTailorPath and
 * videoTailorDuration before this screen starts. The track view's clip sliders report a start and
 * end time, which are kept in tailorStartTime and tailorEndTime and also seek the preview to the
 * start. The duration buttons only change the width of the clip window in the track. Saving pauses
 * playback and cuts the range through GifConverterHolder, then either passes the result on or
 * reloads it here. While the video plays, a Handler refreshes the current-time label.
 */
package video.ast.activity;

import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.Typeface;
import android.media.MediaPlayer;
import android.os.Handler;
import android.view.Gravity;
import android.view.View;

import com.banshengyanyu.bottomtrackviewlib.TrackModel;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.Utils;

import flc.ast.BaseAc;
import flc.ast.activity.GifMakeActivity;
import flc.ast.databinding.ActivityVideoEditBinding;

import gyjf.difdtzz.aoejfrgpfj.R;

import converter.GifConverterHolder;

import converterapi.GifConvertListener;

import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.MediaUtil;
import stark.common.basic.utils.TimeUtil;

import trackview.ClipSliderListener;

public class VideoEditActivity extends BaseAc<ActivityVideoEditBinding> implements ClipSliderListener {

    /**
     * Static state shared with other screens; an in-place trim replaces it with the new file.
     */
    public static String videoTailorPath;
    public static long videoTailorDuration;
    /**
     * Range to cut, in milliseconds. Start defaults to 0 and end to the full duration, so saving
     * without moving a slider cuts the whole clip.
     */
    private long tailorStartTime;
    private long tailorEndTime;
    /**
     * Created in initView on the main thread, so mTaskUpdateTime runs on the UI thread.
     */
    private Handler mHandler;

    @Override
    public int onCreate() {
        return R.layout.activity_video_edit;
    }

    @Override
    public void initView() {
        Typeface typeface = Typeface.createFromAsset(getAssets(), "SanJiCuYuanJianTi-2.ttf");
        mDataBinding.tvTitle.setTypeface(typeface);

        EventStatProxy.getInstance().statEvent5(this, mDataBinding.event5Container);

        tailorEndTime = videoTailorDuration;

        mDataBinding.setOnClickListener(this);

        mHandler = new Handler();
        mDataBinding.videoView.setVideoPath(videoTailorPath);
        // Seeks to 1 ms so the preview sits at the start of the clip; onCompletion and onResume do
        // the same.
        mDataBinding.videoView.seekTo(1);
        mDataBinding.videoView.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {

            }
        });
        mDataBinding.videoView.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                // At the end of the clip, the label, position and play button return to their
                // start state and the time updates stop.
                mDataBinding.tvCurrentTime.setText("00:00");
                mp.seekTo(1);
                stopTime();
            }
        });
        mDataBinding.clipTrackView.getClipVideoTrackView().setBorderColor(Color.BLACK);
        mDataBinding.clipTrackView.setClipVideoMode(TrackModel.ClipVideoMode.OPERATION);
        mDataBinding.clipTrackView.setMode(TrackModel.ClipMode.CLIP);
        // Loads the whole clip into the track for clipping, from 0 to its full duration.
        mDataBinding.clipTrackView.loadVideo(videoTailorPath, videoTailorDuration, true, 0L, videoTailorDuration, 1.0f);
        mDataBinding.clipTrackView.setClipVideoListener(this);
        mDataBinding.tvCurrentTime.setText("00:00");
        mDataBinding.tvTotalTime.setText(new StringBuilder(" / ").append(TimeUtil.getMmss(MediaUtil.getDuration(videoTailorPath))).toString());
        // Starts with the same window width that the iv3s button sets.
        mDataBinding.clipTrackView.getClipVideoTrackView().setClipDuration(3750);
    }

    @Override
    public void initData() {

    }

    @Override
    public void onClickCallback(View view) {
        int id = view.getId();
        if (id == R.id.ivFh) {
            onBackPressed();
        } else if (id == R.id.ivConfirmCropping) {
            // ivConfirmCropping trims in place; ivConfirm trims and moves on to GIF making.
            save(false);
        } else if (id == R.id.ivConfirm) {
            save(true);
        } else if (id == R.id.ivPlay) {
            // Toggles playback; startTime and stopTime also start and stop the label updates.
            if (mDataBinding.videoView.isPlaying()) {
                stopTime();
            } else {
                startTime();
            }
        } else if (id == R.id.iv3s) {
            clearSelection(view);
            // Each preset sets a fixed window in ms: 3750, 5750 or 10750 for the 3s, 5s and 10s
            // buttons.
            mDataBinding.clipTrackView.getClipVideoTrackView().setClipDuration(3750);
        } else if (id == R.id.iv5s) {
            clearSelection(view);
            mDataBinding.clipTrackView.getClipVideoTrackView().setClipDuration(5750);
        } else if (id == R.id.iv10s) {
            mDataBinding.clipTrackView.getClipVideoTrackView().setClipDuration(10750);
            clearSelection(view);
        }
    }

    private void clearSelection(View view) {
        mDataBinding.iv3s.setBackgroundResource(0);
        mDataBinding.iv5s.setBackgroundResource(0);
        mDataBinding.iv10s.setBackgroundResource(0);
        view.setBackgroundResource(R.drawable.radius_16_miaobian);
    }

    /**
     * gif=true sends the trimmed file to GifMakeActivity; gif=false loads it back here as the file
     * to edit and resets the track and the range to 0…new duration.
     */
    private void save(boolean gif) {
        // Playback and label updates stay paused while the cut runs.
        stopTime();
        // The format arguments fill the string with a progress number and a percent sign; the text
        // starts at 0 and is replaced on each onProgress call.
        showDialog(getString(R.string.video_tailor_loading, 0, "%"));
        GifConverterHolder.instance.cut(videoTailorPath, tailorStartTime, tailorEndTime, new GifConvertListener() {
            @Override
            public void onProgress(int progress) {
                showDialog(getString(R.string.video_tailor_loading, progress, "%"));
            }

            @Override
            public void onSuccess(String videoPath) {
                dismissDialog();
                if (gif) {
                    GifMakeActivity.videoPath = videoPath;
                    startActivity(GifMakeActivity.class);
                    finish();
                } else {
                    // The trimmed file becomes the working clip, so a later save cuts from it
                    // rather than from the earlier file.
                    videoTailorPath = videoPath;
                    mDataBinding.videoView.setVideoPath(videoPath);
                    startTime();
                    long newDuration = MediaUtil.getDuration(videoPath);
                    // The range is reset to cover the whole new file, from 0 to its measured
                    // duration; a 3-second result gives 0–3000.
                    tailorStartTime = 0;
                    tailorEndTime = newDuration;
                    mDataBinding.clipTrackView.loadVideo(videoPath, newDuration, true, 0, newDuration, 1.0f);
                    mDataBinding.tvTotalTime.setText(new StringBuilder(" / ").append(TimeUtil.getMmss(MediaUtil.getDuration(videoPath))).toString());
                }
            }

            @Override
            public void onFail(String errMsg) {
                dismissDialog();
                // short toast centred on screen
                ToastUtils toastUtils = ToastUtils.make();
                toastUtils.setGravity(Gravity.CENTER, 0, 0);
                String text;
                try {
                    text = Utils.getApp().getString(R.string.video_tailor_fail);
                } catch (Resources.NotFoundException e) {
                    e.printStackTrace();
                    // If the string resource cannot be resolved, the toast shows the resource id
                    // number instead.
                    text = String.valueOf(R.string.video_tailor_fail);
                }
                toastUtils.show(text);
            }
        });
    }


    private void startTime() {
        mDataBinding.videoView.start();
        mDataBinding.ivPlay.setSelected(true);
        // Posting the runnable starts a loop that reposts itself every 500 ms until stopTime
        // removes it.
        mHandler.post(mTaskUpdateTime);
    }

    private void stopTime() {
        mDataBinding.videoView.pause();
        mDataBinding.ivPlay.setSelected(false);
        mHandler.removeCallbacks(mTaskUpdateTime);
    }

    private final Runnable mTaskUpdateTime = new Runnable() {
        @Override
        public void run() {
            mDataBinding.tvCurrentTime.setText(TimeUtil.getMmss(mDataBinding.videoView.getCurrentPosition()));
            mHandler.postDelayed(this, 500L);
        }
    };

    /**
     * The crop and split callbacks do nothing here; initView puts the track in ClipMode.CLIP.
     */
    @Override
    public void cropFirstLeftSliderChange(long videoTotalTime, long videoTailorTime, long videoCropStartTime, long videoCropEndTime, long maxDiffCropTime) {
        
    }

    @Override
    public void cropFirstRightSliderChange(long videoTotalTime, long videoTailorTime, long videoCropStartTime, long videoCropEndTime, long maxDiffCropTime) {
        
    }

    @Override
    public void cropSecondLeftSliderChange(long videoTotalTime, long videoTailorTime, long videoCropStartTime, long videoCropEndTime, long maxDiffCropTime) {
        
    }

    @Override
    public void cropSecondRightSliderChange(long videoTotalTime, long videoTailorTime, long videoCropStartTime, long videoCropEndTime, long maxDiffCropTime) {
        
    }

    @Override
    public void splitFirstSliderChange(long videoTotalTime, long videoTailorTime, long videoCropStartTime, long videoCropEndTime, long maxDiffCropTime) {
        
    }

    @Override
    public void splitSecondSliderChange(long videoTotalTime, long videoTailorTime, long videoCropStartTime, long videoCropEndTime, long maxDiffCropTime) {
        
    }

    @Override
    public void clipLeftSliderChange(long videoTotalTime, long startTime, long endTime, long leftX, long rightX) {
        // Either slider reports both ends, so both fields are replaced and the preview jumps to
        // the new start. The int cast holds positions below 2,147,483,647 ms, about 24.8 days.
        tailorStartTime = startTime;
        tailorEndTime = endTime;
        mDataBinding.videoView.seekTo((int) startTime);
    }

    @Override
    public void clipRightSliderChange(long videoTotalTime, long startTime, long endTime, long leftX, long rightX) {
        tailorStartTime = startTime;
        tailorEndTime = endTime;
        mDataBinding.videoView.seekTo((int) startTime);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops the 500 ms loop so the handler no longer posts into a destroyed view.
        stopTime();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Returning to the screen puts the preview back at the start.
        mDataBinding.videoView.seekTo(1);
    }
}
