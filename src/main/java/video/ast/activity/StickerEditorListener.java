/*
 * Reports a sticker editor run back to GIFMakeActivity: progress updates the loading dialog with a
 * percentage, success switches the player to the output on the UI thread, and failure closes the
 * dialog with a toast.
 */
package video.ast.activity;

import VideoHandle.OnEditorListener;

import com.blankj.utilcode.util.ToastUtils;

import flc.ast.databinding.ActivityGifmakeBinding;

import media.editor.app.R;

import java.text.DecimalFormat;

import stark.common.basic.utils.MediaUtil;
import stark.common.basic.utils.TimeUtil;

public class StickerEditorListener implements OnEditorListener {
    public final GIFMakeActivity.GifMakeStickerHost host;
    public final String outputPath;

    public StickerEditorListener(GIFMakeActivity.GifMakeStickerHost host, String outputPath) {
        this.host = host;
        this.outputPath = outputPath;
    }

    @Override
    public void onSuccess() {
        host.activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // The dialog closes and stickers clear before videoTailorPath and the player
                // switch to the output; the label then shows " / " plus the new file's duration.
                host.activity.dismissDialog();
                ((ActivityGifmakeBinding) host.activity.mDataBinding).stickerView.clear();
                ToastUtils.showShort(R.string.sticker_suc);
                GIFMakeActivity.videoTailorPath = outputPath;
                ((ActivityGifmakeBinding) host.activity.mDataBinding).videoView.setVideoPath(outputPath);
                host.activity.startTime();
                ((ActivityGifmakeBinding) host.activity.mDataBinding).tvTotalTime.setText(new StringBuilder(" / ")
                        .append(TimeUtil.getMmss(MediaUtil.getDuration(outputPath))).toString());
            }
        });
    }

    @Override
    public void onFailure() {
        host.activity.dismissDialog();
        ToastUtils.showShort(R.string.sticker_def);
    }

    @Override
    public void onProgress(float progress) {
        // Scaled to a percent, clamped to 0–100, and given one decimal: 0.4567 shows "45.7", 1.5
        // shows "100.0", and 0 shows ".0" because # prints no leading zero.
        progress *= 100;
        if (progress < 0) {
            progress = 0;
        } else if (progress > 100) {
            progress = 100;
        }
        DecimalFormat decimalFormat = new DecimalFormat("#.0");
        String msg = decimalFormat.format(progress);
        host.activity.showDialog(host.activity.getString(R.string.sticker_ing) + msg + "%");
    }
}
