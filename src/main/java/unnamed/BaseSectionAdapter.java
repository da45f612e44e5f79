/*
 * Flattens sections into one RecyclerView list by arithmetic on the counts the subclass reports,
 * with no stored position table. getItemCount sums the section sizes, and getSectionForPosition,
 * sectionStart and getPositionType turn a flat position back into a section and a kind of row.
 * onBindViewHolder uses these to send each row to onBindHeader, onBindFooter or onBindItem. Each
 * lookup walks the sections from the first, so the subclass's counts must match what was last
 * announced through notifyDataChanged.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A list of sections, each an optional header, its items and an optional footer. Subclasses give
 * the counts and layouts and bind each kind of row; a tap on an item row reaches the
 * OnChildClickListener with the section and the item's index in it.
 */
public abstract class BaseSectionAdapter extends RecyclerView.Adapter<GoodsViewHolder> {
    /**
     * The view types getItemViewType returns; onCreateViewHolder passes the same constant on to
     * the matching layout getter.
     */
    public static final int TYPE_HEADER = 1;
    public static final int TYPE_FOOTER = 2;
    public static final int TYPE_ITEM = 3;

    public interface OnChildClickListener {
        void onChildClick(BaseSectionAdapter adapter, GoodsViewHolder holder, int section, int id);
    }

    public Context context;
    public OnChildClickListener onChildClickListener;

    public BaseSectionAdapter(Context context) {
        this.context = context;
    }

    public abstract int getSectionCount();

    public abstract int getItemCount(int sectionIndex);

    public abstract boolean hasHeader(int sectionIndex);

    public abstract boolean hasFooter(int sectionIndex);

    public abstract int getHeaderLayoutId(int viewType);

    public abstract int getItemLayoutId(int viewType);

    public abstract int getFooterLayoutId(int viewType);

    public abstract void onBindHeader(GoodsViewHolder holder, int section);

    public abstract void onBindFooter(GoodsViewHolder holder, int section);

    public abstract void onBindItem(GoodsViewHolder holder, int section, int position);

    public void setOnChildClickListener(OnChildClickListener listener) {
        this.onChildClickListener = listener;
    }

    public void notifyDataChanged() {
        notifyDataSetChanged();
    }

    /**
     * Rows one section takes: one for a header, one for a footer. A section with a header, 2 items
     * and a footer takes 4; one with neither and no items takes 0 and shows nothing.
     */
    private int sectionSize(int section) {
        return (hasHeader(section) ? 1 : 0) + getItemCount(section) + (hasFooter(section) ? 1 : 0);
    }

    @Override
    public int getItemCount() {
        int count = 0;
        for (int i = 0; i < getSectionCount(); i++) count += sectionSize(i);
        return count;
    }

    /**
     * Returns the first section whose running end passes position, or -1 past the last row. With
     * sizes 4 and 3, position 5 sees ends 4, then 7, so it is in section 1.
     */
    public int getSectionForPosition(int position) {
        int start = 0;
        for (int i = 0; i < getSectionCount(); i++) {
            start += sectionSize(i);
            if (position < start) return i;
        }
        return -1;
    }

    private int sectionStart(int section) {
        int start = 0;
        for (int i = 0; i < section; i++) start += sectionSize(i);
        return start;
    }

    /** The item's index within its section, or -1 for a header or footer row. */
    public int getPositionInSection(int section, int position) {
        // With section 1 starting at 4 and no header, position 5 gives 1. In section 0 (header, 2
        // items, footer), position 0 gives -1 and position 3 gives 2, which is out of range, so
        // also -1.
        int index = position - sectionStart(section) - (hasHeader(section) ? 1 : 0);
        return index >= 0 && index < getItemCount(section) ? index : -1;
    }

    public int getPositionType(int position) {
        int section = getSectionForPosition(position);
        // A position past the end falls back to the item type instead of failing.
        if (section < 0) return TYPE_ITEM;
        int offset = position - sectionStart(section);
        if (hasHeader(section) && offset == 0) return TYPE_HEADER;
        // The header check runs first, so a one-row section with both flags is a header; with only
        // a footer, its single row is the footer.
        if (hasFooter(section) && offset == sectionSize(section) - 1) return TYPE_FOOTER;
        return TYPE_ITEM;
    }

    @Override
    public int getItemViewType(int position) {
        return getPositionType(position);
    }

    @Override
    public GoodsViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        int layout = viewType == TYPE_HEADER ? getHeaderLayoutId(viewType)
                : viewType == TYPE_FOOTER ? getFooterLayoutId(viewType) : getItemLayoutId(viewType);
        View view = LayoutInflater.from(parent.getContext()).inflate(layout, parent, false);
        return new GoodsViewHolder(view);
    }

    @Override
    public void onBindViewHolder(GoodsViewHolder holder, int position) {
        int section = getSectionForPosition(position);
        int type = getPositionType(position);
        if (type == TYPE_HEADER) {
            onBindHeader(holder, section);
        } else if (type == TYPE_FOOTER) {
            onBindFooter(holder, section);
        } else {
            int index = getPositionInSection(section, position);
            onBindItem(holder, section, index);
            // Section and index are fixed when the row is bound, but the listener is read at tap
            // time, so one set after binding still gets the taps.
            holder.itemView.setOnClickListener(v -> {
                if (onChildClickListener != null) onChildClickListener.onChildClick(this, holder, section, index);
            });
        }
    }
}
