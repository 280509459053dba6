/*
 * Binds the creation-home fragment layout with ten ID'd views plus the root. mapBindings fills
 * eleven slots, and the constructor hands the container, seven image buttons, the empty-list image
 * and the record grid to the parent. No variables exist, so a single dirty bit is set by
 * invalidateAll and cleared by executeBindings.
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
import stark.common.basic.view.container.StkLinearLayout;
import stark.common.basic.view.container.StkRecycleView;

public class FragmentMakeBindingImpl extends FragmentMakeBinding {

    /**
     * The container ID comes from the imported library R. The others are written with the app's
     * full R package because the simple name R refers to the library here.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.container, 1);
        sViewsWithIds.put(gyjf.difdtzz.aoejfrgpfj.R.id.ivMakeFilter, 2);
        sViewsWithIds.put(gyjf.difdtzz.aoejfrgpfj.R.id.ivMakeEffects, 3);
        sViewsWithIds.put(gyjf.difdtzz.aoejfrgpfj.R.id.ivMakeWater, 4);
        sViewsWithIds.put(gyjf.difdtzz.aoejfrgpfj.R.id.ivMakeMosaic, 5);
        sViewsWithIds.put(gyjf.difdtzz.aoejfrgpfj.R.id.ivMakeCorp, 6);
        sViewsWithIds.put(gyjf.difdtzz.aoejfrgpfj.R.id.ivMakePuzzle, 7);
        sViewsWithIds.put(gyjf.difdtzz.aoejfrgpfj.R.id.ivMakeRecord, 8);
        sViewsWithIds.put(gyjf.difdtzz.aoejfrgpfj.R.id.rvMakeRecordList, 9);
        sViewsWithIds.put(gyjf.difdtzz.aoejfrgpfj.R.id.ivMakeRecordNoData, 10);
    }

    public FragmentMakeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }

    /**
     * Parameter order differs from slot order; for example, slot 6, ivMakeCorp, is the second
     * image passed and slot 4 comes eighth. The root StkLinearLayout's tag is cleared before
     * setRootTag links the binding to it.
     */
    private FragmentMakeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (StkEvent1Container) bindings[1]
                , (ImageView) bindings[6]
                , (ImageView) bindings[3]
                , (ImageView) bindings[2]
                , (ImageView) bindings[5]
                , (ImageView) bindings[7]
                , (ImageView) bindings[8]
                , (ImageView) bindings[10]
                , (ImageView) bindings[4]
                , (StkRecycleView) bindings[9]
        );
        ((StkLinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Requests the first rebind, which only clears the flag.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only bit 0 is used, so a plain assignment marks everything dirty.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // The read happens under the same lock the setters use, so a concurrent invalidateAll
            // or executeBindings is seen consistently.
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
        // Nothing is observed, so field changes are ignored.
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
