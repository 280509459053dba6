/*
 * Plays the video at the static videoPath, lets the user mark a range on the track view, and cuts
 * that range before opening GifMakeActivity with the result. initData runs setPlayer, which reads
 * the duration, starts playback and a position timer, and then loads the video into the track view
 * in clip mode. The clip slider callbacks store the chosen start and end, and saveVideo passes
 * them to GifConverterHolder. On success, the output is copied to a generated .mp4 path. One
 * Handler repeats mTaskUpdateTime while playing; pausing, completion and onStop remove it.
 */
package flc.ast.activity;

import android.media.MediaPlayer;
import android.os.Handler;
import android.view.View;

import com.banshengyanyu.bottomtrackviewlib.TrackModel;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ToastUtils;

import flc.ast.BaseAc;
import flc.ast.databinding.ActivityVideoCropBinding;

import gyjf.difdtzz.aoejfrgpfj.R;

import io.reactivex.rxjava3.core.ObservableEmitter;

import trackview.ClipSliderListener;

import converter.GifConverterHolder;

import converterapi.GifConvertListener;

import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.FileUtil;
import stark.common.basic.utils.MediaUtil;
import stark.common.basic.utils.RxUtil;
import stark.common.basic.utils.TimeUtil;

/**
 * 视频剪切页面
 */
public class VideoCropActivity extends BaseAc<ActivityVideoCropBinding> implements ClipSliderListener {

    /**
     * Set by the caller before launch; read by setPlayer, the track view and the cut.
     */
    public static String videoPath = "";
    /**
     * Both stay 0 until a clip slider callback stores a range, and saveVideo treats that pair as
     * no range chosen.
     */
    private long tailorStartTime, tailorEndTime;
    private long videoLength;
    /**
     * Created in setPlayer, so startTime and stopTime depend on setPlayer having run first.
     */
    private Handler mHandler;

    @Override
    public int onCreate() {
        return R.layout.activity_video_crop;
    }

    @Override
    public void onStop() {
        super.onStop();
        // Leaving the screen shows the play icon and stops the position timer.
        mDataBinding.playButton.setImageResource(R.drawable.icon_bf);
        stopTime();
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(this, mDataBinding.container);
        mDataBinding.backButton.setOnClickListener(v -> finish());
        mDataBinding.nextButton.setOnClickListener(this);
        mDataBinding.playButton.setOnClickListener(this);
    }

    @Override
    public void initData() {
        setPlayer();
        // videoLength is read in setPlayer, so setPlayer must run before this line and the track
        // view setup.
        mDataBinding.cropTimeText.setText(getString(R.string.crop_time_text) + "  " + TimeUtil.getMmss(videoLength));
        mDataBinding.trackView.setClipVideoMode(TrackModel.ClipVideoMode.OPERATION);
        mDataBinding.trackView.setMode(TrackModel.ClipMode.CLIP);
        mDataBinding.trackView.loadVideo(videoPath, videoLength, true, 0, videoLength, 1f);
        mDataBinding.trackView.setClipVideoListener(this);
    }

    @Override
    public void onClickCallback(View v) {
        int id = v.getId();
        if (id == R.id.ivVideoCropPlay) {
            // The icon follows the playback state: icon_zt while playing and icon_bf while paused.
            // The position timer runs only while the video plays.
            if (mDataBinding.videoView.isPlaying()) {
                mDataBinding.playButton.setImageResource(R.drawable.icon_bf);
                mDataBinding.videoView.pause();
                stopTime();
            } else {
                mDataBinding.playButton.setImageResource(R.drawable.icon_zt);
                mDataBinding.videoView.start();
                startTime();
            }
        } else if (id == R.id.tvVideoCropNext) {
            saveVideo();
        }
    }

    private void saveVideo() {
        // Both values being 0 means no clip slider has reported a range yet, so the user is told
        // to cut first.
        if (tailorEndTime == 0 && tailorStartTime == 0) {
            ToastUtils.showShort(R.string.cut_tip);
            return;
        }
        GifConvertListener listener = new GifConvertListener() {

            @Override
            public void onFail(String error) {
                dismissDialog();
                ToastUtils.showShort(R.string.save_def);
            }

            @Override
            public void onProgress(int percent) {
                // Each progress report shows the dialog again with the percent appended, for
                // example the save_ing text followed by 45%.
                showDialog(getString(R.string.save_ing) + percent + "%");
            }

            @Override
            public void onSuccess(String path) {
                // The converter's output is copied to a generated .mp4 path under /myTemporary,
                // and that copy becomes GifMakeActivity.videoPath.
                RxUtil.create(new RxUtil.Callback<String>() {

                    @Override
                    public void doBackground(ObservableEmitter<String> emitter) {
                        String path1 = FileUtil.generateFilePath("/myTemporary", ".mp4");
                        FileUtils.copy(path, path1);
                        emitter.onNext(path1);
                    }

                    @Override
                    public void accept(String s) {
                        dismissDialog();
                        GifMakeActivity.videoPath = s;
                        startActivity(GifMakeActivity.class);

                    }
                });

            }
        };
        GifConverterHolder.instance.cut(videoPath, tailorStartTime, tailorEndTime, listener);
    }

    /**
     * Writes the current position and posts itself again after 500 ms, so it keeps running until
     * stopTime removes it from mHandler.
     */
    private final Runnable mTaskUpdateTime = new Runnable() {
        @Override
        public void run() {
            mDataBinding.currentTimeText.setText(TimeUtil.getMmss(mDataBinding.videoView.getCurrentPosition()));
            mHandler.postDelayed(this, 500);
        }
    };

    private void startTime() {
        // Posted without delay, so the label updates at once and then every 500 ms.
        mHandler.post(mTaskUpdateTime);
    }

    private void stopTime() {
        mHandler.removeCallbacks(mTaskUpdateTime);
    }

    private void setPlayer() {
        mHandler = new Handler();
        videoLength = MediaUtil.getDuration(videoPath);
        mDataBinding.currentTimeText.setText("00:00");
        mDataBinding.totalTimeText.setText(TimeUtil.getMmss(videoLength));
        mDataBinding.videoView.setVideoPath(videoPath);
        // Starts from the 1 ms mark, the same point the completion listener returns to.
        mDataBinding.videoView.seekTo(1);
        mDataBinding.videoView.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                mDataBinding.currentTimeText.setText("00:00");
                mDataBinding.totalTimeText.setText(TimeUtil.getMmss(videoLength));
                mDataBinding.playButton.setImageResource(R.drawable.icon_bf);
                mp.seekTo(1);
                stopTime();
            }
        });
        // Playback begins automatically, so the pause icon and the timer start with it.
        mDataBinding.playButton.setImageResource(R.drawable.icon_zt);
        mDataBinding.videoView.start();
        startTime();
    }

    @Override
    public void clipLeftSliderChange(long videoTotalTime, long tailorStartTime, long tailorEndTime, long leftValue, long rightValue) {
        // Both clip callbacks store the range and show its length. For example, start 2000 and end
        // 7500 show 5500, formatted by TimeUtil.getMmss.
        this.tailorStartTime = tailorStartTime;
        this.tailorEndTime = tailorEndTime;
        mDataBinding.cropTimeText.setText(getString(R.string.crop_time_text) + "  " + TimeUtil.getMmss(tailorEndTime - tailorStartTime));
    }

    @Override
    public void clipRightSliderChange(long videoTotalTime, long tailorStartTime, long tailorEndTime, long leftValue, long rightValue) {
        this.tailorStartTime = tailorStartTime;
        this.tailorEndTime = tailorEndTime;
        mDataBinding.cropTimeText.setText(getString(R.string.crop_time_text) + "  " + TimeUtil.getMmss(tailorEndTime - tailorStartTime));
    }

    /**
     * The split and crop slider callbacks are empty; only the two clip callbacks record a range.
     */
    @Override
    public void splitFirstSliderChange(long leftVideoLength, long clipVideoLength, long rightVideoLength, long leftValue, long rightValue) {
    }

    @Override
    public void splitSecondSliderChange(long leftVideoLength, long clipVideoLength, long rightVideoLength, long leftValue, long rightValue) {
    }

    @Override
    public void cropFirstLeftSliderChange(long leftVideoLength, long tailorStartTime, long tailorEndTime, long leftValue, long rightValue) {

    }

    @Override
    public void cropFirstRightSliderChange(long rightVideoLength, long tailorStartTime, long tailorEndTime, long leftValue, long rightValue) {

    }

    @Override
    public void cropSecondLeftSliderChange(long leftVideoLength, long tailorStartTime, long tailorEndTime, long leftValue, long rightValue) {

    }

    @Override
    public void cropSecondRightSliderChange(long rightVideoLength, long tailorStartTime, long tailorEndTime, long leftValue, long rightValue) {

    }
}
