/*
 * RecyclerView adapter that shows a list of HomePageBean.MenuBean entries as icon tiles. bindItem
 * loads each entry's image through Glide and shows an extra GIF only when one is given. It picks
 * the name or title text by layoutType and, when containerWidth is set, fixes the tile width from
 * containerWidth and columns. A click on a tile passes its entry to the registered
 * OnTopicItemClickListener, which is read at click time.
 */
package unnamed;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evdania.ddshop.bean.home.HomePageBean;
import com.evdania.ddshop.util.CommonUtils;
import com.evdania.ddshop.util.ScreenUtil;
import com.evdania.ddshop.widget.ChangeTextSizeView;

import java.util.List;

public class TopicAdapter extends RecyclerView.Adapter {
    public Context context;
    /**
     * Used only when containerWidth is non-zero, as the divisor for the tile width.
     */
    public int columns = 5;
    public int containerWidth = 0;
    public List<HomePageBean.MenuBean> items;

    public void setOnTopicItemClickListener(OnTopicItemClickListener listener) {
        this.listener = listener;
    }

    public interface OnTopicItemClickListener {
        void onTopicItemClick(HomePageBean.MenuBean menuBean);
    }

    /**
     * May stay null, in which case clicks are ignored.
     */
    public OnTopicItemClickListener listener;

    public int layoutType;

    public TopicAdapter(Context context, List<HomePageBean.MenuBean> items, int layoutType) {
        this.items = items;
        this.context = context;
        this.layoutType = layoutType;
    }

    @Override
    public TopicViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(LayoutIds.layout_topic_item, parent, false);
        return new TopicViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        bindItem((TopicViewHolder) holder, position);
    }

    public void bindItem(TopicViewHolder holder, int position) {
        HomePageBean.MenuBean item = items.get(position);
        // A null entry binds nothing, leaving the holder's views as they were.
        if (item != null) {
            try {
                // Both memory and disk caching stay on, and thumbnail(0.1F) first shows a
                // tenth-size version while the full image loads. Exceptions from starting the load
                // are printed and binding continues.
                RequestOptions options = new RequestOptions().skipMemoryCache(false).diskCacheStrategy(DiskCacheStrategy.ALL);
                Glide.with(context).load(item.getImage()).thumbnail(0.1F).apply(options)
                        .into(holder.icon);
            } catch (Exception e) {
                e.printStackTrace();
            }

            // Both branches set visibility because holders are recycled; without the GONE branch,
            // a tile could keep an earlier entry's GIF.
            if (!TextUtils.isEmpty(item.getGif())) {//是否有动态图url
                Glide.with(context).load(item.getGif()).into(holder.gifIcon);
                holder.gifIcon.setVisibility(View.VISIBLE);
            } else {
                holder.gifIcon.setVisibility(View.GONE);
            }

            // Layout type 1 shows the name with switchable text sizes from the sp_14 and sp_13
            // dimensions and a 35 dp icon. Any other value shows the title with default sizing.
            if (1 == layoutType) {
                holder.name.setText(item.getName());
                holder.name.setCtsv_openTextSizeMode(true);
                holder.name.setCtsv_bigModeTextSize(context.getResources().getDimensionPixelSize(R.dimen.sp_14));
                holder.name.setCtsv_NormalModeTextSize(context.getResources().getDimensionPixelSize(R.dimen.sp_13));
                holder.name.refreshTextSize();

                holder.icon.getLayoutParams().width = ScreenUtil.dip2px(35);
                holder.icon.getLayoutParams().height = ScreenUtil.dip2px(35);
            } else {
                holder.name.setText(item.getTitle());
            }
            holder.itemView.setOnClickListener(v -> onItemClick(item, v));
            // Max lines is set in both modes for the same recycling reason: one line in big-size
            // mode, otherwise unlimited.
            if (CommonUtils.isBigSizeMode()) {
                holder.name.setMaxLines(1);
            } else {
                holder.name.setMaxLines(Integer.MAX_VALUE);
            }
            // The width is an integer division of the container width, so 1080 px over 5 columns
            // gives 216 px per tile. The cast requires the RecyclerView to use a
            // GridLayoutManager.
            if (containerWidth != 0) {
                ViewGroup.MarginLayoutParams layoutParams = (GridLayoutManager.LayoutParams) holder.itemView.getLayoutParams();
                layoutParams.width = containerWidth / columns;
                holder.itemView.setLayoutParams(layoutParams);
            }
        }
    }

    public final void onItemClick(HomePageBean.MenuBean menuBean, View v) {
        if (listener != null) {
            listener.onTopicItemClick(menuBean);
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Neither this setter nor setContainerWidth notifies the adapter, so tiles already bound keep
     * their width until they are rebound.
     */
    public void setColumns(int columns) {
        this.columns = columns;
    }

    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }

    public void setContainerWidth(int containerWidth) {
        this.containerWidth = containerWidth;
    }

    public static class TopicViewHolder extends RecyclerView.ViewHolder {
        public ImageView icon, gifIcon;
        public ChangeTextSizeView name;
        public LinearLayout contentLayout;

        public TopicViewHolder(View itemView) {
            super(itemView);
            contentLayout = itemView.findViewById(R.id.ll_item_content);
            icon = itemView.findViewById(R.id.topic_icon_iv);
            name = itemView.findViewById(R.id.topic_name_tv);
            gifIcon = itemView.findViewById(R.id.iv_gif_icon);
        }
    }
}
