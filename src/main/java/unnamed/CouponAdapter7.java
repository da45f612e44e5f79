/*
 * Shows a RecyclerView list of coupons, drawing each as a card whose colours, price text,
 * pack-count line and action button depend on the coupon's fields. The list lives in coupons:
 * setCoupons replaces it, and getItemCount, onBindViewHolder and onCouponClick read it.
 * onCreateViewHolder inflates a row and CouponViewHolder looks up its subviews once.
 * onBindViewHolder then restyles and refills them on every bind. A tap on the button goes through
 * onCouponClick, which finds the row's current position and tells the listener whether the coupon
 * is claimed for free or bought.
 */
package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.example.shapelibrary.widget.ShapeLinearLayout;
import com.example.shapelibrary.widget.ShapeTextView;
import com.example.vhalllib.bean.LvCouponViewerBean;
import com.evdania.ddshop.util.AmountUtils;
import com.evdania.ddshop.util.CommonUtils;

import java.util.ArrayList;
import java.util.List;

public class CouponAdapter7 extends BaseListAdapter {
    /**
     * Never null after the constructor or setCoupons. The caller's list itself is kept, so outside
     * edits to it show only after a notify.
     */
    public List<LvCouponViewerBean> coupons;
    /**
     * May be null, in which case button taps are ignored.
     */
    public OnItemClickListener2 listener;
    public LayoutInflater inflater;
    public Context context;

    public CouponAdapter7(Context context, List<LvCouponViewerBean> coupons) {
        // A null list becomes an empty one, so getItemCount returns 0 instead of throwing.
        if (coupons == null) {
            this.coupons = new ArrayList<>();
        } else {
            this.coupons = coupons;
        }
        this.context = context;
        inflater = LayoutInflater.from(context);
    }

    public List<LvCouponViewerBean> getCoupons() {
        return coupons;
    }

    public void setCoupons(List<LvCouponViewerBean> coupons) {
        this.coupons = coupons == null ? new ArrayList<>() : coupons;
        // Rebinds every row, because no finer change notice is worked out.
        notifyDataSetChanged();
    }

    public void setClickListener(OnItemClickListener2 listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return coupons.size();
    }

    @Override
    public long getItemId(int i) {
        // The position is used as the id, so an id belongs to a row slot, not to a particular
        // coupon.
        return i;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Passing the parent with attachToRoot false gives the row layout params from the parent
        // and leaves attaching to RecyclerView.
        View v = LayoutInflater.from(parent.getContext()).inflate(CouponLayoutIds.lv_item_rv_vierer_buy_coupon, parent, false);
        return new CouponViewHolder(v,viewType);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        CouponViewHolder vh = (CouponViewHolder) holder;
        LvCouponViewerBean coupon = getCoupons().get(position);
        // A nonzero surplus gets the active palette. Zero switches the styled views to greys and
        // shows the sale icon. Both branches set each styled view because a recycled holder keeps
        // the previous coupon's look.
        if(coupon.getSurplus()!=0){
            vh.contentLayout.setMGradientStartColor(Color.parseColor("#FFEED3"));
            vh.contentLayout.setMGradientEndColor(Color.parseColor("#FFF3DF"));
            vh.priceView.setTextColor(Color.parseColor("#F71111"));
            vh.titleView.setTextColor(Color.parseColor("#333333"));
            vh.tipView.setMGradientStartColor(Color.parseColor("#ffa366"));
            vh.tipView.setMGradientEndColor(Color.parseColor("#ff5400"));
            vh.msgView.setTextColor(Color.parseColor("#ED5000"));
            vh.getButton.setMGradientStartColor(Color.parseColor("#FA5F5F"));
            vh.getButton.setMGradientEndColor(Color.parseColor("#F71111"));
            vh.dividerView.setBackgroundColor(Color.parseColor("#FFDA9B"));
            vh.saleIcon.setVisibility(View.INVISIBLE);
        }
        else{
            vh.contentLayout.setMGradientStartColor(Color.parseColor("#F2F2F2"));
            vh.contentLayout.setMGradientEndColor(Color.parseColor("#F2F2F2"));
            vh.priceView.setTextColor(Color.parseColor("#666666"));
            vh.titleView.setTextColor(Color.parseColor("#666666"));
            vh.tipView.setMGradientStartColor(Color.parseColor("#CCCCCC"));
            vh.tipView.setMGradientEndColor(Color.parseColor("#CCCCCC"));
            vh.msgView.setTextColor(Color.parseColor("#999999"));
            vh.getButton.setMGradientStartColor(Color.parseColor("#CCCCCC"));
            vh.getButton.setMGradientEndColor(Color.parseColor("#CCCCCC"));
            vh.dividerView.setBackgroundColor(Color.parseColor("#DADADA"));
            vh.saleIcon.setVisibility(View.VISIBLE);
            vh.msgsLayout.setVisibility(View.GONE);
        }


        String price = coupon.getCoupon_price_format();

        // A null formatted price becomes empty, so the split below still returns one element.
        if (null == price) {
            price = "";
        }

        // Example: "12.50" splits to ["12","50"] and decimalStr is "50". "12" gives one part and
        // no decimals. A string with two dots gives three parts, and its decimals are dropped.
        String[] decimalPoint = price.split("\\.");
        String decimalStr="";
        try {
            if(decimalPoint.length==2){
                decimalStr = decimalPoint[1];
            }
        }catch (Exception e){
            e.printStackTrace();
        }

        try {
            // Sets the integer part in bold between a size-10 prefix and a size-10 decimal part,
            // adding the dot only when decimals exist. Any exception here falls back to
            // AmountUtils.formatAmount on the raw formatted price.
            vh.priceView.setText(new SpanBuilder()
                    .appendSize(CommonUtils.getFirstElement(coupon.getCoupon_price_format()), 10)
                    .appendBold(CommonUtils.replaceDNumber(decimalPoint[0]), true)
                    .appendSize((TextUtils.isEmpty(decimalStr))?"":"." ,10)
                    .appendSize((TextUtils.isEmpty(decimalStr))?"":decimalStr,10)
                    .build()
            );
        }catch (Exception e){
            e.printStackTrace();
            AmountUtils.formatAmount(vh.priceView, coupon.getCoupon_price_format(), 10, 18, 10, 10);
        }

        vh.titleView.setText(coupon.getName());

        // Only packs of more than one coupon show the count line; a count of 3 shows 券包内含3个优惠券.
        if (coupon.getCoupon_count() > 1) {
            vh.msgView.setText(String.format("券包内含%s个优惠券",coupon.getCoupon_count()));
            vh.msgsLayout.setVisibility(View.VISIBLE);
        } else {
            vh.msgsLayout.setVisibility(View.GONE);
        }


        // A buy_receive of 0 shows the free-claim label 领取. Any other value shows the formatted
        // price above 购买.
        if (coupon.getBuy_receive() == 0) {
            vh.getButton.setText("领取");
        } else {
            vh.getButton.setText(String.format("%s\n购买", coupon.getPrice_format()));
        }

        // Reset on every bind. It captures the holder rather than the position, so the position is
        // read when the tap happens.
        vh.getButton.setOnClickListener(v -> onCouponClick(holder, vh, v));
    }

    public final void onCouponClick(@NonNull RecyclerView.ViewHolder holder, CouponViewHolder vh, View v) {
        int position = holder.getBindingAdapterPosition();

        // NO_POSITION comes up while the row is waiting for removal or layout. The size check
        // covers a list swapped out by setCoupons since the bind.
        if (position == RecyclerView.NO_POSITION || position >= coupons.size()) {
            return;
        }

        // The tag uses the same buy_receive test as the button text in onBindViewHolder.
        if (listener != null) {
            // 1: receive for free, 2: buy
            int tag = coupons.get(position).getBuy_receive() == 0 ? 1 : 2;
            listener.onItemClick(vh.getButton, position, tag);
        }
    }

    /**
     * Finds the row's subviews once per inflated row, so binding only restyles and refills them.
     * The viewType argument is accepted but not stored.
     */
    public class CouponViewHolder extends RecyclerView.ViewHolder {
        private ShapeLinearLayout contentLayout;
        private TextView priceView;
        private TextView titleView;
        private LinearLayout msgsLayout;
        private ShapeTextView tipView;
        private TextView msgView;
        private ShapeTextView getButton;
        private ImageView saleIcon;
        private View dividerView;

        public CouponViewHolder(View itemView,int viewType) {
            super(itemView);
            contentLayout = itemView.findViewById(GiftIdRes.sll_item_content);
            priceView = itemView.findViewById(GiftIdRes.tv_item_coupon_price);
            titleView = itemView.findViewById(GiftIdRes.tv_item_title_msg);
            msgsLayout = itemView.findViewById(GiftIdRes.ll_item_msgs);
            tipView = itemView.findViewById(GiftIdRes.stv_item_coupon_tip);
            msgView = itemView.findViewById(GiftIdRes.tv_item_coupon_msg);
            getButton = itemView.findViewById(GiftIdRes.tv_item_coupon_get);
            saleIcon = itemView.findViewById(GiftIdRes.iv_item_coupon_sale_icon);
            dividerView = itemView.findViewById(GiftIdRes.view_item_coupon_divider);
        }
    }
}
