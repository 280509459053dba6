/*
 * Shows crop ratio choices: each MyCropBean supplies a name and an icon drawable, and its selected
 * flag drives both the background's selected state and the name's colour.
 */
package flc.ast.adapter;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import flc.ast.bean.MyCropBean;

import gyjf.difdtzz.aoejfrgpfj.R;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;

/**
 * 裁剪比例
 *
 */
public class CropAdapter extends StkProviderMultiAdapter<MyCropBean> {

    public CropAdapter() {
        addItemProvider(new StkSingleSpanProvider<MyCropBean>(70));

        addItemProvider(new CropItemProvider());
    }

    public class CropItemProvider extends BaseItemProvider<MyCropBean> {

        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.crop_item;
        }

        @Override
        public void convert(@NonNull BaseViewHolder helper, MyCropBean item) {
            LinearLayout background = helper.getView(R.id.filter_bg);
            TextView nameView = helper.getView(R.id.filter_name);
            nameView.setText(item.name);
            // getImg is used as a drawable resource id for the icon's background.
            helper.setBackgroundResource(R.id.filter_icon, item.getImg());
            // Both branches set the selected state and the colour because recycled views keep what
            // an earlier item left; a selected item gets txt_color_red, any other gets txt_color.
            if (item.selected) {
                background.setSelected(true);
                nameView.setTextColor(getContext().getResources().getColor(R.color.txt_color_red));
            } else {
                background.setSelected(false);
                nameView.setTextColor(getContext().getResources().getColor(R.color.txt_color));
            }
        }

    }
}
