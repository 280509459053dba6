// Stand-in for EpMedia's OnEditorListener (not served): what EpEditor reports.
package VideoHandle;

public interface OnEditorListener {
    void onSuccess();

    void onFailure();

    /** progress from 0 to 1 */
    void onProgress(float progress);
}
