/*
 * Relays the video editor's callbacks to the UI thread of a GifMakeActivity. Success hands the
 * edited file's path on to GIF conversion through SuccessTask, failure closes the dialog through
 * FailureTask, and progress keeps the saving dialog up.
 */
package flc.ast.activity;

import VideoHandle.OnEditorListener;

import gyjf.difdtzz.aoejfrgpfj.R;

public class EditorCallback implements OnEditorListener {

    public final GifMakeActivity activity;
    /**
     * Output file of the edit, which SuccessTask passes to videoToGif.
     */
    public final String path;

    public EditorCallback(GifMakeActivity activity, String path) {
        this.activity = activity;
        this.path = path;
    }

    @Override
    public void onSuccess() {
        activity.runOnUiThread(new SuccessTask(this));
    }

    @Override
    public void onFailure() {
        activity.runOnUiThread(new FailureTask(this));
    }

    @Override
    public void onProgress(float progress) {
        // Shows only a fixed saving message, on the UI thread; progress is not displayed.
        activity.runOnUiThread(() -> activity.showDialog(activity.getString(R.string.save_ing)));
    }
}
