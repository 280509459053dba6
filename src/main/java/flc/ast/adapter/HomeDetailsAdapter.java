/*
 * Shows resource beans as a list of images that Glide loads from each bean's URL.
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

public class HomeDetailsAdapter extends StkProviderMultiAdapter<StkResBean> {
    public HomeDetailsAdapter() {
        // Registers a StkSingleSpanProvider built with 108 next to the image item provider.
        addItemProvider(new StkSingleSpanProvider<>(108));
        addItemProvider(new HomeDetailsItemProvider());
    }

    public class HomeDetailsItemProvider extends BaseItemProvider<Object> {

        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_home_details;
        }

        @Override
        public void convert(@NonNull BaseViewHolder helper, Object data) {
            // The cast relies on the adapter being typed to StkResBean, and only the image view is
            // bound.
            StkResBean stkResBean = (StkResBean) data;
            Glide.with(getContext()).load(stkResBean.getUrl()).into((ImageView) helper.getView(R.id.ivHomeDetailsItemImg));
        }
    }
}
