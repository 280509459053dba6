/*
 * Fills the ActivityPictureMosaicBinding fields from an inflated mosaic layout. The public
 * constructor has mapBindings collect the root and eight identified views into a nine-slot array,
 * and the private constructor casts each slot to its view type and hands it to the base class.
 * setRootTag then ties the root to this binding, and invalidateAll schedules the first rebind. No
 * variables or observed fields exist, so executeBindings only clears the dirty flag that
 * invalidateAll set.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import gyjf.difdtzz.aoejfrgpfj.R;

public class ActivityPictureMosaicBindingImpl extends ActivityPictureMosaicBinding {

    /**
     * Slots 1 to 8 go to the eight identified views and slot 0 to the root, which is why
     * mapBindings sizes the array at 9. The container id comes from the library's R class, the
     * other ids from the app's.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ivPictureMosaicBack, 1);
        sViewsWithIds.put(R.id.ivPictureMosaicSave, 2);
        sViewsWithIds.put(stark.common.api.R.id.container, 3);
        sViewsWithIds.put(R.id.imageViewTouch, 4);
        sViewsWithIds.put(R.id.mosaicPaintView, 5);
        sViewsWithIds.put(R.id.ivPictureMosaicClear, 6);
        sViewsWithIds.put(R.id.sbMosaic, 7);
        sViewsWithIds.put(R.id.rvMosaicList, 8);
    }

    public ActivityPictureMosaicBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }
    private ActivityPictureMosaicBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, not slot order. For example,
        // slot 4 (imageViewTouch) becomes ivPictureMosaicImg and slot 7 (sbMosaic) becomes
        // sbMosaicSize, so both the cast type and the position must change together if the layout
        // changes.
        super(bindingComponent, root, 0
            , (stark.common.basic.view.container.StkEvent1Container) bindings[3]
            , (com.stark.imgedit.view.imagezoom.ImageViewTouch) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[2]
            , (com.stark.imgedit.view.MosaicPaintView) bindings[5]
            , (stark.common.basic.view.container.StkRecycleView) bindings[8]
            , (android.widget.SeekBar) bindings[7]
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
