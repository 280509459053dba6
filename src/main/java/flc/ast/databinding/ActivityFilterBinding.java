/*
 * Abstract view binding holding final references to a container, three image views and a recycler
 * list, so activity code reaches these views by field instead of looking them up by id.
 * ActivityFilterBindingImpl finds the views in the inflated root and passes them to this
 * constructor.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkEvent1Container;
import stark.common.basic.view.container.StkRecycleView;

@SuppressWarnings("unchecked")
public abstract class ActivityFilterBinding extends ViewDataBinding {
    @NonNull
    public final StkEvent1Container container;
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final ImageView ivImg;
    @NonNull
    public final ImageView ivSave;
    @NonNull
    public final StkRecycleView rvList;

    /**
     * The views arrive already found; this constructor only stores them, after the base class has
     * taken the component, the root and the count of observed fields.
     */
    public ActivityFilterBinding(Object _bindingComponent, View _root, int _localFieldCount
        , StkEvent1Container container, ImageView ivBack, ImageView ivImg, ImageView ivSave
        , StkRecycleView rvList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.ivBack = ivBack;
        this.ivImg = ivImg;
        this.ivSave = ivSave;
        this.rvList = rvList;
    }
}
