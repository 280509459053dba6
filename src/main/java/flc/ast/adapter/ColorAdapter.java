/*
 * Feeds MyColorBean items to a provider-based multi-type adapter, registering a single-span
 * provider built with 40 and a swatch provider that answers view type 1. convert paints each
 * swatch from the bean's colour string and shows the mark only when the bean is selected.
 */
package flc.ast.adapter;

import android.graphics.Color;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import flc.ast.bean.MyColorBean;

import gyjf.difdtzz.aoejfrgpfj.R;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;

/**
 * A strip of colour swatches; the selected swatch carries a mark.
 */
public class ColorAdapter extends StkProviderMultiAdapter<MyColorBean> {
    public ColorAdapter() {
        addItemProvider(new StkSingleSpanProvider<>(40));
        addItemProvider(new ColorItemProvider());
    }

    public class ColorItemProvider extends BaseItemProvider<Object> {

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
            // Color.parseColor throws IllegalArgumentException on a string it cannot parse, so
            // every bean's colour must be a form such as #RRGGBB.
            helper.setBackgroundColor(R.id.vColorItemColor, Color.parseColor(colorBean.getColor()));
            helper.setVisible(R.id.ivColorItemSel, colorBean.selected);
        }
    }
}
