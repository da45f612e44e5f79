/*
 * RecyclerView adapter that shows live gifts with an icon, name and price and reports icon taps
 * through an optional listener. Rows are bound through the payload overload, which fetches the
 * gift, lets GiftViewHolder fill the views and reattaches the click handler; that handler looks
 * the gift up again at tap time. release clears the running animation, empties the gift list and
 * drops both listeners.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.example.vhalllib.bean.LvLiveGiftBean;
import com.evdania.ddshop.util.CommonUtils;

import java.util.List;

public class LiveGiftAdapter extends RecyclerView.Adapter<LiveGiftAdapter.GiftViewHolder> {
    public Context context;
    public List<LvLiveGiftBean> gifts;
    public LayoutInflater inflater;
    public OnGiftClickListener listener;
    public int selectedPosition = -1;
    public View.OnClickListener itemClickListener;
    public View animatingView;

    public interface OnGiftClickListener {
        void onGiftClick(LvLiveGiftBean gift);
    }

    public LiveGiftAdapter(Context context, LayoutInflater inflater, List<LvLiveGiftBean> gifts) {
        this.context = context;
        this.inflater = inflater;
        this.gifts = gifts;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public GiftViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = this.inflater.inflate(CouponLayoutIds.lv_item_live_gift, parent, false);
        return new GiftViewHolder(view);
    }

    /**
     * RecyclerView itself calls the three-argument onBindViewHolder, so rows are filled in
     * bindItemPayload and this body does nothing.
     */
    public void bindItem(GiftViewHolder holder, int position) {
    }

    public void bindItemPayload(final GiftViewHolder holder, int position, List<Object> payloads) {
        // Only the first payload is read; an empty payload list means a full bind, so data is null
        // and the icon is reloaded.
        Object data = payloads.size() > 0 ? payloads.get(0) : null;
        holder.bind(this.gifts.get(position), position, data);
        // A new listener is set on every bind, and it reads the holder's position when tapped
        // rather than capturing position here, so it stays correct after items move.
        holder.iconView.setOnClickListener(view -> onItemClick(holder, view));
    }

    public final void onItemClick(GiftViewHolder holder, View v) {
        int position = holder.getBindingAdapterPosition();
        // getBindingAdapterPosition returns -1 while the holder has no adapter position, and the
        // size check keeps a late tap from reading past a list emptied by release.
        if (position != -1 && position < this.gifts.size()) {
            if (this.listener != null) {
                this.listener.onGiftClick(this.gifts.get(position));
            }
        }
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public int getItemCount() {
        return this.gifts.size();
    }

    public void release() {
        if (this.animatingView != null) {
            this.animatingView.clearAnimation();
        }
        if (this.gifts != null) {
            // This is the list passed to the constructor, so the caller's list is emptied too.
            this.gifts.clear();
        }
        this.itemClickListener = null;
        this.listener = null;
    }

    public void setOnGiftClickListener(OnGiftClickListener listener) {
        this.listener = listener;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public void onBindViewHolder(GiftViewHolder giftViewHolder, int i) {
        bindItem(giftViewHolder, i);
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public void onBindViewHolder(GiftViewHolder giftViewHolder, int i, List<Object> list) {
        bindItemPayload(giftViewHolder, i, list);
    }

    public class GiftViewHolder extends RecyclerView.ViewHolder {
        public ImageView iconView;
        public TextView nameView;
        public TextView priceView;

        public GiftViewHolder(View itemView) {
            super(itemView);
            this.iconView = (ImageView) itemView.findViewById(GiftIdRes.icon);
            this.priceView = (TextView) itemView.findViewById(GiftIdRes.price);
            this.nameView = (TextView) itemView.findViewById(GiftIdRes.name);
        }

        public void bind(LvLiveGiftBean regularGift, int position, Object data) {
            // a payload means a partial refresh, so the icon is only loaded on a full bind
            if (data == null) {
                Logger4.debug(regularGift.getThumb() + "url");
                try {
                    Glide.with(LiveGiftAdapter.this.context).load(regularGift.getThumb()).into(this.iconView);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            this.nameView.setText(regularGift.getName());
            // The three zero spellings all show a fixed label instead of a price and skip the
            // suffix logic below.
            if ("0.00".equals(regularGift.getMoney()) || "0.0".equals(regularGift.getMoney()) || "0".equals(regularGift.getMoney())) {
                this.priceView.setText("\u514d\u8d39");
                return;
            }
            // A unit suffix is added only when the last character is a digit: "9.9" gains it,
            // while "9.9 pts" is shown unchanged; the empty check keeps substring from being
            // called with index -1.
            this.priceView.setText(!TextUtils.isEmpty(regularGift.getMoney())
                    && CommonUtils.isNumeric(regularGift.getMoney().substring(regularGift.getMoney().length() - 1))
                    ? regularGift.getMoney() + "\u5143" : regularGift.getMoney());
        }
    }
}
