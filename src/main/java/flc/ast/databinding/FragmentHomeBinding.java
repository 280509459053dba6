/*
 * Holds final references to a home fragment layout's views: one StkEvent1Container and six
 * TextViews, four of them numbered kind entries. A subclass passes them once through the
 * constructor. The class declares no variables and no listener setter, so any click handling is
 * set through the fields.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkEvent1Container;

public abstract class FragmentHomeBinding extends ViewDataBinding {
    @NonNull
    public final StkEvent1Container container;
    @NonNull
    public final TextView tvHomeKind1;
    @NonNull
    public final TextView tvHomeKind2;
    @NonNull
    public final TextView tvHomeKind3;
    @NonNull
    public final TextView tvHomeKind4;
    @NonNull
    public final TextView tvHomeVideo;
    @NonNull
    public final TextView tvHomeTempRecord;

    /**
     * All six TextViews share one type, so the argument order alone decides which name refers to
     * which view.
     */
    protected FragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , StkEvent1Container container
        , TextView tvHomeKind1
        , TextView tvHomeKind2
        , TextView tvHomeKind3
        , TextView tvHomeKind4
        , TextView tvHomeVideo
        , TextView tvHomeTempRecord) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.tvHomeKind1 = tvHomeKind1;
        this.tvHomeKind2 = tvHomeKind2;
        this.tvHomeKind3 = tvHomeKind3;
        this.tvHomeKind4 = tvHomeKind4;
        this.tvHomeVideo = tvHomeVideo;
        this.tvHomeTempRecord = tvHomeTempRecord;
    }
}
