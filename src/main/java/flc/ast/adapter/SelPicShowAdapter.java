/*
 * Shows selected photos in slots: a SelPicShowBean with a path has its picture loaded by Glide,
 * while an empty path leaves an invisible slot. It reuses the video-selection row layout and hides
 * that layout's duration text.
 */
package flc.ast.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import flc.ast.bean.SelPicShowBean;

import media.editor.app.R;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;

/**
 * 选择照片
 *
 */
public class SelPicShowAdapter extends StkProviderMultiAdapter<SelPicShowBean> {

    public SelPicShowAdapter() {
        addItemProvider(new StkSingleSpanProvider<SelPicShowBean>(66));

        addItemProvider(new SelPicShowItemProvider());
    }

    public class SelPicShowItemProvider extends BaseItemProvider<SelPicShowBean> {

        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_sel_video_show;
        }

        @Override
        public void convert(@NonNull BaseViewHolder helper, SelPicShowBean item) {
            // TextUtils.isEmpty treats null and "" alike; INVISIBLE rather than GONE keeps the
            // slot's space, so the remaining items stay in place.
            if (TextUtils.isEmpty(item.getPath())) {
                helper.getView(R.id.llSelVideoShowItem).setVisibility(View.INVISIBLE);
            } else {
                // Visibility is restored because a recycled view may have been hidden by an
                // empty-path item.
                helper.getView(R.id.llSelVideoShowItem).setVisibility(View.VISIBLE);
                Glide.with(getContext()).load(item.getPath()).into((ImageView) helper.getView(R.id.ivSelVideoShowItemImg));
                helper.getView(R.id.tvSelVideoShowItemDuration).setVisibility(View.GONE);
            }
        }

    }


}
