/*
 * Exposes the three bottom-tab TextViews that HomeActivity reads in initView, in the order home,
 * template, make. ActivityHomeBindingImpl fills them from bindings slots 1 to 3.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityHomeBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvHomeTabHome;
    @NonNull
    public final TextView tvHomeTabTemp;
    @NonNull
    public final TextView tvHomeTabMake;

    protected ActivityHomeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView tvHomeTabHome
        , TextView tvHomeTabTemp
        , TextView tvHomeTabMake) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvHomeTabHome = tvHomeTabHome;
        this.tvHomeTabTemp = tvHomeTabTemp;
        this.tvHomeTabMake = tvHomeTabMake;
    }
}
