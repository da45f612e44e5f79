/*
 * Wraps another RecyclerView adapter and adds header rows before its items and footer rows after
 * them. Positions run headers first, then the inner items shifted by the header count, then the
 * footers. Header and footer entries are keyed by view type, and getItemViewType returns those
 * keys so onCreateViewHolder can tell them apart from the inner adapter's view types. Headers are
 * bound through the abstract bindInnerViewHolder, footers are shown as stored Views, and on grid
 * or staggered layouts both span the full row.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import androidx.collection.SparseArrayCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

public abstract class HeaderFooterAdapter extends RecyclerView.Adapter {
    /**
     * Key is the header's view type; the value is a nested SparseArrayCompat whose first key is a
     * layout id and whose value is the data passed to bindInnerViewHolder. The entry at index i is
     * the header at position i.
     */
    public SparseArrayCompat headerViews = new SparseArrayCompat<>();
    /**
     * Key is the footer's view type; the value is the View that the footer holder wraps.
     */
    public SparseArrayCompat footerViews = new SparseArrayCompat<>();
    public RecyclerView.Adapter innerAdapter;

    public abstract void bindInnerViewHolder(CommonViewHolder holder, int position, int layoutId, Object data);

    public int getFooterCount() {
        return footerViews.size();
    }

    public int getHeaderCount() {
        return headerViews.size();
    }

    public final int getInnerItemCount() {
        RecyclerView.Adapter adapter = innerAdapter;
        if (adapter != null) {
            return adapter.getItemCount();
        }
        return 0;
    }

    public HeaderFooterAdapter(RecyclerView.Adapter adapter) {
        innerAdapter = adapter;
    }

    /**
     * Example: with 2 headers, only positions 0 and 1 are headers.
     */
    public boolean isHeaderPosition(int i) {
        return getHeaderCount() > i;
    }

    /**
     * Example: with 2 headers and 5 inner items, positions 7 and later are footers.
     */
    public boolean isFooterPosition(int i) {
        return i >= getHeaderCount() + getInnerItemCount();
    }

    @Override
    public int getItemCount() {
        return getInnerItemCount() + getHeaderCount() + getFooterCount();
    }

    @Override
    public int getItemViewType(int i) {
        if (isHeaderPosition(i)) {
            return headerViews.keyAt(i);
        }
        if (isFooterPosition(i)) {
            // Example: position 8 with 2 headers and 5 inner items is footer index 1.
            return footerViews.keyAt((i - getHeaderCount()) - getInnerItemCount());
        }
        // Inner rows get innerAdapter's own view type, which onCreateViewHolder passes on to
        // innerAdapter.
        return innerAdapter.getItemViewType(i - getHeaderCount());
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Header keys are checked first, then footer keys, so an inner view type equal to one of
        // these keys would be sent down the header or footer path.
        if (headerViews.get(i) != null) {
            // Header holders are built from the layout id stored as the first key of the header's
            // nested array.
            return CommonViewHolder.createOrReuse(viewGroup.getContext(), null, viewGroup, ((SparseArrayCompat) headerViews.get(i)).keyAt(0), -1);
        }
        if (footerViews.get(i) != null) {
            return new CommonViewHolder(viewGroup.getContext(), (View) footerViews.get(i));
        }
        return innerAdapter.onCreateViewHolder(viewGroup, i);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        if (isHeaderPosition(i)) {
            // The view type leads back to the header's nested array, which supplies the layout id
            // and its data.
            int layoutId = ((SparseArrayCompat) headerViews.get(getItemViewType(i))).keyAt(0);
            bindInnerViewHolder((CommonViewHolder) viewHolder, i, layoutId, ((SparseArrayCompat) headerViews.get(getItemViewType(i))).get(layoutId));
        } else if (!isFooterPosition(i)) {
            innerAdapter.onBindViewHolder(viewHolder, i - getHeaderCount());
        }
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        innerAdapter.onAttachedToRecyclerView(recyclerView);
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        if (layoutManager instanceof GridLayoutManager) {
            final GridLayoutManager gridLayoutManager = (GridLayoutManager) layoutManager;
            // The existing lookup is kept so inner items keep the span sizes they had before
            // wrapping.
            final GridLayoutManager.SpanSizeLookup spanSizeLookup = gridLayoutManager.getSpanSizeLookup();
            gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() { 
                @Override
                public int getSpanSize(int i) {
                    int itemViewType = getItemViewType(i);
                    if (HeaderFooterAdapter.this.headerViews.get(itemViewType) != null) {
                        // Header and footer rows take the whole row.
                        return gridLayoutManager.getSpanCount();
                    }
                    if (HeaderFooterAdapter.this.footerViews.get(itemViewType) != null) {
                        return gridLayoutManager.getSpanCount();
                    }
                    GridLayoutManager.SpanSizeLookup lookup = spanSizeLookup;
                    if (lookup != null) {
                        return lookup.getSpanSize(i);
                    }
                    // Without an earlier lookup, inner items take one span.
                    return 1;
                }
            });
            gridLayoutManager.setSpanCount(gridLayoutManager.getSpanCount());
        }
    }

    @Override
    public void onViewAttachedToWindow(RecyclerView.ViewHolder viewHolder) {
        innerAdapter.onViewAttachedToWindow(viewHolder);
        int layoutPosition = viewHolder.getLayoutPosition();
        if (isHeaderPosition(layoutPosition) || isFooterPosition(layoutPosition)) {
            ViewGroup.LayoutParams layoutParams = viewHolder.itemView.getLayoutParams();
            // Only staggered-grid layout params carry a full-span flag; other params are left
            // unchanged.
            if (layoutParams != null && (layoutParams instanceof StaggeredGridLayoutManager.LayoutParams)) {
                ((StaggeredGridLayoutManager.LayoutParams) layoutParams).setFullSpan(true);
            }
        }
    }
}
