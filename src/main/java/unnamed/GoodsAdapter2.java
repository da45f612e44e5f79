/*
 * RecyclerView adapter that renders a list of LvGoodsBean as goods rows. onCreateViewHolder
 * inflates the row, and GoodsViewHolder looks up its child views once. onBindViewHolder fills in
 * the price text, image, title, rank badge and activity-type tag. It also attaches click handlers
 * that report a view, an int and an action code to OnItemClickListener2. setItems swaps the list
 * and refreshes every row. The handlers read the holder's current position at click time, so they
 * stay correct after rows move.
 */
package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.example.vhalllib.bean.LvGoodsBean;
import com.evdania.ddshop.util.CommonUtils;
import com.evdania.ddshop.util.glide.GlideEngine;

import java.util.ArrayList;
import java.util.List;

public class GoodsAdapter2 extends BaseListAdapter {

    /**
     * The constructor and setItems both replace null with an empty list.
     */
    public List<LvGoodsBean> items7;
    public LayoutInflater inflater;
    public OnItemClickListener2 itemClickListener;
    /**
     * Used for image loading in onBindViewHolder.
     */
    public Context context;

    /**
     * A null list becomes an empty list; a non-null list is kept by reference, not copied.
     */
    public GoodsAdapter2(Context context,List<LvGoodsBean> list) {
        if (list == null) {
            this.items7 = new ArrayList<>();
        } else {
            this.items7 = list;
        }
        this.context = context;
        inflater = LayoutInflater.from(context);
    }

    public List<LvGoodsBean> getItems() {
        return items7;
    }
    public void setItems(List<LvGoodsBean> items) {
        // The same null rule as the constructor; notifyDataSetChanged then rebinds all visible
        // rows.
        this.items7 = items == null ? new ArrayList<>() : items;
        notifyDataSetChanged();
    }

    public void setItemClickListener(OnItemClickListener2 itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    @Override
    public int getItemCount() {
        return items7.size();
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so an item's id changes when items before it are
        // inserted or removed.
        return position;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int i) {
        View view = LayoutInflater.from(parent.getContext()).inflate(CouponLayoutIds.lv_item_rv_vierer_goods, parent, false);
        return new GoodsViewHolder(view, i);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int i) {
        GoodsViewHolder viewHolder = (GoodsViewHolder) holder;
        LvGoodsBean lvGoodsBean = getItems().get(i);
        // Handlers are attached only if a listener exists at bind time; rows bound before
        // setItemClickListener get no handlers until they are bound again.
        if (itemClickListener != null) {
            viewHolder.getBtnR1().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is read at click time rather than captured at bind time,
                    // because the row may have moved. NO_POSITION, or an index past the current
                    // list size, is ignored.
                    int pos = holder.getBindingAdapterPosition();
                    if (pos != RecyclerView.NO_POSITION && pos < items7.size()) {
                        if (itemClickListener != null) {
                            String buttonText = viewHolder.getBtnR1().getText().toString().trim();
                            // The bind sets "报名参拍" on this button only for act_type 3, so the
                            // label chooses the code: 5 for that label, 1 otherwise.
                            if ("报名参拍".equals(buttonText)) {
                                itemClickListener.onItemClick(holder.itemView, pos, 5);
                            } else {
                                itemClickListener.onItemClick(holder.itemView, pos, 1);
                            }
                        }
                    }
                }
            });
            viewHolder.getBtnR2().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int pos = holder.getBindingAdapterPosition();
                    if (pos != RecyclerView.NO_POSITION && pos < items7.size()) {
                        if (itemClickListener != null) {
                            // Two callbacks fire in order. The first passes the item's sort value
                            // in the position argument, with code 2; the second passes the real
                            // position, with code 3. The listener must use the code to tell what
                            // the middle argument means.
                            itemClickListener.onItemClick(holder.itemView, items7.get(pos).getSort(), 2);
                            itemClickListener.onItemClick(holder.itemView, pos, 3);
                        }
                    }
                }
            });
            viewHolder.getGoodsItemLayout().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int pos = holder.getBindingAdapterPosition();
                    if (pos != RecyclerView.NO_POSITION && pos < items7.size()) {
                        if (itemClickListener != null) {
                            // A whole-row click sends code 5 for act_type 3, which matches the bid
                            // button's code, and code 4 for every other type.
                            if (3 == items7.get(pos).getAct_type()) {
                                itemClickListener.onItemClick(holder.itemView, pos, 5);
                            } else {
                                itemClickListener.onItemClick(holder.itemView, pos, 4);
                            }
                        }
                    }
                }
            });
        }
        // The formatted price is split on literal dots. For example, "12.50" gives the parts "12"
        // and "50", so the integer shows at size 15 and the dot and decimals at 12. A null price
        // becomes "", which gives one part and takes the else branch.
        String price = CommonUtils.replaceDNumber(lvGoodsBean.getShop_price());
        String[] priceParts = (price == null ? "" : price).split("\\.");
        String  shop_price = " 直播价";
        // The live-price suffix is added only when has_live_price is exactly "1"; any other value,
        // including null, adds nothing.
        String newShopPricer =  "1".equals(lvGoodsBean.getHas_live_price()) ? shop_price : "";
        // Exactly two parts are needed. A price with no dot, or with several dots, falls through
        // to the single-size branch below.
        if(priceParts.length==2){
            viewHolder.getGoodsMsg().setText(new StyledTextBuilder()
                    .appendColorSize(CommonUtils.getFirstElement(lvGoodsBean.getShop_price()), 0xFFFC3047,12)
                    .append(" ").appendColorSize(priceParts[0], 0xFFFC3047,15)
                    .appendColorSize(".", 0xFFFC3047,12)
                    .appendColorSize(priceParts[1],0xFFFC3047,12)
                    .appendColorSize(TextUtils.isEmpty(lvGoodsBean.getUnit()) ? "" : "/"+lvGoodsBean.getUnit(), 0xFF999999,12)
                    .appendColorSize(newShopPricer, 0xFF999999,10).getBuilder());
        }else{
            // Shows the whole formatted price at size 15, behind the same first-element prefix,
            // unit and live-price suffix.
            viewHolder.getGoodsMsg().setText(new StyledTextBuilder()
                    .appendColorSize(CommonUtils.getFirstElement(lvGoodsBean.getShop_price()) , 0xFFFC3047,12)
                    .append(" ").appendColorSize(CommonUtils.replaceDNumber(lvGoodsBean.getShop_price()), 0xFFFC3047,15)
                    .appendColorSize(TextUtils.isEmpty(lvGoodsBean.getUnit()) ? "" : "/"+lvGoodsBean.getUnit(), 0xFF999999,12)
                    .appendColorSize(newShopPricer, 0xFF999999,10).getBuilder());
        }
        GlideEngine.loadImageFitCenter(context, lvGoodsBean.getGoods_thumb(), viewHolder.getGoodsImage(), 14.0f);
        viewHolder.getGoodsTitle().setText(lvGoodsBean.getGoods_name());

        // Top items get one badge background with empty text. Other items show their sort number
        // on a different background.
        if (lvGoodsBean.isIs_top()) {
            viewHolder.getLeftCount().setBackgroundResource(MipmapIds.lv_good_new_hot_icon);
            viewHolder.getLeftCount().setText("");
        } else {
            viewHolder.getLeftCount().setBackgroundResource(MipmapIds.lv_good_hot_top_icon);
            viewHolder.getLeftCount().setText(String.valueOf(lvGoodsBean.getSort()));
        }

        // Holders are recycled, so the description colour, its visibility and the button label are
        // reset on every bind. Without this, a row last bound as an auction would keep grey text
        // and the "报名参拍" label, and the label would then change its click code.
        viewHolder.getGoodsDesc().setTextColor(Color.parseColor("#F71111"));
        viewHolder.getGoodsDesc().setVisibility(View.GONE);
        viewHolder.getBtnR1().setText("去抢购");
        // Types 1, 2, 6, 11 and 21 show a tag, and show the description only when it is non-empty.
        // Type 3 differs, and any other type hides the tag. Every branch sets the tag's
        // visibility, so no reset is needed before this chain.
        if (1 == lvGoodsBean.getAct_type()) {
            // 秒杀
            viewHolder.getBtnTip().setText("秒杀");
            viewHolder.getBtnTip().setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(lvGoodsBean.getDesc())) {
                viewHolder.getGoodsDesc().setText(lvGoodsBean.getDesc());
                viewHolder.getGoodsDesc().setVisibility(View.VISIBLE);
            }
        } else if (2 == lvGoodsBean.getAct_type()) {
            // 特卖
            viewHolder.getBtnTip().setText("特卖");
            viewHolder.getBtnTip().setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(lvGoodsBean.getDesc())) {
                viewHolder.getGoodsDesc().setText(lvGoodsBean.getDesc());
                viewHolder.getGoodsDesc().setVisibility(View.VISIBLE);
            }
        } else if (6 == lvGoodsBean.getAct_type()) {
            // 满减
            viewHolder.getBtnTip().setText("满减");
            viewHolder.getBtnTip().setVisibility(View.VISIBLE);
            Log.d("TAG", "onBindViewHolder: "+lvGoodsBean.getDesc());
            if (!TextUtils.isEmpty(lvGoodsBean.getDesc())) {
                viewHolder.getGoodsDesc().setText(lvGoodsBean.getDesc());
                viewHolder.getGoodsDesc().setVisibility(View.VISIBLE);
            }
        } else if (11 == lvGoodsBean.getAct_type()) {
            // Vip专享
            viewHolder.getBtnTip().setText("VIP");
            viewHolder.getBtnTip().setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(lvGoodsBean.getDesc())) {
                viewHolder.getGoodsDesc().setText(lvGoodsBean.getDesc());
                viewHolder.getGoodsDesc().setVisibility(View.VISIBLE);
            }
        } else if (3 == lvGoodsBean.getAct_type()) {
            // 竞拍
            viewHolder.getBtnTip().setText("竞拍");
            viewHolder.getBtnTip().setVisibility(View.VISIBLE);
            // For the auction type, the description slot shows auction_total in grey instead of
            // desc.
            if (!TextUtils.isEmpty(lvGoodsBean.getAuction_total())) {
                viewHolder.getGoodsDesc().setText(lvGoodsBean.getAuction_total());
                viewHolder.getGoodsDesc().setTextColor(Color.parseColor("#999999"));
                viewHolder.getGoodsDesc().setVisibility(View.VISIBLE);
            }
            // This label is what the first button's click handler checks to send code 5.
            viewHolder.getBtnR1().setText("报名参拍");
            // This overwrites the price text built above with two coloured parts at default size,
            // dropping the unit and live-price suffix.
            viewHolder.getGoodsMsg().setText(new StyledTextBuilder()
                    .appendColor(CommonUtils.getFirstElement(lvGoodsBean.getShop_price()) , 0xFFFC3047)
                    .appendColor(CommonUtils.replaceDNumber(lvGoodsBean.getShop_price()), 0xFFFC3047).getBuilder());
        } else if (21 == lvGoodsBean.getAct_type()) {
            // 国补
            viewHolder.getBtnTip().setText("国补");
            viewHolder.getBtnTip().setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(lvGoodsBean.getDesc())) {
                viewHolder.getGoodsDesc().setText(lvGoodsBean.getDesc());
                viewHolder.getGoodsDesc().setVisibility(View.VISIBLE);
            }
        } else {
            viewHolder.getBtnTip().setVisibility(View.GONE);
        }

        // The divider is shown on every row, with no condition.
        viewHolder.getDivider().setVisibility(View.VISIBLE);
    }


    /**
     * Looks up each child view once when the holder is created, so binds do not search the tree
     * again; the getters return these cached views.
     */
    public class GoodsViewHolder extends RecyclerView.ViewHolder {
        public TextView tvLeftCount;

        public TextView tvBtnR1;

        /**
         * Typed as View because only a click handler is attached to it.
         */
        public View tvBtnR2;

        public TextView tvGoodsMsg;

        public ImageView ivGoodsImage;

        public TextView tvGoodsTitle;

        public TextView tvBtnTip;

        public View rlGoodsItem;

        public View viewDivider;

        public TextView tvGoodsDesc;

        public GoodsViewHolder(@NonNull View itemView, int i) {
            super(itemView);
            this.tvLeftCount = itemView.findViewById(ViewIds.tv_left_count);
            this.tvBtnR1 = itemView.findViewById(ViewIds.tv_btn_r1);
            this.tvBtnR2 = itemView.findViewById(ViewIds.tv_btn_r2);
            this.tvGoodsMsg = itemView.findViewById(ViewIds.tv_goods_msg);
            this.ivGoodsImage = itemView.findViewById(ViewIds.iv_goods_image);
            this.tvGoodsTitle = itemView.findViewById(ViewIds.tv_goods_title);
            this.tvBtnTip = itemView.findViewById(ViewIds.tv_btn_tip);
            this.rlGoodsItem = itemView.findViewById(ViewIds.rl_goods_item);
            this.viewDivider = itemView.findViewById(ViewIds.view_divider);
            this.tvGoodsDesc = itemView.findViewById(ViewIds.tv_goods_desc);
        }

        public TextView getLeftCount() {
            return tvLeftCount;
        }

        public TextView getBtnR1() {
            return tvBtnR1;
        }

        public View getBtnR2() {
            return tvBtnR2;
        }

        public TextView getGoodsMsg() {
            return tvGoodsMsg;
        }

        public ImageView getGoodsImage() {
            return ivGoodsImage;
        }

        public TextView getGoodsTitle() {
            return tvGoodsTitle;
        }

        public View getGoodsItemLayout() {
            return rlGoodsItem;
        }

        public TextView getGoodsDesc() {
            return tvGoodsDesc;
        }

        public TextView getBtnTip() {
            return tvBtnTip;
        }

        public View getDivider() {
            return viewDivider;
        }
    }
}
