/*
 * Lists saved images by file path. The editMode flag switches each cell between a delete icon and
 * a selection check.
 */
package flc.ast.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import flc.ast.bean.MyMakeRecordBean;

import gyjf.difdtzz.aoejfrgpfj.R;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;

public class MakeRecordAdapter extends StkProviderMultiAdapter<MyMakeRecordBean> {
    /**
     * Read only inside convert, so after changing it the owner must refresh the adapter before
     * visible cells switch mode.
     */
    public boolean editMode = false;

    public MakeRecordAdapter() {
        addItemProvider(new StkSingleSpanProvider<>(110));
        addItemProvider(new MakeRecordItemProvider());
    }

    public class MakeRecordItemProvider extends BaseItemProvider<Object> {

        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_make_record;
        }

        @Override
        public void convert(@NonNull BaseViewHolder helper, Object data) {
            MyMakeRecordBean makeRecordBean = (MyMakeRecordBean) data;
            Glide.with(getContext()).load(makeRecordBean.getPath()).into((ImageView) helper.getView(R.id.ivMakeRecordItemImg));
            // In edit mode the delete icon is hidden and the check shows icon_gx1 for a selected
            // bean and icon_gx2 otherwise. Outside edit mode the check is hidden, delete is shown,
            // and selected is ignored.
            if (editMode) {
                helper.getView(R.id.ivMakeRecordItemSel).setVisibility(View.VISIBLE);
                helper.getView(R.id.ivMakeRecordItemDel).setVisibility(View.GONE);
                helper.setImageResource(R.id.ivMakeRecordItemSel, makeRecordBean.selected ? R.drawable.icon_gx1 : R.drawable.icon_gx2);
            } else {
                helper.getView(R.id.ivMakeRecordItemSel).setVisibility(View.GONE);
                helper.getView(R.id.ivMakeRecordItemDel).setVisibility(View.VISIBLE);
            }
        }
    }
}
