/*
 * Home page for the editing tools. Six tool buttons each choose a kind code and open picture
 * selection, and the record button opens the full record list. A three-column grid previews at
 * most six saved files from the makeRecord folder. The grid is rebuilt in getRecord, which runs on
 * each onResume and after a deletion. Tapping a preview's image opens the detail screen, and
 * tapping its delete icon removes the file. Values are passed to the next screen through static
 * fields that are set just before startActivity.
 */
package flc.ast.fragment;

import android.os.Handler;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.PathUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;

import flc.ast.activity.LookDetailsActivity;
import flc.ast.activity.MakeRecordActivity;
import flc.ast.activity.SelPictureActivity;
import flc.ast.adapter.MakeRecordAdapter;
import flc.ast.bean.MyMakeRecordBean;
import flc.ast.databinding.FragmentMakeBinding;

import gyjf.difdtzz.aoejfrgpfj.R;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.RxUtil;

public class MakeFragment extends BaseNoModelFragment<FragmentMakeBinding> {

    /**
     * Holds every file found on the last scan; only its first six entries reach the adapter.
     */
    private List<MyMakeRecordBean> listShow = new ArrayList<>();
    private MakeRecordAdapter recordAdapter;

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(mActivity, mDataBinding.container);
        mDataBinding.ivMakeFilter.setOnClickListener(this);
        mDataBinding.ivMakeEffects.setOnClickListener(this);
        mDataBinding.ivMakeWater.setOnClickListener(this);
        mDataBinding.ivMakeMosaic.setOnClickListener(this);
        mDataBinding.ivMakeCorp.setOnClickListener(this);
        mDataBinding.ivMakePuzzle.setOnClickListener(this);
        mDataBinding.ivMakeRecord.setOnClickListener(this);
        mDataBinding.rvMakeRecordList.setLayoutManager(new GridLayoutManager(mContext, 3));
        recordAdapter = new MakeRecordAdapter();
        mDataBinding.rvMakeRecordList.setAdapter(recordAdapter);
        // Both listeners are this fragment, and onItemClickCallback branches on the clicked view's
        // ID.
        recordAdapter.addChildClickViewIds(R.id.ivMakeRecordItemImg, R.id.ivMakeRecordItemDel);
        recordAdapter.setOnItemClickListener(this);
        recordAdapter.setOnItemChildClickListener(this);
    }

    @Override
    public void initData() {
    }

    /**
     * 删除
     */
    private void deleteImg(String imgPath) {
        // The dialog stays visible until the delayed callback in accept dismisses it.
        showDialog(getString(R.string.delete_ing));
        RxUtil.create(new RxUtil.Callback<Boolean>() {
            @Override
            public void doBackground(ObservableEmitter<Boolean> emitter) {
                // The Boolean from FileUtils.delete goes to accept, which does not check it and
                // reloads the list either way.
                emitter.onNext(FileUtils.delete(imgPath));
            }

            @Override
            public void accept(Boolean isDelete) {
                // After a 500 ms delay the dialog is closed and the grid is rescanned, so a
                // removed file disappears.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        dismissDialog();
                        getRecord();
                    }
                }, 500);
            }
        });
    }

    @Override
    public int onCreate() {
        return R.layout.fragment_make;
    }

    @Override
    public void onClickCallback(View view) {
        // kind starts at 0, and the first switch gives codes 0 to 4 to the five tools and
        // KIND_PUZZLE to the puzzle button. The record button opens its own screen here and leaves
        // kind unused.
        int kind = 0;
        switch (view.getId()) {
            case R.id.ivMakeFilter:
                kind = 0;
                break;
            case R.id.ivMakeEffects:
                kind = 1;
                break;
            case R.id.ivMakeWater:
                kind = 2;
                break;
            case R.id.ivMakeMosaic:
                kind = 3;
                break;
            case R.id.ivMakeCorp:
                kind = 4;
                break;
            case R.id.ivMakePuzzle:
                kind = SelPictureActivity.KIND_PUZZLE;
                break;
            case R.id.ivMakeRecord:
                startActivity(MakeRecordActivity.class);
                break;
        }
        // The record button is left out here, so it does not also open picture selection.
        switch (view.getId()) {
            case R.id.ivMakeFilter:
            case R.id.ivMakeEffects:
            case R.id.ivMakeWater:
            case R.id.ivMakeMosaic:
            case R.id.ivMakeCorp:
            case R.id.ivMakePuzzle:
                gotoSelPicture(kind);
                break;
        }
    }

    private void gotoSelPicture(int kind) {
        // The kind is handed over through a static field, so it must be set before the activity
        // starts.
        SelPictureActivity.kind = kind;
        startActivity(SelPictureActivity.class);
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        switch (view.getId()) {
            case R.id.ivMakeRecordItemDel:
                // position indexes the adapter's current list, which holds at most six items.
                deleteImg(recordAdapter.getItem(position).getPath());
                break;
            case R.id.ivMakeRecordItemImg:
                LookDetailsActivity.imgPath = recordAdapter.getItem(position).getPath();
                startActivity(LookDetailsActivity.class);
                break;
        }
    }

    /**
     * For example, 9 files give listShow 9 entries, max = min(6, 9) = 6, and the grid shows the
     * first six in listing order. With 0 files the grid is hidden and the no-data image is shown.
     */
    final void getRecord() {
        listShow.clear();
        List<File> list = FileUtils.listFilesInDir(PathUtils.getInternalAppFilesPath() + "/makeRecord");
        if (list.size() > 0) {
            for (File file : list) {
                listShow.add(new MyMakeRecordBean(file.getPath(), false));
            }
        }
        if (listShow.size() > 0) {
            List<MyMakeRecordBean> list2 = new ArrayList<>();
            int max = Math.min(6, listShow.size());
            for (int i = 0; i < max; i++) {
                list2.add(listShow.get(i));
            }
            recordAdapter.setList(list2);
            mDataBinding.rvMakeRecordList.setVisibility(View.VISIBLE);
            mDataBinding.ivMakeRecordNoData.setVisibility(View.GONE);
        } else {
            mDataBinding.rvMakeRecordList.setVisibility(View.GONE);
            mDataBinding.ivMakeRecordNoData.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public int getPageType() {
        return 3;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Rescans whenever the page returns to the foreground, so files saved on other screens
        // appear.
        getRecord();
    }
}
