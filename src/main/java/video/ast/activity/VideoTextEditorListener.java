/*
 * Reports a video-text editor run back to GIFMakeActivity: success either hands the output to
 * saveVideoText or previews it in the player, failure deletes the output file, and progress
 * updates the loading dialog.
 */
package video.ast.activity;

import VideoHandle.OnEditorListener;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ToastUtils;

import flc.ast.databinding.ActivityGifmakeBinding;

import media.editor.app.R;

import stark.common.basic.utils.MediaUtil;
import stark.common.basic.utils.TimeUtil;

public class VideoTextEditorListener implements OnEditorListener {
    public final GIFMakeActivity.GifMakeVideoTextHost host;
    public final String outputPath;

    public VideoTextEditorListener(GIFMakeActivity.GifMakeVideoTextHost host, String outputPath) {
        this.host = host;
        this.outputPath = outputPath;
    }

    @Override
    public void onSuccess() {
        host.activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                host.activity.dismissDialog();
                // With host.saveVideo set, the output goes to saveVideoText; otherwise the text
                // overlay is cleared, videoTailorPath becomes the output, and the player and
                // total-time label switch to it.
                if (host.saveVideo) {
                    host.activity.saveVideoText(outputPath);
                } else {
                    ((ActivityGifmakeBinding) host.activity.mDataBinding).videoTextView.clear();
                    GIFMakeActivity.videoTailorPath = outputPath;
                    ((ActivityGifmakeBinding) host.activity.mDataBinding).videoView.setVideoPath(GIFMakeActivity.videoTailorPath);
                    host.activity.startTime();
                    ((ActivityGifmakeBinding) host.activity.mDataBinding).tvTotalTime.setText(new StringBuilder(" / ")
                            .append(TimeUtil.getMmss(MediaUtil.getDuration(GIFMakeActivity.videoTailorPath))).toString());
                }
            }
        });
    }

    @Override
    public void onFailure() {
        host.activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                ToastUtils.showShort(R.string.video_text_fail);
                // The output file is deleted on failure, so no file is left at outputPath.
                FileUtils.delete(outputPath);
                host.activity.dismissDialog();
            }
        });
    }

    @Override
    public void onProgress(float progress) {
        // The int cast truncates and nothing clamps, so 0.256 gives 25; that number and "%" fill
        // video_text_loading's format arguments.
        host.activity.showDialog(host.activity.getString(R.string.video_text_loading, (int) (progress * 100), "%"));
    }
}
