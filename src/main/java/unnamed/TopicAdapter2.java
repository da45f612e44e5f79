/*
 * Shows a grid of menu entries in a RecyclerView. onCreateViewHolder inflates one item layout, and
 * the holder looks up its four views once. onBindViewHolder then passes each position to bindItem,
 * which loads the image and an optional GIF with Glide, sets the name, wires the click to the
 * registered listener and, when totalWidth is set, sizes the cell to an equal share of it.
 */
package unnamed;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evdania.ddshop.bean.home.HomePageBean;

import java.util.List;

public class TopicAdapter2 extends RecyclerView.Adapter {
    public List items;
    public Context context;
    /**
     * Stays 5 until setSpanCount is called, and serves only as the divisor for the item width.
     */
    public int spanCount = 5;
    public TopicAdapter.OnTopicItemClickListener clickListener;
    /**
     * While this is 0, bindItem leaves item widths as the layout defines them. No method here
     * assigns it, so it must be set on the field directly.
     */
    public int totalWidth = 0;

    public TopicAdapter2(Context context, List data, int spanCount) {
        this.items = data;
        this.context = context;
    }

    public void setSpanCount(int spanCount) {
        this.spanCount = spanCount;
    }

    private void onItemClick(HomePageBean.MenuBean bean, View itemView) {
        // Clicks are ignored while no listener is registered.
        if (clickListener != null) {
            clickListener.onTopicItemClick(bean);
        }
    }

    @Override
    public TopicViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates with attachToRoot false because RecyclerView attaches the item view itself.
        View convertView = LayoutInflater.from(parent.getContext()).inflate(LayoutIds.layout_topic_mine_item, parent, false);
        TopicViewHolder holder = new TopicViewHolder(convertView);

        return holder;
    }

    public void bindItem(TopicViewHolder holder, int position) {
        // The raw list must hold MenuBean entries, or the cast throws. A null entry skips all
        // binding, so a recycled holder keeps what the previous item set.
        HomePageBean.MenuBean bean = (HomePageBean.MenuBean) items.get(position);
        if (bean != null) {
            // A failed image load is printed and binding continues with the GIF and the name.
            try {
                RequestOptions options = new RequestOptions().centerCrop().skipMemoryCache(false);
                Glide.with(context).load(bean.getImage()).apply(options).into(holder.icon);
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Hides the GIF view when there is no GIF, so a recycled holder does not keep showing
            // an earlier item's animation.
            if (!TextUtils.isEmpty(bean.getGif())) {
                Glide.with(context).load(bean.getGif())
                        .into(holder.gifIcon);
                holder.gifIcon.setVisibility(View.VISIBLE);
            } else {
                holder.gifIcon.setVisibility(View.GONE);
            }
            holder.nameView.setText(bean.getName());
            // The lambda captures this position's bean, and each bind replaces the listener on the
            // reused view.
            holder.itemView.setOnClickListener(v -> onItemClick(bean, v));
            if (totalWidth != 0) {
                GridLayoutManager.LayoutParams layoutParams = (GridLayoutManager.LayoutParams) holder.itemView.getLayoutParams();
                // Uses integer division, so the remainder is dropped. For example, 1083 / 5 gives
                // 216 per cell, leaving 3 pixels unused. The cast requires the RecyclerView to use
                // a GridLayoutManager.
                layoutParams.width = totalWidth / spanCount;
                holder.itemView.setLayoutParams(layoutParams);
            }

        }
    }

    public void setClickListener(TopicAdapter.OnTopicItemClickListener listener) {
        this.clickListener = listener;
    }

    @Override
    public int getItemCount() {
        // Throws if items is null, since the constructor stores the list as given.
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindItem((TopicViewHolder) holder, position);
    }

    public static class TopicViewHolder extends RecyclerView.ViewHolder {
        public LinearLayout content;
        public ImageView icon;
        public TextView nameView;
        public ImageView gifIcon;

        public TopicViewHolder(View itemView) {
            // Looks up the views once per holder, so later binds reuse these references instead of
            // searching the tree again.
            super(itemView);
            content = itemView.findViewById(ViewIds4.ll_item_content);
            icon = itemView.findViewById(ViewIds4.topic_icon_iv);
            nameView = itemView.findViewById(ViewIds4.topic_name_tv);
            gifIcon = itemView.findViewById(ViewIds4.iv_gif_icon);
        }
    }

    public interface OnTopicClickListener {
    }
}
