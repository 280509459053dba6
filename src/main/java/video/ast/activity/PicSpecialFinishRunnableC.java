/*
 * Runnable that finishes the activity held by its PicSpecialHostC owner when run.
 */
package video.ast.activity;

public class PicSpecialFinishRunnableC implements Runnable {
    public final PicSpecialActivity.PicSpecialHostC owner;

    public PicSpecialFinishRunnableC(PicSpecialActivity.PicSpecialHostC owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        owner.activity.finish();
    }
}
