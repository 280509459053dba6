/*
 * Holds the views of a details screen: a large ImageView, back, save and share buttons, an
 * StkRecycleView list and an StkEvent1Container. The protected constructor runs ViewDataBinding's
 * constructor first, then stores what a subclass passes in.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkEvent1Container;
import stark.common.basic.view.container.StkRecycleView;

public abstract class ActivityHomeDetailsBinding extends ViewDataBinding {
    @NonNull
    public final StkEvent1Container fvHomeDetails;
    @NonNull
    public final ImageView ivHomeDetailsBack;
    @NonNull
    public final ImageView ivHomeDetailsImg;
    @NonNull
    public final ImageView ivHomeDetailsSave;
    @NonNull
    public final ImageView ivHomeDetailsShare;
    @NonNull
    public final StkRecycleView rvHomeDetailsList;

    /**
     * Four ImageView parameters follow one another, so a subclass that swaps two of them still
     * compiles but binds the wrong button.
     */
    protected ActivityHomeDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , StkEvent1Container fvHomeDetails
        , ImageView ivHomeDetailsBack
        , ImageView ivHomeDetailsImg
        , ImageView ivHomeDetailsSave
        , ImageView ivHomeDetailsShare
        , StkRecycleView rvHomeDetailsList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.fvHomeDetails = fvHomeDetails;
        this.ivHomeDetailsBack = ivHomeDetailsBack;
        this.ivHomeDetailsImg = ivHomeDetailsImg;
        this.ivHomeDetailsSave = ivHomeDetailsSave;
        this.ivHomeDetailsShare = ivHomeDetailsShare;
        this.rvHomeDetailsList = rvHomeDetailsList;
    }
}
