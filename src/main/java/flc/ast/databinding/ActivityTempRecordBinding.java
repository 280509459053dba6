/*
 * Holds final references to the views of a record-list screen: an event container, five image
 * buttons, an empty-state layout, an edit bar, the list and two text actions. A subclass supplies
 * them once through the constructor. The class declares no variables and no listener setter, so
 * clicks and visibility are handled through these fields.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkEvent1Container;
import stark.common.basic.view.container.StkLinearLayout;
import stark.common.basic.view.container.StkRecycleView;

public abstract class ActivityTempRecordBinding extends ViewDataBinding {
    @NonNull
    public final StkEvent1Container container;
    @NonNull
    public final ImageView backButton;
    @NonNull
    public final ImageView deleteButton;
    @NonNull
    public final ImageView editButton;
    @NonNull
    public final ImageView goHomeButton;
    @NonNull
    public final ImageView saveButton;
    /**
     * A StkLinearLayout like editBar. Because both share a type, their constructor arguments can
     * be swapped without a compile error.
     */
    @NonNull
    public final StkLinearLayout emptyView;
    @NonNull
    public final StkLinearLayout editBar;
    @NonNull
    public final StkRecycleView recordList;
    @NonNull
    public final TextView allSelText;
    @NonNull
    public final TextView cancelText;

    /**
     * Takes eleven views in field order. Five of them are ImageViews, so a misordered argument
     * among those five still compiles.
     */
    protected ActivityTempRecordBinding(Object _bindingComponent, View _root, int _localFieldCount
        , StkEvent1Container container
        , ImageView backButton
        , ImageView deleteButton
        , ImageView editButton
        , ImageView goHomeButton
        , ImageView saveButton
        , StkLinearLayout emptyView
        , StkLinearLayout editBar
        , StkRecycleView recordList
        , TextView allSelText
        , TextView cancelText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.backButton = backButton;
        this.deleteButton = deleteButton;
        this.editButton = editButton;
        this.goHomeButton = goHomeButton;
        this.saveButton = saveButton;
        this.emptyView = emptyView;
        this.editBar = editBar;
        this.recordList = recordList;
        this.allSelText = allSelText;
        this.cancelText = cancelText;
    }
}
