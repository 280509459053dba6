/*
 * Holds the views of a record list screen: back, edit, go-home, save and delete buttons,
 * select-all and cancel texts, a list, a no-data panel and a bottom bar. DataBinderMapperImpl
 * builds the name of its Impl subclass from the layout name activity_make_record and calls that
 * class by reflection. That class's name and its (DataBindingComponent, View) constructor must
 * therefore stay as they are.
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

public abstract class ActivityMakeRecordBinding extends ViewDataBinding {
    @NonNull
    public final StkEvent1Container vEvent;
    @NonNull
    public final ImageView ivMakeRecordBack;
    @NonNull
    public final ImageView ivMakeRecordDelete;
    @NonNull
    public final ImageView ivMakeRecordEdit;
    @NonNull
    public final ImageView ivMakeRecordGoHome;
    @NonNull
    public final ImageView ivMakeRecordSave;
    @NonNull
    public final StkLinearLayout llMakeRecordNoData;
    @NonNull
    public final StkLinearLayout llMakeRecordBottom;
    @NonNull
    public final StkRecycleView rvMakeRecordList;
    @NonNull
    public final TextView tvMakeRecordAllSel;
    @NonNull
    public final TextView tvMakeRecordCancel;

    /**
     * Five ImageViews, two StkLinearLayouts and two TextViews come in runs of the same type, so
     * the subclass's argument order must match or views are silently swapped.
     */
    protected ActivityMakeRecordBinding(Object _bindingComponent, View _root, int _localFieldCount
        , StkEvent1Container vEvent
        , ImageView ivMakeRecordBack
        , ImageView ivMakeRecordDelete
        , ImageView ivMakeRecordEdit
        , ImageView ivMakeRecordGoHome
        , ImageView ivMakeRecordSave
        , StkLinearLayout llMakeRecordNoData
        , StkLinearLayout llMakeRecordBottom
        , StkRecycleView rvMakeRecordList
        , TextView tvMakeRecordAllSel
        , TextView tvMakeRecordCancel) {
        // ViewDataBinding is initialised before any field, and each final field is assigned
        // exactly once below.
        super(_bindingComponent, _root, _localFieldCount);
        this.vEvent = vEvent;
        this.ivMakeRecordBack = ivMakeRecordBack;
        this.ivMakeRecordDelete = ivMakeRecordDelete;
        this.ivMakeRecordEdit = ivMakeRecordEdit;
        this.ivMakeRecordGoHome = ivMakeRecordGoHome;
        this.ivMakeRecordSave = ivMakeRecordSave;
        this.llMakeRecordNoData = llMakeRecordNoData;
        this.llMakeRecordBottom = llMakeRecordBottom;
        this.rvMakeRecordList = rvMakeRecordList;
        this.tvMakeRecordAllSel = tvMakeRecordAllSel;
        this.tvMakeRecordCancel = tvMakeRecordCancel;
    }
}
