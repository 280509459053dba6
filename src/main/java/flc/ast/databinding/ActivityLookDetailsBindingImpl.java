/*
 * Concrete binding for a layout with a zoomable image and back, delete, share and save buttons. A
 * static id-to-slot map lets mapBindings fill a seven-slot array in one pass over the root, and
 * the private constructor casts the slots and passes them to ActivityLookDetailsBinding. No
 * variables or observed fields exist, so a dirty flag is the only state: invalidateAll sets it,
 * hasPendingBindings reads it, and executeBindings clears it and changes no view.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.stark.imgedit.view.imagezoom.ImageViewTouch;

import gyjf.difdtzz.aoejfrgpfj.R;

import stark.common.basic.view.container.StkEvent1Container;
import stark.common.basic.view.container.StkLinearLayout;

public class ActivityLookDetailsBindingImpl extends ActivityLookDetailsBinding {

    @Nullable
    public static final SparseIntArray idIndexMap = new SparseIntArray();

    static {
        // Slots 1 to 6 are set here and slot 0 is the root, so 7 is passed to mapBindings.
        idIndexMap.put(R.id.ivLookDetailsBack, 1);
        idIndexMap.put(R.id.ivLookDetailsDelete, 2);
        idIndexMap.put(stark.common.api.R.id.container, 3);
        idIndexMap.put(R.id.imageViewTouch, 4);
        idIndexMap.put(R.id.ivLookDetailsShare, 5);
        idIndexMap.put(R.id.ivLookDetailsSave, 6);
    }

    public ActivityLookDetailsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The root is scanned once and the resulting array goes to the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, idIndexMap));
    }

    private ActivityLookDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order matches the base constructor: slot 4 (imageTouch) goes second, and slot 6
        // (ivSave) is passed before slot 5 (ivShare). A cast that disagrees with the layout throws
        // ClassCastException.
        super(bindingComponent, root, 0, (StkEvent1Container) bindings[3]
            , (ImageViewTouch) bindings[4]
            , (ImageView) bindings[1]
            , (ImageView) bindings[2]
            , (ImageView) bindings[6]
            , (ImageView) bindings[5]
            );
        ((StkLinearLayout) bindings[0]).setTag(null);
        // Clears nothing further; it records this binding on the root, whose own tag was reset
        // just above.
        setRootTag(root);
        // Marks the binding dirty and requests a rebind so executeBindings runs once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag because nothing else is tracked.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value, the initial -1 included, means bindings are pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Always returns true without storing the variable.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed (count 0), so this never triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Only the flag is cleared; the zoomed image is set by activity code.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = -1L;
}
