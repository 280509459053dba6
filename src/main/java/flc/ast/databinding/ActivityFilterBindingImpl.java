/*
 * Concrete binding for the filter layout. A static map from view id to array slot lets mapBindings
 * scan the root once and fill a six-slot array, and the private constructor casts those entries
 * and hands them to ActivityFilterBinding. There are no variables or observed fields, so the dirty
 * flag is the only state: invalidateAll sets it, hasPendingBindings reads it, and executeBindings
 * clears it without touching any view.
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

public class ActivityFilterBindingImpl extends ActivityFilterBinding {

    @Nullable
    public static final SparseIntArray idIndexMap = new SparseIntArray();

    static {
        // Slot 0 is kept for the root view and the ids here take slots 1 to 5, which is why 6 is
        // passed to mapBindings; the container id comes from a different R class than the rest.
        idIndexMap.put(R.id.ivFilterBack, 1);
        idIndexMap.put(R.id.ivFilterSave, 2);
        idIndexMap.put(stark.common.api.R.id.container, 3);
        idIndexMap.put(R.id.ivFilterImg, 4);
        idIndexMap.put(R.id.rvFilterList, 5);
    }

    public ActivityFilterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Finding the views first and passing the array to a private constructor lets the casts
        // happen in the argument list of the super call.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, idIndexMap));
    }

    private ActivityFilterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order, not slot order: ivImg is slot 4 but goes
        // third, and ivSave is slot 2 but goes fourth. A cast that does not match the view type in
        // the layout throws ClassCastException while the binding is built.
        super(bindingComponent, root, 0, (StkEvent1Container) bindings[3]
            , (ImageView) bindings[1]
            , (ImageView) bindings[4]
            , (ImageView) bindings[2]
            , (StkRecycleView) bindings[5]
            );
        ((StkLinearLayout) bindings[0]).setTag(null);
        // Tags the root so the framework can find this binding from the view; the root's own tag
        // was cleared on the line before.
        setRootTag(root);
        // Marks everything dirty and requests a rebind, so executeBindings runs once after
        // construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used because nothing else here is tracked.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending, including the -1 the field starts with.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every id and value and stores nothing.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0 nothing is observed, so no change is ever handled.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole rebind; no view is written, so views keep whatever
            // the activity sets on them.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = -1L;
}
