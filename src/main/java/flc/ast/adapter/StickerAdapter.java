package flc.ast.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import flc.ast.bean.MyStickerBean;

import gyjf.difdtzz.aoejfrgpfj.R;

import provider.ItemProvider;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;

/**
 * Sticker pictures to put over a picture or video.
 */
public class StickerAdapter extends StkProviderMultiAdapter<MyStickerBean> {
    public StickerAdapter() {
        addItemProvider(new StickerItemProvider());
    }

    public class StickerItemProvider extends ItemProvider {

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
            ((ImageView) helper.getView(R.id.ivStickerItemImg)).setImageResource(stickerBean.getSticker());
        }
    }
}
