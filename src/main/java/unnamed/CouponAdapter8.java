/*
 * Displays coupon beans in a RecyclerView, one row per coupon, with an action button whose label
 * and colours follow the coupon's state. The list passed in is held by reference, and null becomes
 * an empty list. That same list is read by binding, the item count, clicks and markCouponUsed.
 * markCouponUsed changes one coupon in place and refreshes only its row, while setItems replaces
 * the list and refreshes every row. Button taps go to the listener given to setListener, with the
 * row's current adapter position.
 */
package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.example.shapelibrary.widget.ShapeTextView;
import com.example.vhalllib.bean.LvCouponViewerBean;
import com.evdania.ddshop.util.CommonUtils;

import java.util.ArrayList;
import java.util.List;

public class CouponAdapter8 extends BaseListAdapter {


    private List items6;

    private Context context;
    private LayoutInflater inflater;

    public CouponAdapter8(Context context, List items) {
        if (items == null) {
            this.items6 = new ArrayList();
        } else {
            this.items6 = items;
        }
        this.context = context;
        this.inflater = LayoutInflater.from(context);
    }

    public List getItems() {
        return items6;
    }

    /**
     * Finds the first coupon whose id equals couponId, sets its status to "2" (which
     * onBindViewHolder shows as ended) and redraws just that row. An empty id or no match changes
     * nothing.
     */
    public void markCouponUsed(String couponId) {
        if (TextUtils.isEmpty(couponId) || items6 == null) {
            return;
        }
        for (int i = 0; i < items6.size(); i++) {
            LvCouponViewerBean item = (LvCouponViewerBean) items6.get(i);
            if (item != null && couponId.equals(item.getId())) {
                item.setStatus("2");
                notifyItemChanged(i);
                return;
            }
        }
    }

    /**
     * 设置数据
     */
    public void setItems(List items) {
        this.items6 = items == null ? new ArrayList() : items;
        notifyDataSetChanged();
    }
    public class CouponViewHolder extends RecyclerView.ViewHolder {
        ShapeTextView actionButton;
        ImageView imageView;
        TextView messageView;
        TextView limitMoneyView;
        View dividerView;

        public CouponViewHolder(View view, int viewType) {
            super(view);
            actionButton = view.findViewById(GiftIdRes.tv_get);
            imageView = view.findViewById(GiftIdRes.iv_image);
            messageView = view.findViewById(GiftIdRes.tv_goods_msg);
            limitMoneyView = view.findViewById(GiftIdRes.tv_limit_money);
            dividerView = view.findViewById(GiftIdRes.view_divider_line);
        }
    }
    /**
     * Must be set before rows are bound, because onBindViewHolder attaches the click handler only
     * when a listener exists at bind time.
     */
    private OnItemClickListener2 listener;

    public void setListener(OnItemClickListener2 listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return items6.size();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(parent.getContext()).inflate(CouponLayoutIds.lv_item_rv_vierer_coupon, parent, false);
        return new CouponViewHolder(inflate, viewType);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public void onBindViewHolder(@NonNull  RecyclerView.ViewHolder holder, int position) {
        CouponViewHolder viewHolder = (CouponViewHolder) holder;
        LvCouponViewerBean item = (LvCouponViewerBean) getItems().get(position);
        // The divider is hidden on the first row only, so it separates rows without drawing above
        // the top one.
        if (position != 0) {
            viewHolder.dividerView.setVisibility(View.VISIBLE);
        } else {
            viewHolder.dividerView.setVisibility(View.GONE);
        }
        // Status "2" or "2.0" shows 已结束 ("Ended"). Any other status lets isGet choose between 领取
        // ("Claim") and 已领取 ("Claimed").
        if (!"2".equals(item.getStatus()) && !"2.0".equals(item.getStatus())) {
            if (!item.isGet()) {
                viewHolder.actionButton.setText("领取");
                viewHolder.actionButton.setTextColor(Color.parseColor("#f71111"));
                viewHolder.actionButton.setMSolid(Color.parseColor("#FFF4F4"));
                viewHolder.actionButton.setMStroke(Color.parseColor("#FF9191"));
            } else {
                viewHolder.actionButton.setText("已领取");
                viewHolder.actionButton.setTextColor(Color.parseColor("#DE952F"));
                viewHolder.actionButton.setMSolid(Color.parseColor("#FFF5E6"));
                viewHolder.actionButton.setMStroke(Color.parseColor("#FAEBD6"));
            }
        } else {
            viewHolder.actionButton.setText("已结束");
            viewHolder.actionButton.setTextColor(Color.parseColor("#999999"));
            viewHolder.actionButton.setMSolid(Color.parseColor("#F2F2F2"));
            viewHolder.actionButton.setMStroke(Color.parseColor("#F2F2F2"));
        }
        if (listener != null) {
            viewHolder.actionButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is read again at tap time because the one passed to
                    // onBindViewHolder can be stale after rows are inserted, removed or moved. A
                    // row no longer in the adapter gives NO_POSITION and is ignored.
                    int position = holder.getBindingAdapterPosition();
                    if (position != RecyclerView.NO_POSITION && position < items6.size() && listener != null) {
                        // The third argument is always 3 for this button.
                        listener.onItemClick(viewHolder.actionButton, position, 3);
                    }
                }
            });
        }
        String typeLabel = "";
        // Values are compared through String.valueOf, so an integer 2 and the string "2" match
        // alike. A value of 2 gives 限品类 ("category only") and 3 gives 限商品 ("product only"). A
        // value of 0, or any other value, gives no label.
        if (!"0".equals(String.valueOf(item.getSend_type()))) {
            if ("2".equals(String.valueOf(item.getSend_type()))) {
                typeLabel = "限品类";
            } else if ("3".equals(String.valueOf(item.getSend_type()))) {
                typeLabel = "限商品";
            }
        }
        // Example: money "10" with send_type 3 shows ¥10(限商品), with the amount at size 13 and the
        // bracketed label at size 11. Without a label only ¥10 is shown.
        if (TextUtils.isEmpty(typeLabel)) {
            viewHolder.messageView.setText(new StyledTextBuilder()
                    .appendColorSize("¥", 0xFF333333, 13)
                    .appendColorSize(item.getMoney(), 0xFF333333, 13)
                    .getBuilder());
        } else {
            viewHolder.messageView.setText(new StyledTextBuilder()
                    .appendColorSize("¥", 0xFF333333, 13)
                    .appendColorSize(item.getMoney(), 0xFF333333, 13)
                    .appendColorSize("(", 0xFF333333, 11)
                    .appendColorSize(typeLabel, 0xFF333333, 11)
                    .appendColorSize(")", 0xFF333333, 11)
                    .getBuilder());
        }
        // A missing unit falls back to 元. For example, a formatted minimum of 100 yields 满100元可用,
        // "usable from 100 yuan".
        String currencyUnit = TextUtils.isEmpty(item.getCoupon_unit()) ? "元" : item.getCoupon_unit();
        String minAmount = CommonUtils.decimalsRemoveZero(item.getMin_amount());
        viewHolder.limitMoneyView.setText("满" + minAmount + currencyUnit + "可用");
    }
}
