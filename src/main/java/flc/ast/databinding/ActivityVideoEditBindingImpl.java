/*
 * Finds the thirteen id-tagged views of the video-editing layout, gives them to the parent
 * constructor, and keeps one click listener attached to seven of them. Bit 0x1 of the dirty flags
 * marks a new listener and bit 0x2 a full invalidation. Both bits are set under the instance lock
 * before requestRebind is called. executeBindings takes a snapshot of the flags, clears them, and
 * reattaches the listener if either bit was set.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.banshengyanyu.bottomtrackviewlib.clip.ScrollClipVideoTrackView;
import gyjf.difdtzz.aoejfrgpfj.R;
import stark.common.basic.view.container.StkEvent5Container;
import stark.common.basic.view.container.StkLinearLayout;

public class ActivityVideoEditBindingImpl extends ActivityVideoEditBinding {

    /**
     * Slot 0 of the bindings array holds the root layout, so the ids use slots 1 to 13 and
     * mapBindings is asked for 14 entries.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.clipTrackView, 1);
        sViewsWithIds.put(R.id.event5Container, 2);
        sViewsWithIds.put(R.id.iv10s, 3);
        sViewsWithIds.put(R.id.iv3s, 4);
        sViewsWithIds.put(R.id.iv5s, 5);
        sViewsWithIds.put(R.id.ivConfirm, 6);
        sViewsWithIds.put(R.id.ivConfirmCropping, 7);
        sViewsWithIds.put(R.id.ivFh, 8);
        sViewsWithIds.put(R.id.ivPlay, 9);
        sViewsWithIds.put(R.id.tvCurrentTime, 10);
        sViewsWithIds.put(R.id.tvTitle, 11);
        sViewsWithIds.put(R.id.tvTotalTime, 12);
        sViewsWithIds.put(R.id.videoView, 13);
    }

    public ActivityVideoEditBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, null, sViewsWithIds));
    }

    private ActivityVideoEditBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ScrollClipVideoTrackView) bindings[1]
                , (StkEvent5Container) bindings[2]
                , (TextView) bindings[3]
                , (TextView) bindings[4]
                , (TextView) bindings[5]
                , (ImageView) bindings[6]
                , (ImageView) bindings[7]
                , (ImageView) bindings[8]
                , (ImageView) bindings[9]
                , (TextView) bindings[10]
                , (TextView) bindings[11]
                , (TextView) bindings[12]
                , (VideoView) bindings[13]
        );
        ((StkLinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Queues the first pass with flags 0x2, which attaches the stored listener. That listener
        // is still null unless setOnClickListener was called before the pass ran.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than OR-ing, which discards the initial all-ones value. 0x2 alone
            // still passes the 0x3 test.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public void setOnClickListener(@Nullable View.OnClickListener onClickListener) {
        // The listener field is written outside the lock. If this runs during executeBindings, bit
        // 0x1 is set again after the snapshot and a new pass is requested, so the latest listener
        // still gets attached.
        mOnClickListener = onClickListener;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Reading and clearing the flags in one locked block keeps any flag set after this point
        // for the next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: after the constructor plus one setOnClickListener call the snapshot is 0x3, so
        // all seven views get the listener. A pass with flags 0 does nothing. clipTrackView,
        // event5Container, tvCurrentTime, tvTitle, tvTotalTime and videoView never receive the
        // listener.
        if ((dirtyFlags & 0x3L) != 0) {
            ivFh.setOnClickListener(mOnClickListener);
            ivConfirmCropping.setOnClickListener(mOnClickListener);
            ivConfirm.setOnClickListener(mOnClickListener);
            ivPlay.setOnClickListener(mOnClickListener);
            iv3s.setOnClickListener(mOnClickListener);
            iv5s.setOnClickListener(mOnClickListener);
            iv10s.setOnClickListener(mOnClickListener);
        }
    }

    /**
     * Starts with all bits set, so hasPendingBindings is true until the constructor's
     * invalidateAll sets the value to 0x2.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
