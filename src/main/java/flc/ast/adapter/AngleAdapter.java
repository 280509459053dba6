/*
 * Shows a list of angle options, where each item is a drawable resource id painted as its icon's
 * background. One row is outlined as selected by comparing the row's adapter position with
 * selectedPosition.
 */
package flc.ast.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import media.editor.app.R;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;

public class AngleAdapter extends StkProviderMultiAdapter<Integer> {

    /**
     * Adapter position of the outlined row. It starts at 0, so the first row is outlined until a
     * caller changes it, and a change shows only when rows are rebound.
     */
    public int selectedPosition;

    public AngleAdapter() {
        addItemProvider(new StkSingleSpanProvider<Integer>(40));

        addItemProvider(new AngleItemProvider());
    }

    public class AngleItemProvider extends BaseItemProvider<Integer> {

        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_angle;
        }

        @Override
        public void convert(@NonNull BaseViewHolder helper, Integer item) {
            helper.setBackgroundResource(R.id.ivAngleItemName, item);
            if (helper.getBindingAdapterPosition() == selectedPosition) {
                helper.setBackgroundResource(R.id.rlAngleItem, R.drawable.radius_16_miaobian);
            } else {
                helper.setBackgroundResource(R.id.rlAngleItem, R.drawable.radius_16_miaobian_bai);
            }
        }

    }

}
