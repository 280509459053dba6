/*
 * Holds typed references to four views of a picture-selection screen, on top of ViewDataBinding:
 * an event container, a back image, a recycler list and a confirm text. A subclass looks the views
 * up and passes them to the constructor once, and the final fields never change after that.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkEvent1Container;
import stark.common.basic.view.container.StkRecycleView;

public abstract class ActivitySelPictureBinding extends ViewDataBinding {
    @NonNull
    public final StkEvent1Container container;
    @NonNull
    public final ImageView ivSelPictureBack;
    @NonNull
    public final StkRecycleView rvSelPictureList;
    @NonNull
    public final TextView tvSelPictureConfirm;

    /**
     * The views come in field order. _localFieldCount goes unchanged to the base class, which uses
     * it to size its tracking of observable fields.
     */
    protected ActivitySelPictureBinding(Object _bindingComponent, View _root, int _localFieldCount
        , StkEvent1Container container
        , ImageView ivSelPictureBack
        , StkRecycleView rvSelPictureList
        , TextView tvSelPictureConfirm) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.ivSelPictureBack = ivSelPictureBack;
        this.rvSelPictureList = rvSelPictureList;
        this.tvSelPictureConfirm = tvSelPictureConfirm;
    }
}
