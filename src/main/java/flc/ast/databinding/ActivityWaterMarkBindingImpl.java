/*
 * Binds the watermark screen's layout, which has no variables or observable fields. A static table
 * maps each view ID to a slot in the array that mapBindings fills from the inflated root. The
 * private constructor casts those slots to their widget types and passes them to the parent
 * binding. The dirty-flag cycle only sets and clears a single bit: invalidateAll sets it and
 * requests a rebind, hasPendingBindings reports it, and executeBindings clears it without touching
 * any view.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import gyjf.difdtzz.aoejfrgpfj.R;

import stark.common.basic.view.container.StkEvent1Container;
import stark.common.basic.view.container.StkLinearLayout;
import stark.common.basic.view.container.StkRecycleView;
import stark.common.basic.view.container.StkRelativeLayout;

public class ActivityWaterMarkBindingImpl extends ActivityWaterMarkBinding {

    /**
     * Slot 0 is kept for the root view, so numbering starts at 1, and mapBindings is asked for 14
     * slots: the root plus 13 IDs.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.ivWaterMarkBack, 1);
        sViewsWithIds.put(R.id.ivWaterMarkSave, 2);
        // This ID comes from the library's R class rather than the app's.
        sViewsWithIds.put(stark.common.api.R.id.container, 3);
        sViewsWithIds.put(R.id.rlWaterMarkSaveView, 4);
        sViewsWithIds.put(R.id.ivWaterMarkImg, 5);
        sViewsWithIds.put(R.id.tvWaterMarkText, 6);
        sViewsWithIds.put(R.id.etWaterMark, 7);
        sViewsWithIds.put(R.id.sbTran, 8);
        sViewsWithIds.put(R.id.sbFontSize, 9);
        sViewsWithIds.put(R.id.rvColorList, 10);
        sViewsWithIds.put(R.id.tvWaterMarkAngle1, 11);
        sViewsWithIds.put(R.id.tvWaterMarkAngle2, 12);
        sViewsWithIds.put(R.id.tvWaterMarkAngle3, 13);
    }

    public ActivityWaterMarkBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, null, sViewsWithIds));
    }

    /**
     * Arguments follow the parent constructor's parameter order, not slot order; for example, the
     * second widget passed is slot 7, the EditText. The root's tag is cleared, then setRootTag
     * ties this binding to the root view.
     */
    private ActivityWaterMarkBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (StkEvent1Container) bindings[3]
                , (EditText) bindings[7]
                , (ImageView) bindings[1]
                , (ImageView) bindings[5]
                , (ImageView) bindings[2]
                , (StkRelativeLayout) bindings[4]
                , (StkRecycleView) bindings[10]
                , (SeekBar) bindings[9]
                , (SeekBar) bindings[8]
                , (TextView) bindings[11]
                , (TextView) bindings[12]
                , (TextView) bindings[13]
                , (TextView) bindings[6]
        );
        ((StkLinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Schedules the first binding pass, which does nothing beyond clearing the flag.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning instead of OR-ing works because bit 0 is the only flag in use.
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
        // No observable fields are registered, so a field change never asks for a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        // There are no binding expressions, so executing bindings only marks the binding clean.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
