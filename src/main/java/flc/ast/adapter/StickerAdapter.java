/*
 * Lists MyStickerBean items in a multi-type adapter, with a single-span provider built with 60 and
 * a sticker provider for view type 1. convert loads the bean's sticker into the row's image with
 * Glide and toggles the selection mark.
 */
package flc.ast.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import flc.ast.bean.MyStickerBean;

import gyjf.difdtzz.aoejfrgpfj.R;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;

/**
 * Sticker pictures; the selected one carries a mark.
 */
public class StickerAdapter extends StkProviderMultiAdapter<MyStickerBean> {
    public StickerAdapter() {
        addItemProvider(new StkSingleSpanProvider<>(60));
        addItemProvider(new StickerItemProvider());
    }

    public class StickerItemProvider extends BaseItemProvider<Object> {

        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_sticker;
        }

        @Override
        public void convert(@NonNull BaseViewHolder helper, Object data) {
            MyStickerBean stickerBean = (MyStickerBean) data;
            Glide.with(getContext()).load(stickerBean.getSticker()).into((ImageView) helper.getView(R.id.ivStickerItemImg));
            // GONE means the mark takes no space when the bean is unselected. Visibility is set on
            // every bind, so a recycled row never shows a mark left over from its previous bean.
            helper.getView(R.id.ivStickerItemSel).setVisibility(stickerBean.selected ? View.VISIBLE : View.GONE);
        }
    }
}
