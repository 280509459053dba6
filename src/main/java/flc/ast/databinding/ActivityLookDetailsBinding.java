/*
 * Abstract view binding that keeps final references to a container, a zoomable ImageViewTouch and
 * four image buttons for back, delete, save and share. ActivityLookDetailsBindingImpl locates
 * these views in the inflated root and passes them to the constructor, and activity code then uses
 * the fields directly.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.stark.imgedit.view.imagezoom.ImageViewTouch;

import stark.common.basic.view.container.StkEvent1Container;

@SuppressWarnings("unchecked")
public abstract class ActivityLookDetailsBinding extends ViewDataBinding {
    @NonNull
    public final StkEvent1Container container;
    @NonNull
    public final ImageViewTouch imageTouch;
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final ImageView ivDelete;
    @NonNull
    public final ImageView ivSave;
    @NonNull
    public final ImageView ivShare;

    /**
     * Parameters must arrive in this order; the Impl subclass reorders its slot array to match it.
     */
    public ActivityLookDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , StkEvent1Container container, ImageViewTouch imageTouch, ImageView ivBack
        , ImageView ivDelete, ImageView ivSave, ImageView ivShare) {
        // The base class gets the component, the root and the observed field count before the
        // views are stored.
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.imageTouch = imageTouch;
        this.ivBack = ivBack;
        this.ivDelete = ivDelete;
        this.ivSave = ivSave;
        this.ivShare = ivShare;
    }
}
