/*
 * Binds one session per row: thumbnail, optional logo, name, price with trailing zeros removed,
 * status text with an hh:mm:ss countdown, and a sold-out overlay. setListConfig stores the server
 * time and style, resets the tick count and redraws. Each tickCountDown call then adds a second
 * and marks every row changed, so convert recomputes each countdown as now_time minus serverTime
 * minus elapsed.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evdania.ddshop.bean.customact.CustomActInfoBean;
import com.evdania.ddshop.bean.customact.CustomActStyleParamsBean;
import com.evdania.ddshop.bean.customact.CustomActivityInfoData;
import com.evdania.ddshop.util.CommonUtils;
import com.evdania.ddshop.util.glide.GlideEngine;

import java.util.List;

/**
 * An activity row's sessions as a list (act type 19): each one's goods picture, name and price, and its
 * status with the time left until now_time, counted down once a second from the page's server time.
 * Status "3" is over and shows its title only.
 */
public class ActivityListAdapter extends AuctionAdapterBase<CustomActivityInfoData> {
    /**
     * serverTime and elapsed together stand for the current time in seconds. Only their sum is
     * used.
     */
    public int serverTime;
    public int elapsed;
    public CustomActStyleParamsBean styleParams;
    public String logoUrl, soldOutImage;

    public ActivityListAdapter(List<CustomActivityInfoData> data, int type, Context context) {
        this(LayoutIds.item_custom_act_index12_goods, data, context);
    }

    public ActivityListAdapter(int layoutResId, List<CustomActivityInfoData> data, Context context) {
        super(layoutResId, data, context);
    }

    public void setListConfig(int serverTime, CustomActStyleParamsBean styleParams, String btnColor, String btnFontColor,
                              String logoUrl, String soldOutImage, CustomActInfoBean actInfo) {
        this.serverTime = serverTime;
        // Resetting elapsed stops ticks counted against an old server time from shifting the
        // countdown for the new one.
        this.elapsed = 0;
        this.styleParams = styleParams;
        this.logoUrl = logoUrl;
        this.soldOutImage = soldOutImage;
        notifyDataSetChanged();
    }

    @Override
    public void tickCountDown() {
        elapsed++;
        // An empty list sends no notification. Otherwise every position is marked changed, so each
        // countdown is redrawn.
        if (!getData().isEmpty()) notifyItemRangeChanged(0, getData().size());
    }

    @Override
    protected void convert(BaseViewHolder holder, CustomActivityInfoData item) {
        GlideEngine.loadUrlImage(getContext(), item.getGoods_thumb(), (ImageView) holder.getView(ViewIds4.iv_img));
        if (!TextUtils.isEmpty(logoUrl)) {
            GlideEngine.loadUrlImage(getContext(), logoUrl, (ImageView) holder.getView(ViewIds4.iv_img_logo));
        }
        holder.setText(ViewIds4.tv_name, item.getGoods_name());
        holder.setText(ViewIds4.tv_price_goods_1, "¥" + CommonUtils.decimalsRemoveZero(item.getPrice()));
        if (styleParams != null) {
            CommonUtils.setColorForTextView(holder.findView(ViewIds4.tv_name), getContext(), styleParams.getName_font_color(), "#333333");
            CommonUtils.setColorForTextView(holder.findView(ViewIds4.tv_price_goods_1), getContext(), styleParams.getPrice_font_color(), "#f71111");
        }
        // Example: now_time "1000", serverTime 400 and elapsed 10 give 590 seconds, shown as
        // 00:09:50. An empty now_time gives 0, and a non-numeric one makes Long.parseLong throw.
        long left = TextUtils.isEmpty(item.getNow_time()) ? 0 : Long.parseLong(item.getNow_time()) - serverTime - elapsed;
        String status = item.getStatus_title() == null ? "" : item.getStatus_title();
        // Status "3" or a countdown at or below zero shows only the status title, with a null
        // title treated as empty.
        if ("3".equals(item.getStatus()) || left <= 0) {
            holder.setText(ViewIds4.tv_item_act_horizontal_time_status, status);
        } else {
            holder.setText(ViewIds4.tv_item_act_horizontal_time_status, String.format("%s %02d:%02d:%02d", status, left / 3600, left / 60 % 60, left % 60));
        }
        // The overlay shows only for status "3" when a sold-out image is set. Otherwise setGone
        // hides it, which also clears it on recycled rows.
        boolean soldOut = "3".equals(item.getStatus()) && !TextUtils.isEmpty(soldOutImage);
        holder.setGone(ViewIds4.iv_img_sale_status, !soldOut);
        if (soldOut) {
            GlideEngine.loadUrlImage(getContext(), soldOutImage, (ImageView) holder.getView(ViewIds4.iv_img_sale_status));
        }
    }
}
