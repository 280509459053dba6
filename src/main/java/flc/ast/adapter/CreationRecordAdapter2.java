/*
 * Binds saved creation files to a second row layout: each MyFileBean is set on the
 * item_creation_record2 binding, and the date text shows the file's last-modified day as
 * yyyy-MM-dd, read through the bean's url on every bind.
 */
package flc.ast.adapter;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import flc.ast.bean.MyFileBean;
import flc.ast.databinding.ItemCreationRecord2Binding;

import media.editor.app.R;

import java.io.File;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;

public class CreationRecordAdapter2 extends StkProviderMultiAdapter<MyFileBean> {
    {
        addItemProvider(new StkSingleSpanProvider<MyFileBean>(71));

        addItemProvider(new RecordItemProvider2());
    }

    public class RecordItemProvider2 extends BaseItemProvider<MyFileBean> {

        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_creation_record2;
        }

        @Override
        public void convert(@NonNull BaseViewHolder helper, MyFileBean item) {
            // The bean and date are set again on every bind, so a recycled row never shows a value
            // left by an earlier item; a null File leads to -1 being formatted.
            ItemCreationRecord2Binding binding = DataBindingUtil.bind(helper.itemView);
            binding.setBean(item);
            File file = FileUtils.getFileByPath(item.getUrl());
            binding.tvDate.setText(TimeUtils.millis2String(file == null ? -1 : file.lastModified(), "yyyy-MM-dd"));
        }
    }

}
