/*
 * Lists saved template records by file path. The editMode flag adds a check showing each record's
 * selected state.
 */
package flc.ast.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import flc.ast.bean.MyTempRecordBean;

import gyjf.difdtzz.aoejfrgpfj.R;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;

public class TempRecordAdapter extends StkProviderMultiAdapter<MyTempRecordBean> {
    /**
     * Consulted only in convert, so visible cells change mode only after the owner refreshes the
     * adapter.
     */
    public boolean editMode = false;

    public TempRecordAdapter() {
        addItemProvider(new StkSingleSpanProvider<>(110));
        addItemProvider(new TempRecordItemProvider());
    }

    public class TempRecordItemProvider extends BaseItemProvider<Object> {

        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_temp_record;
        }

        @Override
        public void convert(@NonNull BaseViewHolder helper, Object data) {
            MyTempRecordBean temporaryRecordBean = (MyTempRecordBean) data;
            Glide.with(getContext()).load(temporaryRecordBean.getPath()).into((ImageView) helper.getView(R.id.ivTempRecordItemImg));
            // In edit mode the check shows icon_gx1 for selected records and icon_gx2 for the
            // rest. Outside edit mode it is hidden, and unlike MakeRecordAdapter no delete icon
            // changes with the mode.
            if (editMode) {
                helper.getView(R.id.ivTempRecordItemSel).setVisibility(View.VISIBLE);
                helper.setImageResource(R.id.ivTempRecordItemSel, temporaryRecordBean.selected ? R.drawable.icon_gx1 : R.drawable.icon_gx2);
            } else {
                helper.getView(R.id.ivTempRecordItemSel).setVisibility(View.GONE);
            }
        }
    }
}
