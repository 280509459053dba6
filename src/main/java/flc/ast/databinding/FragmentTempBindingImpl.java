/*
 * Binds the template fragment layout, whose root is a StkNestedScrollView. Four IDs map to slots 1
 * to 4, and mapBindings is asked for five slots so that slot 0 holds the root. The constructor
 * casts each slot and passes it to the parent. A single dirty bit is set by invalidateAll and
 * cleared by executeBindings, which updates no views.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import stark.common.api.R;
import stark.common.basic.view.container.StkEvent1Container;
import stark.common.basic.view.container.StkEvent5Container;
import stark.common.basic.view.container.StkNestedScrollView;
import stark.common.basic.view.container.StkRecycleView;

public class FragmentTempBindingImpl extends FragmentTempBinding {

    /**
     * The container ID comes from the imported library R, and the other three come from the app's
     * R, named in full.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.container, 1);
        sViewsWithIds.put(gyjf.difdtzz.aoejfrgpfj.R.id.rvTempList, 2);
        sViewsWithIds.put(gyjf.difdtzz.aoejfrgpfj.R.id.ivTempStart, 3);
        sViewsWithIds.put(gyjf.difdtzz.aoejfrgpfj.R.id.container5, 4);
    }

    public FragmentTempBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    /**
     * For example, container5 sits in slot 4 but is the second argument, and rvTempList sits in
     * slot 2 but is passed last.
     */
    private FragmentTempBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (StkEvent1Container) bindings[1]
                , (StkEvent5Container) bindings[4]
                , (ImageView) bindings[3]
                , (StkRecycleView) bindings[2]
        );
        ((StkNestedScrollView) bindings[0]).setTag(null);
        setRootTag(root);
        // Schedules the initial binding pass, which only resets the flag.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0 is the only flag, so it is assigned directly.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so no change requests a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        // There are no expressions to evaluate; clearing the flag is the whole pass.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
