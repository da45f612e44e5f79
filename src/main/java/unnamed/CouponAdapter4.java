/*
 * Feeds a RecyclerView with coupon rows from a raw list of LvCouponBean objects, one inflated row
 * per item. onCreateViewHolder inflates the row, and CouponViewHolder looks up its views once.
 * onBindViewHolder then resets every recycled view to a default look and applies the item's text,
 * image and push state. Two string flags on the coupon decide which of the push, call-back and
 * already-pushed controls show. Clicking push, or confirming the call-back dialog, sends the
 * coupon id through PushActivity.sendGoodsWelfareEvent.
 */
package unnamed;

import com.bumptech.glide.request.RequestOptions;
import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.vhalllib.bean.LvCouponBean;
import com.evdania.ddshop.viewer.view.PushActivity;

import java.util.ArrayList;
import java.util.List;

public class CouponAdapter4 extends BaseListAdapter {

    public List items4;

    public int selectedPosition = -1;
    public Context context;
    public LayoutInflater inflater;

    public CouponAdapter4(Context context, List items4) {
        // A null list becomes an empty one, so getItemCount can call size() right after
        // construction.
        if (items4 == null) {
            this.items4 = new ArrayList();
        } else {
            this.items4 = items4;
        }
        this.context = context;
        inflater = LayoutInflater.from(context);
    }

    public static Context getContext(CouponAdapter4 adapter) {
        return adapter.context;
    }

    /**
     * Keeps the caller's list itself rather than a copy, and unlike the constructor does not
     * replace null, so the list must be non-null before the next getItemCount.
     */
    public void setItems(List items) {
        items4 = items;
        notifyDataSetChanged();
    }



    @Override
    public int getItemCount() {

        return items4.size();
    }

    @Override
    public long getItemId(int pos) {

        // Uses the position as the id, so an item's id changes when items before it are added or
        // removed.
        return pos;
    }



    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row to the parent itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(CouponLayoutIds.lv_coupon_item, parent, false);
        return new CouponViewHolder(view, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        CouponViewHolder mHolder = (CouponViewHolder) holder;
        // Dividers are reset on every bind because holders are recycled; in a list of 3, only
        // position 2 shows lastItemDivider and hides bottomDivider.
        mHolder.lastItemDivider.setVisibility(View.GONE);
        mHolder.bottomDivider.setVisibility(View.VISIBLE);
        if (position == items4.size() - 1) {
            mHolder.lastItemDivider.setVisibility(View.VISIBLE);
            mHolder.bottomDivider.setVisibility(View.GONE);
        }

        // The cast assumes every element is an LvCouponBean; any other type throws
        // ClassCastException here.
        LvCouponBean coupon = (LvCouponBean) items4.get(position);

        mHolder.currencyText.setText(coupon.getCurrency_format());
        mHolder.moneyText.setText(coupon.getMoney());
        mHolder.typeText.setText("（" + coupon.getType_desc() + "）");

        mHolder.descText.setText(coupon.getDesc());

        // Style, clickability and visibility are reset to the outlined, hidden default before the
        // branches, so a recycled row keeps nothing from its previous coupon.
        mHolder.pushText.setBackground(context.getResources().getDrawable(DrawableIds3.lv_round_cf9c65_14));
        mHolder.pushText.setTextColor(Color.parseColor("#cf9c65"));
        mHolder.callBackText.setBackground(context.getResources().getDrawable(DrawableIds3.lv_round_cf9c65_14));
        mHolder.callBackText.setTextColor(Color.parseColor("#cf9c65"));

        mHolder.pushText.setClickable(true);
        mHolder.pushText.setVisibility(View.GONE);
        mHolder.callBackText.setVisibility(View.GONE);
        mHolder.hasPushedText.setVisibility(View.GONE);
        // Branches on the is_push and disable_push strings. "0" and "0" shows a clickable push
        // control. "1" and "1" shows the push control filled and not clickable, plus the call-back
        // control. "0" and "1" shows only the already-pushed label. Any other pair, or a null or
        // empty value, leaves all three hidden. isEmpty runs first, so equals is never called on
        // null.
        if (!TextUtils.isEmpty(coupon.getIs_push()) && coupon.getIs_push().equals("0") && !TextUtils.isEmpty(coupon.getDisable_push()) && coupon.getDisable_push().equals("0")) {
            mHolder.pushText.setVisibility(View.VISIBLE);
            mHolder.pushText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // coupon is captured from this bind, so the listener sends the id of the item
                    // bound when it was set; concatenation turns the id into a string.
                    PushActivity.sendGoodsWelfareEvent("", coupon.getId() + "", "is_coupon");
                }
            });
        } else if (!TextUtils.isEmpty(coupon.getIs_push()) && coupon.getIs_push().equals("1") && !TextUtils.isEmpty(coupon.getDisable_push()) && coupon.getDisable_push().equals("1")) {
            mHolder.pushText.setVisibility(View.VISIBLE);
            mHolder.callBackText.setVisibility(View.VISIBLE);
            mHolder.pushText.setBackground(context.getResources().getDrawable(DrawableIds3.lv_round_e9ca9b_cf9c65_14));
            mHolder.pushText.setTextColor(Color.parseColor("#ffffff"));
            mHolder.callBackText.setVisibility(View.VISIBLE);
            mHolder.pushText.setClickable(false);
        } else if (!TextUtils.isEmpty(coupon.getIs_push()) && coupon.getIs_push().equals("0") && !TextUtils.isEmpty(coupon.getDisable_push()) && coupon.getDisable_push().equals("1")) {
            mHolder.hasPushedText.setVisibility(View.VISIBLE);
        }

        // The default picture shows while the image loads and if the load fails.
        RequestOptions options = new RequestOptions();
        options.placeholder(PlaceholderDrawableRes.lv_picture_default);
        options.error(PlaceholderDrawableRes.lv_picture_default);
        // Any exception from the Glide call is printed, so the listeners below are still attached.
        try {
            com.bumptech.glide.Glide.with(context).load(coupon.getThumb()).apply(options).into(mHolder.goodsIcon);
        } catch (Exception e) {
            e.printStackTrace();
        }
        mHolder.goodsParent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });

        mHolder.callBackText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // setCancelable(false) is applied, and only the positive button's listener sends
                // the event, with the same arguments as the push control.
                new MessageDialog(context).build().setCancelable(false).setTitle("您确定要撤回吗？\n" +
                        "\n" +
                        "撤回后，您将不能再次推送该优惠券。").setPositiveButton("确定", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        PushActivity.sendGoodsWelfareEvent("", coupon.getId() + "", "is_coupon");//撤回优惠券
                    }
                }).setNegativeButton("取消", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                    }
                }).show();
            }
        });
    }

    public class CouponViewHolder extends RecyclerView.ViewHolder {

        public LinearLayout goodsParent;
        public TextView currencyText;
        public TextView moneyText;
        public TextView typeText;
        public TextView descText;
        public TextView pushText;
        public TextView callBackText;
        public TextView hasPushedText;

        public ImageView goodsIcon;
        public View bottomDivider;
        public View lastItemDivider;

        /**
         * Looks up every child view once per holder, so each later bind reuses the references.
         */
        public CouponViewHolder(View itemView, int viewType) {
            super(itemView);
            goodsParent = itemView.findViewById(GiftIdRes.goods_parent_ll);
            currencyText = itemView.findViewById(GiftIdRes.currency_tv);
            moneyText = itemView.findViewById(GiftIdRes.money_tv);
            descText = itemView.findViewById(GiftIdRes.desc_tv);
            typeText = itemView.findViewById(GiftIdRes.type_tv);
            pushText = itemView.findViewById(GiftIdRes.push_tv);
            callBackText = itemView.findViewById(GiftIdRes.call_back_tv);
            hasPushedText = itemView.findViewById(GiftIdRes.has_pushed_tv);
            goodsIcon = itemView.findViewById(GiftIdRes.goods_icon_iv);
            bottomDivider = itemView.findViewById(GiftIdRes.bottom_divider_line);
            lastItemDivider = itemView.findViewById(GiftIdRes.last_item_bottom);
        }
    }
}
