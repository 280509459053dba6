/*
 * Abstract view binding holding final references to a container, back and save buttons, an image
 * view and a recycler list. The Impl subclass locates these views and passes them in, so activity
 * code uses the fields directly.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkEvent1Container;
import stark.common.basic.view.container.StkRecycleView;

@SuppressWarnings("unchecked")
public abstract class ActivityPictureEffectsBinding extends ViewDataBinding {
    @NonNull
    public final StkEvent1Container container;
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final ImageView ivSave;
    @NonNull
    public final ImageView ivImg;
    @NonNull
    public final StkRecycleView rvList;

    /**
     * The parameter order is container, ivBack, ivSave, ivImg, rvList; unlike
     * ActivityFilterBinding, save comes before the image.
     */
    public ActivityPictureEffectsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , StkEvent1Container container, ImageView ivBack, ImageView ivSave, ImageView ivImg
        , StkRecycleView rvList) {
        // The base class receives the component, the root and the observed field count before the
        // views are stored.
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.ivBack = ivBack;
        this.ivSave = ivSave;
        this.ivImg = ivImg;
        this.rvList = rvList;
    }
}
