/*
 * Receives the outcome of the editor job that writes to outputPath. On success it moves to
 * GifUpdateTask on the UI thread, which continues the chain toward the GIF. On failure, also on
 * the UI thread, it shows a toast, deletes outputPath and closes the progress dialog. Progress
 * reports are ignored.
 */
package video.ast.activity;

import VideoHandle.OnEditorListener;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ToastUtils;

import gyjf.difdtzz.aoejfrgpfj.R;

public class VideoTextListener implements OnEditorListener {

    public final GifMakeCallback callback;
    public final String outputPath;

    public VideoTextListener(GifMakeCallback callback, String outputPath) {
        this.callback = callback;
        this.outputPath = outputPath;
    }

    @Override
    public void onSuccess() {
        callback.activity.runOnUiThread(new GifUpdateTask(this));
    }

    @Override
    public void onFailure() {
        callback.activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                ToastUtils.showShort(R.string.video_text_fail);
                FileUtils.delete(outputPath);
                callback.activity.dismissDialog();
            }
        });
    }

    @Override
    public void onProgress(float progress) {

    }
}
