/*
 * Shows a list of news menu items, each as a title with its creation time. A tap on a row is
 * forwarded to a listener as a jump-to-URL action carrying the item's link. The adapter keeps the
 * list it was given rather than a copy, so changes to that list show only after the owner notifies
 * the adapter. The listener is optional and can be set after binding, because each click reads the
 * current field.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.evdania.ddshop.bean.home.HomePageBean;
import com.evdania.ddshop.util.PublicPageUtils;

import java.util.List;

/**
 * One tab of the information component's horizontal news row; a tap reports the item's link to
 * the page (type 2, as the other sections do).
 */
public class ZixunNewsAdapter extends RecyclerView.Adapter<ZixunNewsAdapter.Holder> {
    public final Context context;
    public final List<HomePageBean.MenuBean> items;
    public PublicPageAdapter.ItemActionListener itemActionListener;

    public ZixunNewsAdapter(Context context, List<HomePageBean.MenuBean> items) {
        this.context = context;
        this.items = items;
    }

    public void setItemActionListener(PublicPageAdapter.ItemActionListener listener) {
        this.itemActionListener = listener;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The row layout is inflated with attachToParent false, since RecyclerView attaches rows
        // itself.
        return new Holder(LayoutInflater.from(context).inflate(LayoutIds.public_rv_news_cate_show_data_layout, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        HomePageBean.MenuBean item = items.get(position);
        holder.title.setText(item.getTitle());
        // The desc view shows the item's creation time, not a description.
        holder.desc.setText(item.getCreated_at());
        holder.itemView.setOnClickListener(v -> {
            // Reads the listener at click time, so a listener set after binding still gets taps.
            // With none set, the tap does nothing.
            if (itemActionListener != null) itemActionListener.dispatch(PublicPageUtils.TYPE_JUMP_URL, item.getUrl());
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the list shows no rows instead of throwing.
        return items == null ? 0 : items.size();
    }

    public static class Holder extends RecyclerView.ViewHolder {
        final TextView title;
        final TextView desc;

        Holder(View view) {
            super(view);
            // Both ids must exist in the row layout. Otherwise findViewById returns null and
            // onBindViewHolder throws on setText.
            title = view.findViewById(R.id.tv_title);
            desc = view.findViewById(R.id.tv_desc);
        }
    }
}
