/*
 * Binds MyFilterBean items through a multi-type adapter, with a single-span provider built with
 * 110 and a row provider for view type 1. Each row paints the preset's colour as its swatch and
 * writes its name. The name colour and the mark both switch on the selected flag.
 */
package flc.ast.adapter;

import android.graphics.Color;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import flc.ast.bean.MyFilterBean;

import gyjf.difdtzz.aoejfrgpfj.R;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;

/**
 * The filter presets: each row shows its tint and name; the selected one is marked.
 */
public class FilterAdapter extends StkProviderMultiAdapter<MyFilterBean> {
    public FilterAdapter() {
        addItemProvider(new StkSingleSpanProvider<>(110));
        addItemProvider(new FilterItemProvider());
    }

    public class FilterItemProvider extends BaseItemProvider<Object> {

        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_filter;
        }

        @Override
        public void convert(@NonNull BaseViewHolder helper, Object data) {
            MyFilterBean filterBean = (MyFilterBean) data;
            // parseColor throws IllegalArgumentException when a bean's colour string is not a
            // valid colour.
            helper.setBackgroundColor(R.id.vFilterItemColor, Color.parseColor(filterBean.getColor()));
            helper.setText(R.id.tvFilterItemName, filterBean.getName());
            // Selected names are drawn in #3F6FD8 and the rest in #222222. Both colour and mark
            // are set on every bind, so a recycled row takes its state from its current bean.
            helper.setTextColor(R.id.tvFilterItemName, Color.parseColor(filterBean.selected ? "#3F6FD8" : "#222222"));
            helper.setVisible(R.id.ivFilterItemSel, filterBean.selected);
        }
    }
}
