/*
 * Holds the views of a list screen: a title, a back button, a SmartRefreshLayout with an
 * StkRecycleView, and an StkEvent1Container named vEvent. The constructor stores them once
 * ViewDataBinding's constructor has run.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import stark.common.basic.view.container.StkEvent1Container;
import stark.common.basic.view.container.StkRecycleView;

public abstract class ActivityHomeMoreBinding extends ViewDataBinding {
    @NonNull
    public final StkEvent1Container vEvent;
    @NonNull
    public final ImageView ivHomeMoreBack;
    /**
     * This binding only holds the view; any refresh or load-more listeners must be set by the
     * screen that uses the binding.
     */
    @NonNull
    public final SmartRefreshLayout smartRefresh;
    @NonNull
    public final StkRecycleView rvHomeMoreList;
    @NonNull
    public final TextView tvHomeMoreTitle;

    protected ActivityHomeMoreBinding(Object _bindingComponent, View _root, int _localFieldCount
        , StkEvent1Container vEvent
        , ImageView ivHomeMoreBack
        , SmartRefreshLayout smartRefresh
        , StkRecycleView rvHomeMoreList
        , TextView tvHomeMoreTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.vEvent = vEvent;
        this.ivHomeMoreBack = ivHomeMoreBack;
        this.smartRefresh = smartRefresh;
        this.rvHomeMoreList = rvHomeMoreList;
        this.tvHomeMoreTitle = tvHomeMoreTitle;
    }
}
