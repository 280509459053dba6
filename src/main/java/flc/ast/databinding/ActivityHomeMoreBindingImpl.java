/*
 * Concrete binding for a layout with a back button, a title, a refresh layout and a list inside
 * it. A static map gives each view id an array slot, mapBindings fills a six-slot array from the
 * root, and the private constructor casts the slots and passes them to ActivityHomeMoreBinding. No
 * variables or observed fields exist, so the single dirty flag is the only state: invalidateAll
 * sets it, hasPendingBindings checks it, and executeBindings resets it without writing to any
 * view.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import gyjf.difdtzz.aoejfrgpfj.R;

import stark.common.basic.view.container.StkEvent1Container;
import stark.common.basic.view.container.StkLinearLayout;
import stark.common.basic.view.container.StkRecycleView;

public class ActivityHomeMoreBindingImpl extends ActivityHomeMoreBinding {

    @Nullable
    public static final SparseIntArray idIndexMap = new SparseIntArray();

    static {
        // Slot 0 is the root; slots 1 to 5 come from this block, hence the count of 6 passed to
        // mapBindings.
        idIndexMap.put(R.id.ivHomeMoreBack, 1);
        idIndexMap.put(R.id.tvHomeMoreTitle, 2);
        idIndexMap.put(stark.common.api.R.id.container, 3);
        idIndexMap.put(R.id.refreshHomeMore, 4);
        idIndexMap.put(R.id.rvHomeMoreList, 5);
    }

    public ActivityHomeMoreBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The lookup happens once, before the private constructor runs.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, idIndexMap));
    }

    private ActivityHomeMoreBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order: slot 4 (the SmartRefreshLayout) is passed
        // before slot 5 (the list), and slot 2 (the title TextView) comes last. A cast mismatch
        // with the layout throws ClassCastException here.
        super(bindingComponent, root, 0, (StkEvent1Container) bindings[3]
            , (ImageView) bindings[1]
            , (SmartRefreshLayout) bindings[4]
            , (StkRecycleView) bindings[5]
            , (TextView) bindings[2]
            );
        ((StkLinearLayout) bindings[0]).setTag(null);
        // Stores this binding on the root after clearing the root's own tag.
        setRootTag(root);
        // Sets the dirty flag and requests a rebind so executeBindings runs once at start.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit suffices because nothing else is tracked.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work for any nonzero value, including the starting -1.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Each call returns true whatever the id, and nothing is saved.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero observed fields, no change notification is ever acted on.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flag is all that happens; refresh and list content come from activity
            // code.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = -1L;
}
