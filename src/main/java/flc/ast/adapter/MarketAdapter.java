/*
 * Shows a template market grid: for each StkResBean only the thumbnail url is used, and Glide
 * loads it into a RoundImageView in the recycler_market layout.
 */
package flc.ast.adapter;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import media.editor.app.R;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;
import stark.common.basic.view.RoundImageView;
import stark.common.bean.StkResBean;

/**
 * 模板市场
 *
 */
public class MarketAdapter extends StkProviderMultiAdapter<StkResBean> {
    {
        addItemProvider(new StkSingleSpanProvider<StkResBean>(7));

        addItemProvider(new MarketItemProvider());
    }

    public class MarketItemProvider extends BaseItemProvider<StkResBean> {

        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.recycler_market;
        }

        @Override
        public void convert(@NonNull BaseViewHolder helper, StkResBean item) {
            // The view is cast to RoundImageView, so iv_market must be declared as that type or
            // binding throws ClassCastException.
            Glide.with(getContext()).load(item.getThumbUrl()).into((RoundImageView) helper.getView(R.id.iv_market));
        }
    }

}
