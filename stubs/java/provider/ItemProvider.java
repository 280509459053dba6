// Stand-in for the maker's item provider: a BRVAH item provider over untyped items.
package provider;

import com.chad.library.adapter.base.provider.BaseItemProvider;

public abstract class ItemProvider extends BaseItemProvider<Object> {
}
