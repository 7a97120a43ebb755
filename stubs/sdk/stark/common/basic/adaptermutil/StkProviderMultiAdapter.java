/** Stand-in for the maker's SDK class stark.common.basic.adaptermutil.StkProviderMultiAdapter (written from its callers in flc.ast). */
package stark.common.basic.adaptermutil;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseProviderMultiAdapter;
import com.chad.library.adapter.base.provider.BaseItemProvider;

import java.util.List;

/**
 * Items render with the provider of type 1. A StkEmptyProvider becomes the list's empty view
 * (BRVAH gives it the whole row of a grid, so spanCount, the grid's column count, needs no use here).
 */
public abstract class StkProviderMultiAdapter<T> extends BaseProviderMultiAdapter<T> {
    private StkEmptyProvider<T> mEmptyProvider;

    public StkProviderMultiAdapter() {
    }

    public StkProviderMultiAdapter(int spanCount) {
    }

    @Override
    public void addItemProvider(@NonNull BaseItemProvider<T> provider) {
        if (provider instanceof StkEmptyProvider) mEmptyProvider = (StkEmptyProvider<T>) provider;
        super.addItemProvider(provider);
    }

    @Override
    protected int getItemType(@NonNull List<? extends T> data, int position) {
        return 1;
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        if (mEmptyProvider != null && getEmptyLayout() == null) {
            setEmptyView(mEmptyProvider.onCreateViewHolder(recyclerView, StkEmptyProvider.TYPE).itemView);
        }
    }
}
