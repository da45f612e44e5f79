/*
 * RecyclerView adapter over an internal list of ShareBean. Each entry gets one inflated
 * rv_item_share row that shows the bean's icon resource and name. Callers fill the list through
 * getData and then notify the adapter. A listener set through setOnItemClickListener receives the
 * tapped view and its current adapter position.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evdania.ddshop.bean.ShareBean;

import java.util.ArrayList;
import java.util.List;

/**
 * The targets of a share sheet in one row, each an icon over its name; a tap reports the row's position.
 */
public class ShareAdapter extends RecyclerView.Adapter<BaseViewHolder> {
    /**
     * The adapter owns this list but exposes it for changes; a change shows on screen only after a
     * notify call on the adapter.
     */
    private final List<ShareBean> data = new ArrayList<>();
    private BindingAdapter.OnItemClickListener listener;

    public List<ShareBean> getData() {
        return data;
    }

    public void setOnItemClickListener(BindingAdapter.OnItemClickListener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // false leaves attaching to RecyclerView; the parent is passed only so the row's layout
        // params resolve.
        return new BaseViewHolder(LayoutInflater.from(parent.getContext()).inflate(LayoutIds.rv_item_share, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
        ShareBean item = data.get(position);
        holder.setImageResource(ViewIds.iv_share_icon, item.getIcon());
        holder.setText(ViewIds.tv_name, item.getName());
        holder.itemView.setOnClickListener(view -> {
            // The position is read when the tap happens, not when the row was bound, so it stays
            // correct after moves. It can be RecyclerView.NO_POSITION (-1) while the row is being
            // removed.
            if (listener != null) listener.onItemClick(view, holder.getBindingAdapterPosition());
        });
    }

    @Override
    public int getItemCount() {
        // The row count always equals the size of the backing list.
        return data.size();
    }
}
