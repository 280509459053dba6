/*
 * Holds the views of a picture cropping screen: an ImageViewTouch for the picture, a CropImageView
 * panel, back and save buttons, an StkRecycleView list and an StkEvent1Container. The constructor
 * stores what a subclass resolves from the layout, after ViewDataBinding's constructor has run.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.stark.imgedit.view.CropImageView;
import com.stark.imgedit.view.imagezoom.ImageViewTouch;
import stark.common.basic.view.container.StkEvent1Container;
import stark.common.basic.view.container.StkRecycleView;

public abstract class ActivityPictureCropBinding extends ViewDataBinding {
    @NonNull
    public final StkEvent1Container container;
    @NonNull
    public final CropImageView cropPanel;
    @NonNull
    public final ImageViewTouch imageView;
    @NonNull
    public final ImageView ivPictureCropBack;
    @NonNull
    public final ImageView ivPictureCropSave;
    @NonNull
    public final StkRecycleView rvCropList;

    /**
     * Back and save are both ImageView and sit next to each other, so swapping them in a
     * subclass's call still compiles but binds the wrong button.
     */
    protected ActivityPictureCropBinding(Object _bindingComponent, View _root, int _localFieldCount
        , StkEvent1Container container
        , CropImageView cropPanel
        , ImageViewTouch imageView
        , ImageView ivPictureCropBack
        , ImageView ivPictureCropSave
        , StkRecycleView rvCropList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.cropPanel = cropPanel;
        this.imageView = imageView;
        this.ivPictureCropBack = ivPictureCropBack;
        this.ivPictureCropSave = ivPictureCropSave;
        this.rvCropList = rvCropList;
    }
}
