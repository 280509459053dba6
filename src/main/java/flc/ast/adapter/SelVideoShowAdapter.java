/*
 * Shows selected media in slots from SelectMediaEntity items: an entity with a path has its
 * thumbnail loaded by Glide, and one without leaves an invisible slot. The shared showDuration
 * flag decides for every filled slot whether the duration label appears.
 */
package flc.ast.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.stark.picselect.entity.SelectMediaEntity;

import media.editor.app.R;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;
import stark.common.basic.utils.TimeUtil;

public class SelVideoShowAdapter extends StkProviderMultiAdapter<SelectMediaEntity> {

    /**
     * Read in each convert, so a change applies only to rows bound afterwards; the default false
     * hides the label.
     */
    public boolean showDuration = false;

    public SelVideoShowAdapter() {
        addItemProvider(new StkSingleSpanProvider<SelectMediaEntity>(66));

        addItemProvider(new SelVideoShowItemProvider());
    }

    public class SelVideoShowItemProvider extends BaseItemProvider<SelectMediaEntity> {

        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_sel_video_show;
        }

        @Override
        public void convert(@NonNull BaseViewHolder helper, SelectMediaEntity item) {
            if (TextUtils.isEmpty(item.getPath())) {
                helper.getView(R.id.llSelVideoShowItem).setVisibility(View.INVISIBLE);
            } else {
                helper.getView(R.id.llSelVideoShowItem).setVisibility(View.VISIBLE);
                Glide.with(getContext()).load(item.getPath()).into((ImageView) helper.getView(R.id.ivSelVideoShowItemImg));
                // Both branches set the label's visibility so a recycled view never keeps an
                // earlier state; the text is the entity's duration formatted by TimeUtil.getMmss.
                if (showDuration) {
                    helper.getView(R.id.tvSelVideoShowItemDuration).setVisibility(View.VISIBLE);
                    helper.setText(R.id.tvSelVideoShowItemDuration, TimeUtil.getMmss(item.getDuration()));
                } else {
                    helper.getView(R.id.tvSelVideoShowItemDuration).setVisibility(View.GONE);
                }
            }
        }

    }


}
