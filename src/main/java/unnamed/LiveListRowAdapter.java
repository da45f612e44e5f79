/*
 * A base adapter that shows each item as one padded TextView row. A subclass supplies rowText and
 * may override onRowClick, which does nothing by default. The list may be null, in which case the
 * count is 0. setItems swaps the list and redraws all rows.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/** The anchor's goods and coupon searches (AddGoodsActivity, AddCouponActivity): one text row per item; subclasses give the text and the tap. */
public abstract class LiveListRowAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final Context context;
    public List items;

    public LiveListRowAdapter(Context context, List items) {
        this.context = context;
        this.items = items;
    }

    public void setItems(List items) {
        this.items = items;
        notifyDataSetChanged();
    }

    /**
     * Called on every bind, so the text always matches the item now at that position.
     */
    public abstract CharSequence rowText(Object item);

    public void onRowClick(Object item, int position) {
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the adapter can be set before any search returns.
        return items == null ? 0 : items.size();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        TextView row = new TextView(parent.getContext());
        // Converts 12 dp to pixels. For example, a density of 3.0 gives 36 px on every side.
        int pad = (int) (12 * parent.getResources().getDisplayMetrics().density);
        row.setPadding(pad, pad, pad, pad);
        row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // RecyclerView.ViewHolder is abstract, so an empty anonymous subclass wraps the row.
        return new RecyclerView.ViewHolder(row) {
        };
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        Object item = items.get(position);
        ((TextView) holder.itemView).setText(rowText(item));
        holder.itemView.setOnClickListener((View v) -> {
            // The position is read at tap time rather than bind time, so the tap reaches the item
            // now at that row even after the list shifts. NO_POSITION, meaning the row is being
            // removed or is pending layout, is ignored.
            int at = holder.getAdapterPosition();
            if (at != RecyclerView.NO_POSITION) {
                onRowClick(items.get(at), at);
            }
        });
    }
}
