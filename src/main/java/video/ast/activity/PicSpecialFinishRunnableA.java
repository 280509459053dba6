/*
 * Runnable that finishes the activity held by its PicSpecialHostA owner when run.
 */
package video.ast.activity;

public class PicSpecialFinishRunnableA implements Runnable {
    public final PicSpecialActivity.PicSpecialHostA owner;

    public PicSpecialFinishRunnableA(PicSpecialActivity.PicSpecialHostA owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        owner.activity.finish();
    }
}
