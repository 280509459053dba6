/*
 * Shows mosaic style choices: each MyMosaicBean supplies an image drawable, and a bean whose
 * select flag is set gets a rounded outline on its StkRelativeLayout. The selection lives in the
 * beans, so callers change flags and rebind rows to move it.
 */
package flc.ast.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import flc.ast.bean.MyMosaicBean;

import gyjf.difdtzz.aoejfrgpfj.R;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;
import stark.common.basic.view.container.StkRelativeLayout;

/**
 * 马赛克功能
 *
 */
public class MosaicAdapter extends StkProviderMultiAdapter<MyMosaicBean> {

    public MosaicAdapter() {
        addItemProvider(new StkSingleSpanProvider<MyMosaicBean>(55));

        addItemProvider(new MosaicItemProvider());
    }

    public class MosaicItemProvider extends BaseItemProvider<MyMosaicBean> {

        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_mosaic;
        }

        @Override
        public void convert(@NonNull BaseViewHolder helper, MyMosaicBean item) {
            StkRelativeLayout rlMosaicItemSel = helper.getView(R.id.rlMosaicItemSel);
            helper.setImageResource(R.id.ivMosaicItemImg, item.getImg());
            if (item.isSelect()) {
                rlMosaicItemSel.setBackgroundResource(R.drawable.radius_16_miaobian);
            } else {
                // Resource 0 removes the outline so a recycled container does not keep an earlier
                // item's highlight.
                rlMosaicItemSel.setBackgroundResource(0);
            }
        }

    }
}
