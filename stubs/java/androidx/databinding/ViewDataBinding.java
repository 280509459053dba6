// Stand-in for the data binding runtime (not served): the part of the API that the
// hand-written *BindingImpl classes of this app call.
package androidx.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;

public abstract class ViewDataBinding {

    /** Layouts included through include tags; this app has none, so callers pass null. */
    public static class IncludedLayouts {
    }

    private final View mRoot;

    protected ViewDataBinding(Object bindingComponent, View root, int localFieldCount) {
        mRoot = root;
    }

    public View getRoot() {
        return mRoot;
    }

    /** Collects the root in slot 0 and each view whose id is in viewsWithIds in its slot. */
    protected static Object[] mapBindings(DataBindingComponent bindingComponent, View root, int numBindings,
                                          IncludedLayouts includes, SparseIntArray viewsWithIds) {
        Object[] bindings = new Object[numBindings];
        bindings[0] = root;
        collect(root, bindings, viewsWithIds);
        return bindings;
    }

    private static void collect(View view, Object[] bindings, SparseIntArray viewsWithIds) {
        int index = viewsWithIds == null ? -1 : viewsWithIds.get(view.getId(), -1);
        if (index > 0 && bindings[index] == null) {
            bindings[index] = view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), bindings, viewsWithIds);
            }
        }
    }

    protected void setRootTag(View view) {
        view.setTag(this);
    }

    /**
     * Binds at once; the real one schedules the rebind for the next frame.
     */
    protected void requestRebind() {
        executePendingBindings();
    }

    public void executePendingBindings() {
        if (hasPendingBindings()) {
            executeBindings();
        }
    }

    static ViewDataBinding getBinding(View view) {
        Object tag = view == null ? null : view.getTag();
        return tag instanceof ViewDataBinding ? (ViewDataBinding) tag : null;
    }

    public abstract void invalidateAll();

    public abstract boolean hasPendingBindings();

    public abstract boolean setVariable(int variableId, Object value);

    protected abstract boolean onFieldChange(int localFieldId, Object object, int fieldId);

    protected abstract void executeBindings();
}
