/*
 * Shows effect beans as items with an image, a name and a selection marker. Selection also changes
 * the name's background and text colour.
 */
package flc.ast.adapter;

import android.graphics.Color;
import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import flc.ast.bean.MyEffectsBean;

import gyjf.difdtzz.aoejfrgpfj.R;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;

public class EffectsAdapter extends StkProviderMultiAdapter<MyEffectsBean> {
    public EffectsAdapter() {
        // Registers a StkSingleSpanProvider built with 110 next to the item provider, which
        // reports view type 1 and the item_effects layout.
        addItemProvider(new StkSingleSpanProvider<>(110));
        addItemProvider(new EffectsItemProvider());
    }

    public class EffectsItemProvider extends BaseItemProvider<Object> {

        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_effects;
        }

        @Override
        public void convert(@NonNull BaseViewHolder helper, Object data) {
            MyEffectsBean effectsBean = (MyEffectsBean) data;
            helper.setImageResource(R.id.ivEffectsItemImg, effectsBean.getImg());
            helper.setText(R.id.tvEffectsItemName, effectsBean.name);
            String textColor;
            if (effectsBean.selected) {
                helper.getView(R.id.ivEffectsItemSel).setVisibility(View.VISIBLE);
                helper.setBackgroundResource(R.id.tvEffectsItemName, R.drawable.kp_xzlj1);
                textColor = "#FFFFFF";
            } else {
                helper.getView(R.id.ivEffectsItemSel).setVisibility(View.GONE);
                // Setting a null background removes the kp_xzlj1 drawable a previous selected
                // binding may have left.
                helper.getView(R.id.tvEffectsItemName).setBackground(null);
                textColor = "#222222";
            }
            helper.setTextColor(R.id.tvEffectsItemName, Color.parseColor(textColor));
        }
    }
}
