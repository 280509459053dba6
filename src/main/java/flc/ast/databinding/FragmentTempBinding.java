/*
 * Abstract binding for the template screen that holds the two event containers, the start button
 * and the template grid. Its concrete subclass finds these views in the inflated layout and passes
 * them to this constructor.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkEvent1Container;
import stark.common.basic.view.container.StkEvent5Container;
import stark.common.basic.view.container.StkRecycleView;

public abstract class FragmentTempBinding extends ViewDataBinding {

    @NonNull
    public final StkEvent1Container container;

    /**
     * A second container, distinct from container, which TempFragment passes to statEvent5.
     */
    @NonNull
    public final StkEvent5Container container5;

    @NonNull
    public final ImageView ivTempStart;

    @NonNull
    public final StkRecycleView rvTempList;

    public FragmentTempBinding(Object _bindingComponent, View _root, int _localFieldCount,
                               StkEvent1Container container, StkEvent5Container container5, ImageView ivTempStart, StkRecycleView rvTempList) {
        // The local field count is forwarded to the parent; the concrete subclass passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.container5 = container5;
        this.ivTempStart = ivTempStart;
        this.rvTempList = rvTempList;
    }
}
