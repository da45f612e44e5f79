/*
 * RecyclerView adapter that shows a ranked list of gift senders built from LvSendGiftLevelBean
 * items. onCreateViewHolder inflates each row and caches its views in a GiftLevelViewHolder.
 * onBindViewHolder fills the row from the bean at that position, colours the rank by position and
 * wires two store buttons. Both buttons start StoreActivity with the bean's seller id under the
 * "storeId" extra, using the Context given to the constructor.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.vhalllib.bean.LvSendGiftLevelBean;
import com.evdania.ddshop.util.glide.GlideEngine;
import com.evdania.ddshop.view.activity.store.StoreActivity;

import java.util.ArrayList;
import java.util.List;

public class GiftLevelAdapter extends BaseListAdapter {

    public List dataList;
    public LayoutInflater inflater;
    public Context context;
    public OnItemClickListener2 listener;

    public GiftLevelAdapter(Context context, List dataList) {
        // A null list is replaced by an empty one, so getItemCount and onBindViewHolder never
        // dereference null.
        if (dataList == null) {
            this.dataList = new ArrayList();
        } else {
            this.dataList = dataList;
        }
        this.context = context;
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    @Override
    public long getItemId(int position) {
        // Ids equal positions, so an item's id changes whenever items are inserted or removed
        // before it.
        return position;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        GiftLevelViewHolder holder = (GiftLevelViewHolder) viewHolder;
        final LvSendGiftLevelBean bean = (LvSendGiftLevelBean) dataList.get(position);
        // A type of "1" hides the whole content block, and the image, rank, name and money views
        // then keep whatever the recycled holder last showed.
        if ("1".equals(bean.getType())) {
            holder.getContent().setVisibility(View.GONE);
        } else {
            holder.getContent().setVisibility(View.VISIBLE);
            try {
                // Image loading failures are caught and printed, so one bad portrait does not stop
                // the rest of the row from binding.
                GlideEngine.loadImageWithPlaceHolder(context, bean.getPortrait(), holder.getUserImage(), ResBackground.lv_icon_head_default);
            } catch (Exception e) {
                e.printStackTrace();
            }
            // The rank is one-based: position 0 shows "1" and position 4 shows "5".
            holder.getLevelCount().setText(position + 1 + "");
            holder.getLevelTitle().setText(bean.getNickname());
            holder.getLevelMoney().setText(bean.getTotal_amount());
        }
        // Positions 0, 1 and 2 each get their own rank colour, and every later position shares a
        // fourth; this also runs for rows whose content is hidden.
        switch (position) {
            case 0:
                holder.getLevelCount().setTextColor(Color.parseColor("#F51E4A"));
                break;
            case 1:
                holder.getLevelCount().setTextColor(Color.parseColor("#FF5C2A"));
                break;
            case 2:
                holder.getLevelCount().setTextColor(Color.parseColor("#FFAB61"));
                break;
            default:

                holder.getLevelCount().setTextColor(Color.parseColor("#999999"));
        }
        //处理店铺跳转按钮
        holder.getToShopIcon().setVisibility(View.GONE);
        holder.getToShopText().setVisibility(View.GONE);
        // Visibility was reset to GONE just above because holders are recycled; only a non-empty
        // seller id shows both store views again, so a row never keeps an earlier row's buttons.
        if (!TextUtils.isEmpty(bean.getSeller_id())) {
            holder.getToShopIcon().setVisibility(View.VISIBLE);
            holder.getToShopText().setVisibility(View.VISIBLE);
        }
        // Listeners are replaced on every bind and capture this bind's bean, so a recycled holder
        // opens the store for the row it now shows.
        holder.getToShopIcon().setOnClickListener(view -> {
            openStoreFromIcon(bean, view);
        });
        holder.getToShopText().setOnClickListener(view -> {
            openStoreFromText(bean, view);
        });
    }

    /**
     * Starts StoreActivity for the bean's seller id; the view argument is not read.
     */
    public final void openStoreFromIcon(LvSendGiftLevelBean bean, View v) {
        Intent intent = new Intent(context, StoreActivity.class);
        intent.putExtra("storeId",bean.getSeller_id());
        context.startActivity(intent);
    }

    /**
     * Does the same as openStoreFromIcon and is called from the text view's click listener.
     */
    public final void openStoreFromText(LvSendGiftLevelBean bean, View v) {
        Intent intent = new Intent(context, StoreActivity.class);
        intent.putExtra("storeId",bean.getSeller_id());
        context.startActivity(intent);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The parent supplies only the layout params; attachToRoot is false because RecyclerView
        // adds the row itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(CouponLayoutIds.lv_rv_item_gift, parent, false);
        return new GiftLevelViewHolder(view, viewType);
    }

    /**
     * Looks up each row view once when the holder is created, so binds avoid repeated findViewById
     * calls; an id missing from the layout leaves its field null.
     */
    public class GiftLevelViewHolder extends RecyclerView.ViewHolder {

        public TextView levelMoney;
        public TextView levelCount;
        public TextView levelTitle;
        public ImageView userImage;
        public View content;
        public View toShopIcon;
        public View toShopText;

        /**
         * This getter is private, yet the enclosing adapter can call it because Java lets an outer
         * class use the private members of its nested classes.
         */
        private ImageView getUserImage() {
            return userImage;
        }

        private View getToShopIcon() {
            return toShopIcon;
        }

        public View getContent() {
            return content;
        }

        public GiftLevelViewHolder(View itemView, int viewType) {
            super(itemView);
            levelMoney = itemView.findViewById(GiftIdRes.tv_level_money);
            levelCount = itemView.findViewById(GiftIdRes.tv_level_count);
            levelTitle = itemView.findViewById(GiftIdRes.tv_level_title);
            userImage = itemView.findViewById(GiftIdRes.iv_level_user_image);
            content = itemView.findViewById(GiftIdRes.ll_content);
            toShopIcon = itemView.findViewById(GiftIdRes.iv_to_shop);
            toShopText = itemView.findViewById(GiftIdRes.tv_to_shop);
        }

        public TextView getLevelMoney() {
            return levelMoney;
        }

        public TextView getLevelCount() {
            return levelCount;
        }

        public TextView getLevelTitle() {
            return levelTitle;
        }

        public View getToShopText() {
            return toShopText;
        }
    }

    /**
     * Replaces any earlier listener; passing null clears it.
     */
    public void setListener(OnItemClickListener2 listener) {
        this.listener = listener;
    }

}
