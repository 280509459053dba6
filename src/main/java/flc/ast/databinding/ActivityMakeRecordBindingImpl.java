/*
 * Concrete binding for a record list layout with back, edit, delete, save and go-home buttons,
 * select-all and cancel labels, a list, and two linear layouts, one for the no-data state and one
 * for a view row. A static id-to-slot map lets mapBindings fill a twelve-slot array from the root,
 * and the private constructor casts the slots and passes them to ActivityMakeRecordBinding. With
 * no variables or observed fields, a single dirty flag is the only state: invalidateAll sets it,
 * hasPendingBindings checks it, and executeBindings resets it without writing to any view.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import gyjf.difdtzz.aoejfrgpfj.R;

import stark.common.basic.view.container.StkEvent1Container;
import stark.common.basic.view.container.StkLinearLayout;
import stark.common.basic.view.container.StkRecycleView;

public class ActivityMakeRecordBindingImpl extends ActivityMakeRecordBinding {

    @Nullable
    public static final SparseIntArray idIndexMap = new SparseIntArray();

    static {
        // The root occupies slot 0 and the eleven ids here take slots 1 to 11, which gives the 12
        // passed to mapBindings.
        idIndexMap.put(R.id.ivMakeRecordBack, 1);
        idIndexMap.put(R.id.tvMakeRecordAllSel, 2);
        idIndexMap.put(R.id.tvMakeRecordCancel, 3);
        idIndexMap.put(R.id.ivMakeRecordEdit, 4);
        idIndexMap.put(stark.common.api.R.id.container, 5);
        idIndexMap.put(R.id.rvMakeRecordList, 6);
        idIndexMap.put(R.id.llMakeRecordNoData, 7);
        idIndexMap.put(R.id.ivMakeRecordGoHome, 8);
        idIndexMap.put(R.id.llMakeRecordView, 9);
        idIndexMap.put(R.id.ivMakeRecordDelete, 10);
        idIndexMap.put(R.id.ivMakeRecordSave, 11);
    }

    public ActivityMakeRecordBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // All twelve views are found in one scan before the private constructor runs.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, null, idIndexMap));
    }

    private ActivityMakeRecordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the base constructor rather than slot order: the image buttons go in slot
        // order 1, 10, 4, 8, 11, then layouts 7 and 9, the list in slot 6, and finally TextViews 2
        // and 3. Each cast must match the view type in the layout or construction throws
        // ClassCastException.
        super(bindingComponent, root, 0, (StkEvent1Container) bindings[5]
            , (ImageView) bindings[1]
            , (ImageView) bindings[10]
            , (ImageView) bindings[4]
            , (ImageView) bindings[8]
            , (ImageView) bindings[11]
            , (StkLinearLayout) bindings[7]
            , (StkLinearLayout) bindings[9]
            , (StkRecycleView) bindings[6]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            );
        ((StkLinearLayout) bindings[0]).setTag(null);
        // Records the binding on the root after the root's tag was cleared.
        setRootTag(root);
        // Setting the flag and requesting a rebind makes executeBindings run once at start.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is all that is needed with nothing else tracked.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero, including the initial -1, is reported as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // True is returned for any variable id, and nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Zero observed fields means no change is ever handled.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Only the flag is reset; showing the no-data layout or the list is left to activity
            // code.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = -1L;
}
