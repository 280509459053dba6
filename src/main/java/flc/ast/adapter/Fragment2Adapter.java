/*
 * Shows template thumbnails: each TemplateBean's id is used directly as the drawable resource for
 * the row's image.
 */
package flc.ast.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import flc.ast.bean.TemplateBean;

import media.editor.app.R;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;

/**
 * 模板2
 *
 */
public class Fragment2Adapter extends StkProviderMultiAdapter<TemplateBean> {
    {
        // Registered in an instance initializer, so every construction adds both providers; the
        // item provider answers view type 1.
        addItemProvider(new StkSingleSpanProvider<TemplateBean>(60));

        addItemProvider(new TemplateItemProvider());
    }

    public class TemplateItemProvider extends BaseItemProvider<TemplateBean> {

        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.recycler_fragment2;
        }

        @Override
        public void convert(@NonNull BaseViewHolder helper, TemplateBean item) {
            // getId is passed as a resource id, so it must name a drawable.
            helper.setImageResource(R.id.iv_template, item.getId());
        }
    }
}
