/*
 * Runs after a failed video edit, on the UI thread. It closes the activity's progress dialog and
 * shows the save-failed toast.
 */
package flc.ast.activity;

import com.blankj.utilcode.util.ToastUtils;

import gyjf.difdtzz.aoejfrgpfj.R;

public class FailureTask implements Runnable {

    public final EditorCallback callback;

    public FailureTask(EditorCallback callback) {
        this.callback = callback;
    }

    @Override
    public void run() {
        callback.activity.dismissDialog();
        ToastUtils.showShort(R.string.save_def);
    }
}
