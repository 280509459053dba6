/*
 * Shows the files in the app's internal tempRecord folder as a three-column grid and lets the user
 * select some of them to delete or copy to the public album. onResume calls getRecord, so the grid
 * is rebuilt from the folder each time the screen returns. The edit button turns on selection
 * mode, in which item clicks toggle a bean's selected flag and add or remove its path in listPath.
 * Outside that mode, a click opens LookDetailsActivity. deleteImg and saveImg act on listPath, and
 * both finish through cancelEdit.
 */
package flc.ast.activity;

import android.os.Handler;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.PathUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;

import flc.ast.BaseAc;
import flc.ast.adapter.TempRecordAdapter;
import flc.ast.bean.MyTempRecordBean;
import flc.ast.databinding.ActivityTempRecordBinding;

import gyjf.difdtzz.aoejfrgpfj.R;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.FileP2pUtil;
import stark.common.basic.utils.RxUtil;

/**
 * 临时文件
 */
public class TempRecordActivity extends BaseAc<ActivityTempRecordBinding> {

    /**
     * Beans rebuilt by getRecord from the folder listing and passed to the adapter.
     */
    private List<MyTempRecordBean> listShow = new ArrayList<>();
    private boolean isEdit = false;
    private TempRecordAdapter recordAdapter;
    /**
     * True when every valid item is selected; the all-select label then shows the opposite action.
     */
    private boolean isAllSel = false;
    /**
     * Paths of the selected items, kept in step with each bean's selected flag; this is the list
     * that deleteImg and saveImg process.
     */
    private List<String> listPath = new ArrayList<>();

    @Override
    public int onCreate() {
        return R.layout.activity_temp_record;
    }

    @Override
    public void onResume() {
        super.onResume();
        getRecord();
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(this, mDataBinding.container);
        mDataBinding.backButton.setOnClickListener(v -> finish());
        mDataBinding.editButton.setOnClickListener(this);
        mDataBinding.allSelText.setOnClickListener(this);
        mDataBinding.cancelText.setOnClickListener(this);
        mDataBinding.deleteButton.setOnClickListener(this);
        mDataBinding.saveButton.setOnClickListener(this);
        mDataBinding.goHomeButton.setOnClickListener(this);
        mDataBinding.recordList.setLayoutManager(new GridLayoutManager(mContext, 3));
        recordAdapter = new TempRecordAdapter();
        mDataBinding.recordList.setAdapter(recordAdapter);
        recordAdapter.setOnItemClickListener(this);
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // In selection mode, a click flips the item's flag, mirrors the change in listPath, and
        // lets isAll refresh the all-select state. Otherwise the path is handed over through the
        // static imgPath, which is set before LookDetailsActivity starts.
        if (isEdit) {
            if (recordAdapter.getItem(position).selected) {
                recordAdapter.getItem(position).selected = false;
                listPath.remove(recordAdapter.getItem(position).getPath());
            } else {
                recordAdapter.getItem(position).selected = true;
                listPath.add(recordAdapter.getItem(position).getPath());
            }
            recordAdapter.notifyItemChanged(position);
            isAll();
        } else {
            LookDetailsActivity.imgPath = recordAdapter.getItem(position).getPath();
            startActivity(LookDetailsActivity.class);
        }
    }

    @Override
    public void initData() {

    }

    @Override
    public void onClickCallback(View view) {
        switch (view.getId()) {
            case R.id.ivTempRecordEdit:
                // Selection mode is not entered while the grid is empty.
                if (recordAdapter.getData().size() == 0) {
                    return;
                }
                isEdit = true;
                mDataBinding.backButton.setVisibility(View.GONE);
                mDataBinding.editButton.setVisibility(View.GONE);
                mDataBinding.allSelText.setVisibility(View.VISIBLE);
                mDataBinding.cancelText.setVisibility(View.VISIBLE);
                mDataBinding.editBar.setVisibility(View.VISIBLE);
                recordAdapter.editMode = isEdit;
                recordAdapter.notifyDataSetChanged();
                break;
            case R.id.tvTempRecordCancel:
                cancelEdit();
                break;
            case R.id.tvTempRecordAllSel:
                // Toggling rebuilds listPath from scratch: it holds every valid path when
                // selecting all and none when clearing, so earlier single picks cannot leave
                // duplicates.
                isAllSel = !isAllSel;
                mDataBinding.allSelText.setText(getString(isAllSel ? R.string.all_no_sel : R.string.all_sel));
                listPath.clear();
                for (MyTempRecordBean bean : recordAdapter.getValidData()) {
                    bean.selected = isAllSel;
                    if (isAllSel) listPath.add(bean.getPath());
                }
                recordAdapter.notifyDataSetChanged();
                break;
            case R.id.ivTempRecordDelete:
                // Delete and save do nothing when no item is selected.
                if (listPath.size() == 0) {
                    return;
                }
                deleteImg(listPath);
                break;
            case R.id.ivTempRecordSave:
                if (listPath.size() == 0) {
                    return;
                }
                saveImg(listPath);
                break;
            case R.id.ivTempRecordGoHome:
                finish();
                break;
        }
    }

    private void deleteImg(List<String> paths) {
        showDialog(getString(R.string.delete_ing));
        RxUtil.create(new RxUtil.Callback<Boolean>() {

            @Override
            public void doBackground(ObservableEmitter<Boolean> emitter) {
                for (String path : paths) {
                    FileUtils.delete(path);
                }
                emitter.onNext(true);
            }

            @Override
            public void accept(Boolean aBoolean) {
                // The dialog closes 500 ms after the deletes finish. cancelEdit runs before
                // getRecord, so listPath is already empty and the reloaded beans all start
                // unselected.
                new Handler().postDelayed(() -> {
                    dismissDialog();
                    cancelEdit();
                    getRecord();
                }, 500);
            }
        });
    }

    /**
     * Treats the selection as complete when the selected count equals the adapter's valid-data
     * count. For example, 4 of 4 selected switches the label to all_no_sel, and 3 of 4 switches it
     * back to all_sel.
     */
    private void isAll() {
        if (listPath.size() == recordAdapter.getValidData().size()) {
            isAllSel = true;
            mDataBinding.allSelText.setText(R.string.all_no_sel);
        } else {
            isAllSel = false;
            mDataBinding.allSelText.setText(R.string.all_sel);
        }
    }

    /**
     * Restores the normal header, hides the edit bar, and clears listPath, isAllSel and every
     * valid bean's flag, so the next edit session starts with nothing selected.
     */
    final void cancelEdit() {
        isEdit = false;
        mDataBinding.backButton.setVisibility(View.VISIBLE);
        mDataBinding.editButton.setVisibility(View.VISIBLE);
        mDataBinding.allSelText.setVisibility(View.GONE);
        mDataBinding.cancelText.setVisibility(View.GONE);
        mDataBinding.editBar.setVisibility(View.GONE);
        recordAdapter.editMode = isEdit;
        listPath.clear();
        isAllSel = false;
        mDataBinding.allSelText.setText(R.string.all_sel);
        for (MyTempRecordBean bean : recordAdapter.getValidData()) {
            bean.selected = false;
        }
        recordAdapter.notifyDataSetChanged();
    }


    /**
     * Clears both listShow and the adapter's data first, so repeated onResume calls do not
     * duplicate items.
     */
    final void getRecord() {
        listShow.clear();
        recordAdapter.getData().clear();
        List<File> list = FileUtils.listFilesInDir(PathUtils.getInternalAppFilesPath() + "/tempRecord");
        if (list.size() > 0) {
            for (File file : list) {
                // A bean starts selected when its path is still in listPath, so a reload keeps the
                // current selection.
                listShow.add(new MyTempRecordBean(file.getPath(), listPath.contains(file.getPath())));
            }
        }
        // With no files, the grid is hidden and the empty view is shown instead.
        if (listShow.size() > 0) {
            recordAdapter.setList(listShow);
            mDataBinding.recordList.setVisibility(View.VISIBLE);
            mDataBinding.emptyView.setVisibility(View.GONE);
        } else {
            mDataBinding.recordList.setVisibility(View.GONE);
            mDataBinding.emptyView.setVisibility(View.VISIBLE);
        }
    }

    private void saveImg(List<String> paths) {
        showDialog(getString(R.string.save_ing));
        RxUtil.create(new RxUtil.Callback<Boolean>() {

            @Override
            public void doBackground(ObservableEmitter<Boolean> emitter) {
                // Success is ANDed over every copy, so one null result from
                // copyPrivateImgToPublic, such as the second of three, makes the whole save report
                // save_def. The loop still tries the remaining paths.
                boolean success = true;
                for (String path : paths) {
                    success &= FileP2pUtil.copyPrivateImgToPublic(mContext, path) != null;
                }
                emitter.onNext(success);
            }

            @Override
            public void accept(Boolean success) {
                dismissDialog();
                cancelEdit();
                ToastUtils.showShort(success ? R.string.save_to_album : R.string.save_def);
            }
        });
    }
}
