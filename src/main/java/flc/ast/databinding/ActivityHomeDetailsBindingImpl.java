/*
 * Concrete binding for a layout with a back button, an image, a list and share and save buttons. A
 * static id-to-slot map lets mapBindings fill a seven-slot array from the root in one pass, and
 * the private constructor casts the slots and passes them to ActivityHomeDetailsBinding. With no
 * variables or observed fields, the only state is a dirty flag: invalidateAll sets it,
 * hasPendingBindings reads it, and executeBindings clears it without changing any view.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import gyjf.difdtzz.aoejfrgpfj.R;

import stark.common.basic.view.container.StkEvent1Container;
import stark.common.basic.view.container.StkLinearLayout;
import stark.common.basic.view.container.StkRecycleView;

public class ActivityHomeDetailsBindingImpl extends ActivityHomeDetailsBinding {

    @Nullable
    public static final SparseIntArray idIndexMap = new SparseIntArray();

    static {
        // The root takes slot 0 and these six ids take slots 1 to 6, so the array size passed to
        // mapBindings is 7.
        idIndexMap.put(R.id.ivHomeDetailsBack, 1);
        idIndexMap.put(stark.common.api.R.id.container, 2);
        idIndexMap.put(R.id.ivHomeDetailsImg, 3);
        idIndexMap.put(R.id.rvHomeDetailsList, 4);
        idIndexMap.put(R.id.ivHomeDetailsShare, 5);
        idIndexMap.put(R.id.ivHomeDetailsSave, 6);
    }

    public ActivityHomeDetailsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Views are found once here; the private constructor receives the filled array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, idIndexMap));
    }

    private ActivityHomeDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order follows the base constructor, not the slots: slot 6 (the save id) is passed before
        // slot 5 (the share id), and slot 4 (the list) comes last. A wrong cast throws
        // ClassCastException at construction.
        super(bindingComponent, root, 0, (StkEvent1Container) bindings[2]
            , (ImageView) bindings[1]
            , (ImageView) bindings[3]
            , (ImageView) bindings[6]
            , (ImageView) bindings[5]
            , (StkRecycleView) bindings[4]
            );
        ((StkLinearLayout) bindings[0]).setTag(null);
        // Links the root view back to this binding; its own tag was cleared just before.
        setRootTag(root);
        // Forces one initial pass through executeBindings by marking the binding dirty and
        // requesting a rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used since there is nothing else to track.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero means pending, which also covers the -1 the field is initialised to.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // True is returned for any id, although no variable is kept.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, so changes are never reported.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Only the flag is reset; the image and list are filled by activity code.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = -1L;
}
