/*
 * Template picker. initData loads twelve drawable templates into a three-column grid and empties
 * the myTemporary folder. Tapping a template moves the highlight from the previous item, tracked
 * by oldPosition, and records the index in selTemp. The start button does nothing until a template
 * is chosen. After that it passes selTemp and kind 6 to picture selection through static fields
 * and opens that screen.
 */
package flc.ast.fragment;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.PathUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;

import flc.ast.activity.SelPictureActivity;
import flc.ast.adapter.TempAdapter;
import flc.ast.bean.MyTempBean;
import flc.ast.databinding.FragmentTempBinding;

import gyjf.difdtzz.aoejfrgpfj.R;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.event.EventStatProxy;

public class TempFragment extends BaseNoModelFragment<FragmentTempBinding> {
    private TempAdapter tempAdapter;
    /**
     * Starts at 0, so the first tap clears item 0, which is already unselected.
     */
    private int oldPosition = 0;
    /**
     * -1 means no template has been chosen yet.
     */
    private int selTemp = -1;

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(mActivity, mDataBinding.container);
        EventStatProxy.getInstance().statEvent5(mActivity, mDataBinding.container5);
        mDataBinding.ivTempStart.setOnClickListener(this);
        mDataBinding.rvTempList.setLayoutManager(new GridLayoutManager(mContext, 3));
        tempAdapter = new TempAdapter();
        mDataBinding.rvTempList.setAdapter(tempAdapter);
        tempAdapter.setOnItemClickListener(this);
    }

    @Override
    public void initData() {
        List<MyTempBean> list = new ArrayList<>();
        list.add(new MyTempBean(R.drawable.mb_1, false));
        list.add(new MyTempBean(R.drawable.mb_2, false));
        list.add(new MyTempBean(R.drawable.mb_3, false));
        list.add(new MyTempBean(R.drawable.mb_4, false));
        list.add(new MyTempBean(R.drawable.mb_5, false));
        list.add(new MyTempBean(R.drawable.mb_6, false));
        list.add(new MyTempBean(R.drawable.mb_7, false));
        list.add(new MyTempBean(R.drawable.mb_8, false));
        list.add(new MyTempBean(R.drawable.mb_9, false));
        list.add(new MyTempBean(R.drawable.mb_10, false));
        list.add(new MyTempBean(R.drawable.mb_11, false));
        list.add(new MyTempBean(R.drawable.mb_12, false));
        tempAdapter.setList(list);

        // Empties myTemporary each time initData runs.
        FileUtils.deleteAllInDir(FileUtils.getFileByPath(PathUtils.getInternalAppFilesPath() + "/myTemporary"));
    }

    @Override
    public int onCreate() {
        return R.layout.fragment_temp;
    }

    @Override
    public void onClickCallback(View view) {
        if (view.getId() == R.id.ivTempStart) {
            if (selTemp == -1) return;
            SelPictureActivity.selTemp = selTemp;
            SelPictureActivity.kind = 6;
            startActivity(SelPictureActivity.class);
        }
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // Clears the old highlight first, then sets the new one, refreshing both rows. Tapping the
        // same item twice clears it and then sets it again, so it stays selected.
        tempAdapter.getItem(oldPosition).selected = false;
        adapter.notifyItemChanged(oldPosition);
        oldPosition = position;
        tempAdapter.getItem(position).selected = true;
        adapter.notifyItemChanged(position);
        // The index refers to the twelve-item list; for example, tapping the third template stores
        // 2.
        selTemp = position;
    }

    @Override
    public int getPageType() {
        return 2;
    }
}
