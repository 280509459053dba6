package flc.ast.adapter;

import android.graphics.Color;
import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import flc.ast.bean.MyColorBean;

import gyjf.difdtzz.aoejfrgpfj.R;

import provider.ItemProvider;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;

/**
 * Colour swatches; the selected one shows its mark.
 */
public class ColorAdapter extends StkProviderMultiAdapter<MyColorBean> {
    public ColorAdapter() {
        addItemProvider(new ColorItemProvider());
    }

    public class ColorItemProvider extends ItemProvider {

        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_color;
        }

        @Override
        public void convert(@NonNull BaseViewHolder helper, Object data) {
            MyColorBean colorBean = (MyColorBean) data;
            helper.getView(R.id.ivColorItemImg).setBackgroundColor(Color.parseColor(colorBean.getColor()));
            helper.getView(R.id.ivColorItemSel).setVisibility(colorBean.selected ? View.VISIBLE : View.GONE);
        }
    }
}
