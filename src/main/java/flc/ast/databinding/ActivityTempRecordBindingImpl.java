/*
 * Fills the ActivityTempRecordBinding fields from the inflated template-record layout. mapBindings
 * gathers the root and eleven identified views into a twelve-slot array. The private constructor
 * casts each slot to its type and passes it up in the base constructor's parameter order. The root
 * is then tagged with this binding and invalidateAll requests a first rebind. Since nothing is
 * bound or observed, executeBindings only resets mDirtyFlags.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import gyjf.difdtzz.aoejfrgpfj.R;

public class ActivityTempRecordBindingImpl extends ActivityTempRecordBinding {

    /**
     * The eleven ids take slots 1 to 11 and the root takes slot 0, which gives the size 12 used
     * below. The container id is taken from the library's R class rather than the app's.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ivTempRecordBack, 1);
        sViewsWithIds.put(R.id.tvTempRecordAllSel, 2);
        sViewsWithIds.put(R.id.tvTempRecordCancel, 3);
        sViewsWithIds.put(R.id.ivTempRecordEdit, 4);
        sViewsWithIds.put(stark.common.api.R.id.container, 5);
        sViewsWithIds.put(R.id.rvTempRecordList, 6);
        sViewsWithIds.put(R.id.llTempRecordNoData, 7);
        sViewsWithIds.put(R.id.ivTempRecordGoHome, 8);
        sViewsWithIds.put(R.id.llTempRecordView, 9);
        sViewsWithIds.put(R.id.ivTempRecordDelete, 10);
        sViewsWithIds.put(R.id.ivTempRecordSave, 11);
    }

    public ActivityTempRecordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
    }
    private ActivityTempRecordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments are grouped by type, not by slot. The container from slot 5 comes first, then
        // the five ImageViews in slot order 1, 10, 4, 8, 11. After them come the layouts from
        // slots 7 and 9, the list from slot 6, and the TextViews from slots 2 and 3.
        super(bindingComponent, root, 0
            , (stark.common.basic.view.container.StkEvent1Container) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[11]
            , (stark.common.basic.view.container.StkLinearLayout) bindings[7]
            , (stark.common.basic.view.container.StkLinearLayout) bindings[9]
            , (stark.common.basic.view.container.StkRecycleView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        ((stark.common.basic.view.container.StkLinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Resets mDirtyFlags to 1 and requests a rebind, so hasPendingBindings reports true until
        // executeBindings runs.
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
