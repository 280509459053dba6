/*
 * Runs on the UI thread once the text edit has succeeded: it clears the text stickers, makes the
 * edited file the current clip, updates its total-time label and starts the sticker pass through
 * GifPngCallback.
 */
package video.ast.activity;

import stark.common.basic.utils.MediaUtil;
import stark.common.basic.utils.RxUtil;
import stark.common.basic.utils.TimeUtil;

public class GifUpdateTask implements Runnable {

    public final VideoTextListener listener;

    public GifUpdateTask(VideoTextListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        listener.callback.activity.mDataBinding.textStickerView.clear();
        GIFMakeActivity.videoTailorPath = listener.outputPath;
        listener.callback.activity.mDataBinding.tvTotalTime.setText(new StringBuilder(" / ").append(TimeUtil.getMmss(MediaUtil.getDuration(GIFMakeActivity.videoTailorPath))).toString());
        RxUtil.create(new GifPngCallback(this));
    }
}
