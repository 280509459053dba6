/*
 * Handles the result of an editor run started from GIFMakeActivity. On success, on the UI thread,
 * it stores the output path in the static videoTailorPath and then calls saveGIF2; on failure it
 * closes the dialog and shows a toast.
 */
package video.ast.activity;

import VideoHandle.OnEditorListener;

import com.blankj.utilcode.util.ToastUtils;

import media.editor.app.R;

public class GifSaveEditorListener implements OnEditorListener {
    public final GIFMakeActivity.GifMakeSaveHost host;
    public final String outputPath;

    public GifSaveEditorListener(GIFMakeActivity.GifMakeSaveHost host, String outputPath) {
        this.host = host;
        this.outputPath = outputPath;
    }

    @Override
    public void onSuccess() {
        host.activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                GIFMakeActivity.videoTailorPath = outputPath;
                host.activity.saveGIF2();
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

    }
}
