/*
 * Connects the video-crop layout to the ActivityVideoCropBinding fields. mapBindings collects the
 * root and nine identified views into a ten-slot array, and the private constructor casts each
 * slot and passes it up in the base constructor's order. The root is then tagged with this binding
 * and invalidateAll schedules a first rebind. No variables or observed fields exist, so the only
 * state is mDirtyFlags, which executeBindings resets to 0.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import gyjf.difdtzz.aoejfrgpfj.R;

public class ActivityVideoCropBindingImpl extends ActivityVideoCropBinding {

    /**
     * The nine ids take slots 1 to 9 and slot 0 is the root, hence the array size 10. Only the
     * container id comes from the library's R class.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ivVideoCropBack, 1);
        sViewsWithIds.put(R.id.tvVideoCropNext, 2);
        sViewsWithIds.put(stark.common.api.R.id.container, 3);
        sViewsWithIds.put(R.id.videoView, 4);
        sViewsWithIds.put(R.id.tvVideoCropLeft, 5);
        sViewsWithIds.put(R.id.ivVideoCropPlay, 6);
        sViewsWithIds.put(R.id.tvVideoCropRight, 7);
        sViewsWithIds.put(R.id.tvVideoCropTime, 8);
        sViewsWithIds.put(R.id.bottomTrackView, 9);
    }

    public ActivityVideoCropBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }
    private ActivityVideoCropBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order differs from slot order. The first argument is the clip track view from slot 9
        // and the last is the VideoView from slot 4, with the TextViews from slots 5, 2, 7 and 8
        // in between.
        super(bindingComponent, root, 0
            , (com.banshengyanyu.bottomtrackviewlib.clip.ScrollClipVideoTrackView) bindings[9]
            , (stark.common.basic.view.container.StkEvent1Container) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.VideoView) bindings[4]
            );
        ((stark.common.basic.view.container.StkLinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Asks the library to run executeBindings later; the call is made outside the lock so the
        // lock is held only while the flag changes.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
            return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
