/*
 * Runs after a successful video edit, on the UI thread. It closes the dialog and starts GIF
 * conversion of the edited file.
 */
package flc.ast.activity;

public class SuccessTask implements Runnable {

    public final EditorCallback callback;

    public SuccessTask(EditorCallback callback) {
        this.callback = callback;
    }

    @Override
    public void run() {
        callback.activity.dismissDialog();
        callback.activity.videoToGif(callback.path);
    }
}
