/*
 * Concrete binding for a layout with back and save buttons, a zoomable image, a CropImageView and
 * a list. A static id-to-slot map lets mapBindings fill a seven-slot array from the root, and the
 * private constructor casts the slots and passes them to ActivityPictureCropBinding. No variables
 * or observed fields exist, so the dirty flag is the only state: invalidateAll sets it,
 * hasPendingBindings reads it, and executeBindings clears it and leaves every view alone.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.stark.imgedit.view.CropImageView;
import com.stark.imgedit.view.imagezoom.ImageViewTouch;

import gyjf.difdtzz.aoejfrgpfj.R;

import stark.common.basic.view.container.StkEvent1Container;
import stark.common.basic.view.container.StkLinearLayout;
import stark.common.basic.view.container.StkRecycleView;

public class ActivityPictureCropBindingImpl extends ActivityPictureCropBinding {

    @Nullable
    public static final SparseIntArray idIndexMap = new SparseIntArray();

    static {
        // These six ids take slots 1 to 6 and the root takes slot 0, hence the size 7 below; the
        // imageViewTouch id is also used in the look-details map.
        idIndexMap.put(R.id.ivPictureCropBack, 1);
        idIndexMap.put(R.id.ivPictureCropSave, 2);
        idIndexMap.put(stark.common.api.R.id.container, 3);
        idIndexMap.put(R.id.imageViewTouch, 4);
        idIndexMap.put(R.id.cropImgView, 5);
        idIndexMap.put(R.id.rvCropList, 6);
    }

    public ActivityPictureCropBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The root is scanned once here and the filled array goes to the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, idIndexMap));
    }

    private ActivityPictureCropBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base constructor wants the crop view before the zoom view, so slot 5 (cropImgView)
        // is passed ahead of slot 4 (imageViewTouch). A cast that disagrees with the layout type
        // throws ClassCastException.
        super(bindingComponent, root, 0, (StkEvent1Container) bindings[3]
            , (CropImageView) bindings[5]
            , (ImageViewTouch) bindings[4]
            , (ImageView) bindings[1]
            , (ImageView) bindings[2]
            , (StkRecycleView) bindings[6]
            );
        ((StkLinearLayout) bindings[0]).setTag(null);
        // Ties the root to this binding after its own tag has been cleared.
        setRootTag(root);
        // Marks the binding dirty and requests a rebind so the first executeBindings happens.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used since nothing else is tracked.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag, including the starting -1, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Reports success for every id without storing the value.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change is handled.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Resetting the flag is the whole rebind; the crop view and image are set up by
            // activity code.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = -1L;
}
