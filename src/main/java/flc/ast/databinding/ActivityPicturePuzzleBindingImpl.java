/*
 * Fills the ActivityPicturePuzzleBinding fields from the inflated puzzle layout. mapBindings
 * gathers the root and five identified views into a six-slot array, and the private constructor
 * casts each slot and passes it up in the base constructor's order. After that, the root is tagged
 * with this binding and a first rebind is requested. With no variables or observed fields, the
 * rebind only resets mDirtyFlags to 0.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import gyjf.difdtzz.aoejfrgpfj.R;

public class ActivityPicturePuzzleBindingImpl extends ActivityPicturePuzzleBinding {

    /**
     * The ids take slots 1 to 5 and the root takes slot 0, hence the size 6 passed to mapBindings.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ivPuzzleBack, 1);
        sViewsWithIds.put(R.id.ivPuzzleSave, 2);
        sViewsWithIds.put(stark.common.api.R.id.container, 3);
        sViewsWithIds.put(R.id.myPuzzleView, 4);
        sViewsWithIds.put(R.id.rvPuzzleList, 5);
    }

    public ActivityPicturePuzzleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private ActivityPicturePuzzleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (stark.common.basic.view.container.StkEvent1Container) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (com.stark.jigsaw.puzzle.PuzzleView) bindings[4]
            , (stark.common.basic.view.container.StkRecycleView) bindings[5]
            );
        ((stark.common.basic.view.container.StkLinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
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

    /**
     * Reports every variable id as handled without storing the value, because this binding has no
     * variable fields to set.
     */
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
