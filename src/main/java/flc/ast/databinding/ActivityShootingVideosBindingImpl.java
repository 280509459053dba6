/*
 * Finds the thirteen id-tagged views of the camera-recording layout, hands them to the parent
 * constructor, and keeps one click listener attached to eight of them. Two dirty bits drive
 * rebinding: 0x1 marks a new listener and 0x2 marks a full invalidation. invalidateAll and
 * setOnClickListener each update the bits under the instance lock and then call requestRebind.
 * executeBindings later takes a snapshot of the bits, clears them, and reattaches the listener if
 * either bit was set.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.otaliastudios.cameraview.CameraView;
import gyjf.difdtzz.aoejfrgpfj.R;
import stark.common.basic.view.container.StkEvent1Container;
import stark.common.basic.view.container.StkLinearLayout;

public class ActivityShootingVideosBindingImpl extends ActivityShootingVideosBinding {

    /**
     * Slot 0 of the bindings array is the root layout, so the ids take slots 1 to 13 and
     * mapBindings is asked for 14 entries.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.cameraView, 1);
        sViewsWithIds.put(R.id.event1Container, 2);
        sViewsWithIds.put(R.id.ivReversal, 3);
        sViewsWithIds.put(R.id.ivShotBack, 4);
        sViewsWithIds.put(R.id.ivShotConfirm, 5);
        sViewsWithIds.put(R.id.ivShotFlashLamp, 6);
        sViewsWithIds.put(R.id.ivTime, 7);
        sViewsWithIds.put(R.id.llTime, 8);
        sViewsWithIds.put(R.id.tv10s, 9);
        sViewsWithIds.put(R.id.tv3s, 10);
        sViewsWithIds.put(R.id.tv5s, 11);
        sViewsWithIds.put(R.id.tvTime, 12);
        sViewsWithIds.put(R.id.tvTitle, 13);
    }

    public ActivityShootingVideosBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, null, sViewsWithIds));
    }

    private ActivityShootingVideosBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (CameraView) bindings[1]
                , (StkEvent1Container) bindings[2]
                , (ImageView) bindings[3]
                , (ImageView) bindings[4]
                , (ImageView) bindings[5]
                , (ImageView) bindings[6]
                , (ImageView) bindings[7]
                , (LinearLayout) bindings[8]
                , (TextView) bindings[9]
                , (TextView) bindings[10]
                , (TextView) bindings[11]
                , (TextView) bindings[12]
                , (TextView) bindings[13]
        );
        ((StkLinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Leaves the flags at 0x2, so the first pass attaches whatever listener is stored by then.
        // That listener is null unless setOnClickListener ran first.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns instead of OR-ing, which drops the initial all-ones value. 0x2 alone still
            // passes the 0x3 test in executeBindings.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * The field is written outside the lock but the bit is set inside it. A call made while
     * executeBindings runs sets 0x1 again after the snapshot and requests another pass, so the
     * newest listener is still attached.
     */
    @Override
    public void setOnClickListener(@Nullable View.OnClickListener onClickListener) {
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
        // The flags are copied and zeroed together under the lock, so a flag raised after this
        // point is kept for the next pass rather than lost.
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: after the constructor and one setOnClickListener call the snapshot is 0x3, so
        // the listener goes onto all eight views. A later pass with flags 0 skips the eight calls.
        // tvTime, tvTitle, llTime and cameraView never receive the listener.
        if ((dirtyFlags & 0x3L) != 0) {
            ivShotFlashLamp.setOnClickListener(mOnClickListener);
            ivReversal.setOnClickListener(mOnClickListener);
            ivShotBack.setOnClickListener(mOnClickListener);
            ivShotConfirm.setOnClickListener(mOnClickListener);
            ivTime.setOnClickListener(mOnClickListener);
            tv3s.setOnClickListener(mOnClickListener);
            tv5s.setOnClickListener(mOnClickListener);
            tv10s.setOnClickListener(mOnClickListener);
        }
    }

    /**
     * All bits start set, so hasPendingBindings is true until the first pass. The constructor's
     * invalidateAll replaces this value with 0x2.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
