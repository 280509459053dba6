/*
 * Shows template beans with an image, a numbered name and a selection marker that also restyles
 * the name.
 */
package flc.ast.adapter;

import android.graphics.Color;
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

public class TempMakeAdapter extends StkProviderMultiAdapter<MyTempBean> {
    public TempMakeAdapter() {
        addItemProvider(new StkSingleSpanProvider<>(110));
        addItemProvider(new TempMakeItemProvider());
    }

    public class TempMakeItemProvider extends BaseItemProvider<Object> {

        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_temp_make;
        }

        @Override
        public void convert(@NonNull BaseViewHolder helper, Object data) {
            MyTempBean tempBean = (MyTempBean) data;
            Glide.with(getContext()).load(tempBean.getImg()).into((ImageView) helper.getView(R.id.ivTempMakeItemImg));
            // The number is the holder's adapter position plus one, so the first row reads
            // temp_text followed by 1. After inserts or removals, later rows show new numbers only
            // when they are rebound.
            helper.setText(R.id.tvTempMakeItemName, getContext().getString(R.string.temp_text) + (helper.getAdapterPosition() + 1));
            String textColor;
            // Each branch sets marker, background and text colour, so a recycled holder never
            // keeps another item's selected styling.
            if (tempBean.selected) {
                helper.getView(R.id.ivTempMakeItemSel).setVisibility(View.VISIBLE);
                helper.setBackgroundResource(R.id.tvTempMakeItemName, R.drawable.kp_xzlj1);
                textColor = "#000000";
            } else {
                helper.getView(R.id.ivTempMakeItemSel).setVisibility(View.GONE);
                helper.getView(R.id.tvTempMakeItemName).setBackground(null);
                // "#50000000" is black with alpha 0x50, about 31% opacity, so unselected names
                // look fainter than the solid black selected name.
                textColor = "#50000000";
            }
            helper.setTextColor(R.id.tvTempMakeItemName, Color.parseColor(textColor));
        }
    }
}
