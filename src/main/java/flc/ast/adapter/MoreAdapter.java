/*
 * Shows template choices with one drawable per TemplateBean id, outlining items whose select flag
 * is set; the beans hold the selection, not the adapter.
 */
package flc.ast.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import flc.ast.bean.TemplateBean;

import media.editor.app.R;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;

public class MoreAdapter extends StkProviderMultiAdapter<TemplateBean> {
    {
        addItemProvider(new StkSingleSpanProvider<TemplateBean>(6));

        addItemProvider(new MoreItemProvider());
    }

    public class MoreItemProvider extends BaseItemProvider<TemplateBean> {

        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_more;
        }

        @Override
        public void convert(@NonNull BaseViewHolder helper, TemplateBean item) {
            // getId is used as the image's drawable resource id.
            helper.setImageResource(R.id.ivImage, item.getId());
            if (item.isSelect()) {
                helper.setBackgroundResource(R.id.ll, R.drawable.radius_16_miaobian);
            } else {
                // Resource 0 removes the background, clearing any outline a recycled view carries
                // from a selected item.
                helper.setBackgroundResource(R.id.ll, 0);
            }
        }

    }
}
