/*
 * Shows a list of image strings, handing each one to Glide, which loads it into the row's image
 * view using the adapter's context.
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

/**
 * 图片路径
 *
 */
public class ImgPathAdapter extends StkProviderMultiAdapter<String> {

    public ImgPathAdapter() {
        addItemProvider(new StkSingleSpanProvider<String>(70));

        addItemProvider(new ImgPathItemProvider());
    }

    public class ImgPathItemProvider extends BaseItemProvider<String> {

        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_img_path;
        }

        @Override
        public void convert(@NonNull BaseViewHolder helper, String item) {
            // The string goes to Glide as is, so it may be anything Glide's load(String) accepts,
            // such as a file path or a URL; no empty or null check is made here.
            Glide.with(getContext()).load(item).into((ImageView) helper.getView(R.id.ivImgPathItemImg));
        }

    }

}
