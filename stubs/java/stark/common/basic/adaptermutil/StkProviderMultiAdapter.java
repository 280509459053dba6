// Stand-in for the maker's multi-provider adapter: a BRVAH BaseProviderMultiAdapter whose items
// all use the data provider (view type 1).
package stark.common.basic.adaptermutil;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseProviderMultiAdapter;
import com.chad.library.adapter.base.provider.BaseItemProvider;

import java.util.List;

public class StkProviderMultiAdapter<T> extends BaseProviderMultiAdapter<T> {

    /** Takes providers over any item type, such as BaseItemProvider<Object>. */
    @SuppressWarnings({"rawtypes", "unchecked"})
    @Override
    public void addItemProvider(BaseItemProvider provider) {
        super.addItemProvider(provider);
    }

    @Override
    protected int getItemType(@NonNull List<? extends T> data, int position) {
        return 1;
    }

    /** The data items, without ad slots (this stand-in holds none). */
    public List<T> getValidData() {
        return getData();
    }
}
