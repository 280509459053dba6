/*
 * Shows template beans as images, with a label visible only on the selected one.
 */
package flc.ast.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import flc.ast.bean.MyTempBean;

import gyjf.difdtzz.aoejfrgpfj.R;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;

public class TempAdapter extends StkProviderMultiAdapter<MyTempBean> {
    public TempAdapter() {
        // Registers a StkSingleSpanProvider built with 85 next to the template item provider.
        addItemProvider(new StkSingleSpanProvider<>(85));
        addItemProvider(new TempItemProvider());
    }

    public class TempItemProvider extends BaseItemProvider<Object> {

        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_temp;
        }

        @Override
        public void convert(@NonNull BaseViewHolder helper, Object data) {
            MyTempBean tempBean = (MyTempBean) data;
            Glide.with(getContext()).load(tempBean.getImg()).into((ImageView) helper.getView(R.id.ivTempItemImg));
            boolean select = tempBean.selected;
            // Visibility is set in both states, because a reused holder would otherwise keep the
            // label from an earlier selected item.
            helper.getView(R.id.tvTempItemSel).setVisibility(select ? View.VISIBLE : View.GONE);
        }
    }
}
