/*
 * Lists the image files saved under the app's internal makeRecord folder in a three-column grid
 * and lets the user open, delete or save them, one at a time or in a multi-select edit mode.
 * Selection lives in two places that must stay in step: each bean's selected flag, which drives
 * the grid, and listPath, which holds the selected file paths and feeds the batch delete and save.
 * getRecord rebuilds the grid from disk on every resume and after deletes, and cancelEdit returns
 * to normal mode and clears both forms of selection.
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
import flc.ast.adapter.MakeRecordAdapter;
import flc.ast.bean.MyMakeRecordBean;
import flc.ast.databinding.ActivityMakeRecordBinding;

import gyjf.difdtzz.aoejfrgpfj.R;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.FileP2pUtil;
import stark.common.basic.utils.RxUtil;

public class MakeRecordActivity extends BaseAc<ActivityMakeRecordBinding> {

    private MakeRecordAdapter recordAdapter;
    /**
     * Beans built by the latest getRecord and handed to the adapter.
     */
    private List<MyMakeRecordBean> listShow = new ArrayList<>();
    /**
     * True between the edit button and cancelEdit; it decides whether an item tap toggles
     * selection or acts on the file.
     */
    private boolean isEdit = false;
    /**
     * Whether the all-select label currently offers to unselect; isAll and cancelEdit keep it in
     * step with listPath.
     */
    private boolean isAllSel = false;
    /**
     * Paths of the selected files in tap order; cancelEdit empties it.
     */
    private List<String> listPath = new ArrayList<>();

    @Override
    public int onCreate() {
        return R.layout.activity_make_record;
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(this, mDataBinding.vEvent);
        mDataBinding.ivMakeRecordBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mDataBinding.ivMakeRecordEdit.setOnClickListener(this);
        mDataBinding.tvMakeRecordAllSel.setOnClickListener(this);
        mDataBinding.tvMakeRecordCancel.setOnClickListener(this);
        mDataBinding.ivMakeRecordDelete.setOnClickListener(this);
        mDataBinding.ivMakeRecordGoHome.setOnClickListener(this);
        mDataBinding.ivMakeRecordSave.setOnClickListener(this);
        mDataBinding.rvMakeRecordList.setLayoutManager(new GridLayoutManager(mContext, 3));
        recordAdapter = new MakeRecordAdapter();
        mDataBinding.rvMakeRecordList.setAdapter(recordAdapter);
        // Clicks on these two item views are reported to the child click listener.
        recordAdapter.addChildClickViewIds(R.id.ivMakeRecordItemImg, R.id.ivMakeRecordItemDel);
        recordAdapter.setOnItemClickListener(this);
        recordAdapter.setOnItemChildClickListener(this);
    }

    @Override
    public void initData() {
    }

    @Override
    public void onClickCallback(View view) {
        switch (view.getId()) {
            case R.id.ivMakeRecordEdit:
                // Edit mode cannot start on an empty list.
                if (recordAdapter.getData().size() == 0) return;
                isEdit = true;
                mDataBinding.ivMakeRecordBack.setVisibility(View.GONE);
                mDataBinding.ivMakeRecordEdit.setVisibility(View.GONE);
                mDataBinding.tvMakeRecordAllSel.setVisibility(View.VISIBLE);
                mDataBinding.tvMakeRecordCancel.setVisibility(View.VISIBLE);
                mDataBinding.llMakeRecordBottom.setVisibility(View.VISIBLE);
                recordAdapter.editMode = isEdit;
                recordAdapter.notifyDataSetChanged();
                break;
            case R.id.tvMakeRecordAllSel:
                // Each press flips the state and rebuilds listPath from scratch, so a partial
                // selection becomes all or none. Example: with 5 items and 2 ticked, isAllSel was
                // false, so the press ticks all 5 and listPath ends with 5 paths.
                isAllSel = !isAllSel;
                mDataBinding.tvMakeRecordAllSel.setText(isAllSel ? getString(R.string.all_no_sel) : getString(R.string.all_sel));
                listPath.clear();
                for (MyMakeRecordBean bean : recordAdapter.getValidData()) {
                    bean.selected = isAllSel;
                    if (bean.selected) {
                        listPath.add(bean.getPath());
                    }
                }
                recordAdapter.notifyDataSetChanged();
                break;
            case R.id.tvMakeRecordCancel:
                cancelEdit();
                break;
            case R.id.ivMakeRecordDelete:
                // Delete and save do nothing with no selection.
                if (listPath.size() == 0) return;
                deleteImg(listPath);
                break;
            case R.id.ivMakeRecordSave:
                if (listPath.size() == 0) return;
                saveImg(listPath);
                break;
            case R.id.ivMakeRecordGoHome:
                finish();
                break;
        }
    }

    private void deleteImg(List<String> list) {
        showDialog(getString(R.string.delete_ing));
        RxUtil.create(new RxUtil.Callback() {
            @Override
            public void accept(Object o) {
                // Refresh the list shortly after the files are gone
                new Handler().postDelayed(() -> {
                    dismissDialog();
                    // cancelEdit runs before getRecord, so listPath is empty when the grid is
                    // rebuilt and every reloaded item comes back unticked.
                    cancelEdit();
                    getRecord();
                }, 500);
            }

            @Override
            public void doBackground(ObservableEmitter emitter) {
                // Each delete's result is ignored; the step always emits true.
                for (String path : list) {
                    FileUtils.delete(path);
                }
                emitter.onNext(true);
            }
        });
    }

    private void saveImg(List<String> list) {
        showDialog(getString(R.string.save_ing));
        RxUtil.create(new RxUtil.Callback() {
            @Override
            public void accept(Object o) {
                Boolean success = (Boolean) o;
                dismissDialog();
                // Edit mode ends whether or not every copy succeeded.
                cancelEdit();
                ToastUtils.showShort(success ? R.string.save_to_album : R.string.save_def);
            }

            @Override
            public void doBackground(ObservableEmitter emitter) {
                boolean success = true;
                for (String path : list) {
                    // &= does not short-circuit, so the loop keeps copying after a failure; with
                    // three paths and the second failing, the result is false but all three copies
                    // are attempted.
                    success &= FileP2pUtil.copyPrivateImgToPublic(mContext, path) != null;
                }
                emitter.onNext(success);
            }
        });
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        if (isEdit) {
            // A second tap on a ticked item unticks it and removes its path, keeping the flag and
            // listPath in step.
            if (recordAdapter.getItem(position).selected) {
                recordAdapter.getItem(position).selected = false;
                listPath.remove(recordAdapter.getItem(position).getPath());
            } else {
                recordAdapter.getItem(position).selected = true;
                listPath.add(recordAdapter.getItem(position).getPath());
            }
            recordAdapter.notifyItemChanged(position);
            // Refreshes the all-select label after each toggle.
            isAll();
        } else {
            switch (view.getId()) {
                case R.id.ivMakeRecordItemDel:
                    // A one-item list lets a single delete go through the same deleteImg as the
                    // batch.
                    List<String> list = new ArrayList<>();
                    list.add(recordAdapter.getItem(position).getPath());
                    deleteImg(list);
                    break;

                case R.id.ivMakeRecordItemImg:
                    // Hands the path over through LookDetailsActivity's static field.
                    LookDetailsActivity.imgPath = recordAdapter.getItem(position).getPath();
                    startActivity(LookDetailsActivity.class);
                    break;
            }
        }
    }

    private void isAll() {
        // Compares counts only, so it relies on listPath holding one entry per ticked item; for
        // example, 4 of 4 ticked switches the label to offer unselect.
        if (listPath.size() != recordAdapter.getValidData().size()) {
            isAllSel = false;
            mDataBinding.tvMakeRecordAllSel.setText(R.string.all_sel);
        } else {
            isAllSel = true;
            mDataBinding.tvMakeRecordAllSel.setText(R.string.all_no_sel);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads on every return, so a file deleted in LookDetailsActivity no longer appears
        // here.
        getRecord();
    }

    final void getRecord() {
        listShow.clear();
        recordAdapter.getData().clear();
        List<File> files = FileUtils.listFilesInDir(PathUtils.getInternalAppFilesPath() + "/makeRecord");
        if (files.size() > 0) {
            for (File file : files) {
                // A reloaded item stays ticked while listPath holds its path.
                MyMakeRecordBean bean = new MyMakeRecordBean(file.getPath(), listPath.contains(file.getPath()));
                listShow.add(bean);
            }
        }
        // An empty folder hides the grid and shows the no-data view instead.
        if (listShow.size() > 0) {
            recordAdapter.setList(listShow);
            mDataBinding.rvMakeRecordList.setVisibility(View.VISIBLE);
            mDataBinding.llMakeRecordNoData.setVisibility(View.GONE);
        } else {
            mDataBinding.rvMakeRecordList.setVisibility(View.GONE);
            mDataBinding.llMakeRecordNoData.setVisibility(View.VISIBLE);
        }
    }

    final void cancelEdit() {
        isEdit = false;
        mDataBinding.ivMakeRecordBack.setVisibility(View.VISIBLE);
        mDataBinding.ivMakeRecordEdit.setVisibility(View.VISIBLE);
        mDataBinding.tvMakeRecordAllSel.setVisibility(View.GONE);
        mDataBinding.tvMakeRecordCancel.setVisibility(View.GONE);
        mDataBinding.llMakeRecordBottom.setVisibility(View.GONE);
        recordAdapter.editMode = isEdit;
        listPath.clear();
        isAllSel = false;
        mDataBinding.tvMakeRecordAllSel.setText(R.string.all_sel);
        // Clears the ticks on the beans too, so the grid matches the now empty listPath.
        for (MyMakeRecordBean bean : recordAdapter.getValidData()) {
            bean.selected = false;
        }
        recordAdapter.notifyDataSetChanged();
    }
}
