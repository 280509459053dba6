/*
 * Shows StkResBean thumbnails, which Glide loads from each bean's thumb URL. It uses a multi-type
 * adapter with a single-span provider built with 120 and the item provider for view type 1.
 */
package flc.ast.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import gyjf.difdtzz.aoejfrgpfj.R;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;
import stark.common.bean.StkResBean;

/**
 * Grid of resource thumbnails; the items react to taps only while selectable is set.
 */
public class HomeAdapter extends StkProviderMultiAdapter<StkResBean> {
    /**
     * convert reads this flag, so a change reaches only rows bound afterwards; visible rows need a
     * rebind, for example notifyDataSetChanged.
     */
    public boolean selectable = false;

    public HomeAdapter() {
        addItemProvider(new StkSingleSpanProvider<>(120));
        addItemProvider(new HomeItemProvider());
    }

    public class HomeItemProvider extends BaseItemProvider<Object> {

        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_home;
        }

        @Override
        public void convert(@NonNull BaseViewHolder helper, Object data) {
            StkResBean stkResBean = (StkResBean) data;
            Glide.with(getContext()).load(stkResBean.getThumbUrl()).into((ImageView) helper.getView(R.id.ivHomeItemImg));
            // Clickable is reset from the flag on every bind, so a recycled row never keeps an
            // earlier state.
            helper.itemView.setClickable(selectable);
        }
    }
}
