/*
 * Declares typed, final references to the views of the make page layout, set once in the
 * constructor from the views an implementation has found in the inflated tree. The container goes
 * to the event-statistics helper, the image views are tool entries and record controls, and the
 * recycler view lists the saved records.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkEvent1Container;
import stark.common.basic.view.container.StkRecycleView;

public abstract class FragmentMakeBinding extends ViewDataBinding {
    /**
     * Passed to the event-statistics helper by the page that owns this layout.
     */
    @NonNull
    public final StkEvent1Container container;
    @NonNull
    public final ImageView ivMakeCorp;
    @NonNull
    public final ImageView ivMakeEffects;
    @NonNull
    public final ImageView ivMakeFilter;
    @NonNull
    public final ImageView ivMakeMosaic;
    @NonNull
    public final ImageView ivMakePuzzle;
    @NonNull
    public final ImageView ivMakeRecord;
    /**
     * Shown in place of the record list when no records exist, and hidden otherwise.
     */
    @NonNull
    public final ImageView ivMakeRecordNoData;
    @NonNull
    public final ImageView ivMakeWater;
    /**
     * Lists the saved record pictures; tapping an item's parts opens or deletes a record.
     */
    @NonNull
    public final StkRecycleView rvMakeRecordList;

    protected FragmentMakeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , StkEvent1Container container
        , ImageView ivMakeCorp
        , ImageView ivMakeEffects
        , ImageView ivMakeFilter
        , ImageView ivMakeMosaic
        , ImageView ivMakePuzzle
        , ImageView ivMakeRecord
        , ImageView ivMakeRecordNoData
        , ImageView ivMakeWater
        , StkRecycleView rvMakeRecordList) {
        // The superclass has to receive the root and field count before any view field is
        // assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.ivMakeCorp = ivMakeCorp;
        this.ivMakeEffects = ivMakeEffects;
        this.ivMakeFilter = ivMakeFilter;
        this.ivMakeMosaic = ivMakeMosaic;
        this.ivMakePuzzle = ivMakePuzzle;
        this.ivMakeRecord = ivMakeRecord;
        this.ivMakeRecordNoData = ivMakeRecordNoData;
        this.ivMakeWater = ivMakeWater;
        this.rvMakeRecordList = rvMakeRecordList;
    }
}
