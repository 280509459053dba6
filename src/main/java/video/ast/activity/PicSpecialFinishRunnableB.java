/*
 * Runnable that finishes the activity held by its PicSpecialHostB owner when run.
 */
package video.ast.activity;

public class PicSpecialFinishRunnableB implements Runnable {
    public final PicSpecialActivity.PicSpecialHostB owner;

    public PicSpecialFinishRunnableB(PicSpecialActivity.PicSpecialHostB owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        owner.activity.finish();
    }
}
