/*
 * RecyclerView adapter for the goods items shown inside a notice. Each LvGoodsBean in items3 is
 * bound to a GoodsViewHolder, which shows the price and unit, a thumbnail, a hot or rank label,
 * and a corner tag chosen by activity type. When the tag is visible, the first line of the title
 * is indented by 36dp. Clicks go to the listener set by setClickListener; the handler reads the
 * list and listener again at click time through the static itemsOf and listenerOf accessors.
 */
package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.LeadingMarginSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.vhalllib.bean.LvGoodsBean;
import com.evdania.ddshop.util.CommonUtils;
import com.evdania.ddshop.util.ScreenUtil;
import com.evdania.ddshop.util.glide.GlideEngine;

import java.util.ArrayList;
import java.util.List;

/**
 * 公告里面的商品item
 */
public class NoticeGoodsAdapter extends BaseListAdapter {
    /**
     * When this is null at bind time, no click handler is attached. A handler that was attached
     * earlier checks it again at click time and ignores the click if it is null.
     */
    public OnItemClickListener2 clickListener;
    /**
     * The constructor replaces a null list with an empty one. setItems stores whatever reference
     * it receives, without copying it.
     */
    public List items3;
    public Context context;
    public LayoutInflater inflater;

    public NoticeGoodsAdapter(Context context, List itemsList) {
        if(itemsList==null){
            this.items3 = new ArrayList();
        }else{
            this.items3 = itemsList;
        }
        this.context=context;
        inflater = LayoutInflater.from(context);
    }

    public List getItems() {
        return items3;
    }

    /**
     * Swaps the list reference and redraws every row; notifyDataSetChanged carries no per-item
     * change information.
     */
    public void setItems(List items) {
        this.items3 = items;
        notifyDataSetChanged();
    }


    public void setClickListener(OnItemClickListener2 clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public int getItemCount() {
        return items3.size();
    }

    @Override
    public long getItemId(int position) {
        // The row position doubles as the item id.
        return position;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        final GoodsViewHolder goodsViewHolder = (GoodsViewHolder) holder;
        // Every list element must be an LvGoodsBean; any other type fails this cast with
        // ClassCastException.
        final LvGoodsBean bean = (LvGoodsBean) getItems().get(position);
        if (clickListener != null) {
            // The handler is attached only when a listener is set. A recycled row that got a
            // handler earlier keeps it, and that handler rechecks the listener when clicked.
            GoodsViewHolder.getItemLayout(goodsViewHolder).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Reads the holder's current position at click time instead of the bound one,
                    // because rows can move after binding. This local hides the method parameter
                    // of the same name.
                    final int position = holder.getBindingAdapterPosition();
                    // Drops the click if the holder is no longer bound, if the list has shrunk
                    // past this position, or if the listener was cleared.
                    if (position == RecyclerView.NO_POSITION || position >= itemsOf(NoticeGoodsAdapter.this).size() || listenerOf(NoticeGoodsAdapter.this) == null) {
                        return;
                    }
                    listenerOf(NoticeGoodsAdapter.this).onItemClick(holder.itemView, position, 1);
                }
            });
        }


        final StyledTextBuilder builder1 = new StyledTextBuilder();
            // The price is the first element of shop_price followed by its replaceDNumber form.
            // Then "/unit" is added in red (0xFFF11111) at size 12; an empty unit adds nothing.
            builder1.append(CommonUtils.getFirstElement(bean.getShop_price()))
                    .append(CommonUtils.replaceDNumber(bean.getShop_price()))
                    .appendColorSize(TextUtils.isEmpty(bean.getUnit()) ? "" : "/" + bean.getUnit(), 0xFFF11111, 12);
            GoodsViewHolder.getMsgText(goodsViewHolder).setText(builder1.getBuilder());


        GlideEngine.loadImageWithPlaceHolder(context, bean.getGoods_thumb(), GoodsViewHolder.getImageView(goodsViewHolder), DrawableIds2.app_nopic, 14);
        // Top items show 热. Other items show sort with a leading zero below 10, so 7 becomes "07"
        // and 12 stays "12".
        if (bean.isIs_top()) {
            GoodsViewHolder.getLeftCountText(goodsViewHolder).setText("热");
        } else {
            if (bean.getSort() < 10) {
                GoodsViewHolder.getLeftCountText(goodsViewHolder).setText("0" + bean.getSort());
            } else {
                GoodsViewHolder.getLeftCountText(goodsViewHolder).setText(String.valueOf(bean.getSort()));
            }
        }
        // Colour and visibility are reset on every bind because holders are recycled. Only the
        // branches below show the description again, and the auction branch turns it grey.
        GoodsViewHolder.getDescText(goodsViewHolder).setTextColor(Color.parseColor("#F71111"));
        GoodsViewHolder.getDescText(goodsViewHolder).setVisibility(View.GONE);

        /*活动类型角标：1秒杀 2特卖 3竞拍 6满减 11 VIP 21国补*/
        if (1 == bean.getAct_type()) {
            // Each activity type sets its own tag text. Every branch except the auction one shows
            // desc only when it is non-empty.
            GoodsViewHolder.getTipText(goodsViewHolder).setText("秒杀");
            GoodsViewHolder.getTipText(goodsViewHolder).setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(bean.getDesc())) {
                GoodsViewHolder.getDescText(goodsViewHolder).setText(bean.getDesc());
                GoodsViewHolder.getDescText(goodsViewHolder).setVisibility(View.VISIBLE);
            }

        } else if (2 == bean.getAct_type()) {
            GoodsViewHolder.getTipText(goodsViewHolder).setText("特卖");
            GoodsViewHolder.getTipText(goodsViewHolder).setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(bean.getDesc())) {
                GoodsViewHolder.getDescText(goodsViewHolder).setText(bean.getDesc());
                GoodsViewHolder.getDescText(goodsViewHolder).setVisibility(View.VISIBLE);
            }
        } else if (6 == bean.getAct_type()) {
            GoodsViewHolder.getTipText(goodsViewHolder).setText("满减");
            GoodsViewHolder.getTipText(goodsViewHolder).setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(bean.getDesc())) {
                GoodsViewHolder.getDescText(goodsViewHolder).setText(bean.getDesc());
                GoodsViewHolder.getDescText(goodsViewHolder).setVisibility(View.VISIBLE);
            }
        } else if (11 == bean.getAct_type()) {
            GoodsViewHolder.getTipText(goodsViewHolder).setText("VIP");
            GoodsViewHolder.getTipText(goodsViewHolder).setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(bean.getDesc())) {
                GoodsViewHolder.getDescText(goodsViewHolder).setText(bean.getDesc());
                GoodsViewHolder.getDescText(goodsViewHolder).setVisibility(View.VISIBLE);
            }
        } else if (3 == bean.getAct_type()) {
            GoodsViewHolder.getTipText(goodsViewHolder).setText("竞拍");
            GoodsViewHolder.getTipText(goodsViewHolder).setVisibility(View.VISIBLE);
            // Auction items show auction_total in grey (#999999) in place of desc.
            if (!TextUtils.isEmpty(bean.getAuction_total())) {
                String auctionTotal = bean.getAuction_total();

                GoodsViewHolder.getDescText(goodsViewHolder).setText(auctionTotal);

                GoodsViewHolder.getDescText(goodsViewHolder).setTextColor(Color.parseColor("#999999"));
                GoodsViewHolder.getDescText(goodsViewHolder).setVisibility(View.VISIBLE);
            }

            // Auction rows rebuild the price without the unit suffix, replacing the text set
            // above.
            final StyledTextBuilder builder = new StyledTextBuilder();
        builder.append(CommonUtils.getFirstElement(bean.getShop_price()))
                .append(CommonUtils.replaceDNumber(bean.getShop_price()));
        GoodsViewHolder.getMsgText(goodsViewHolder).setText(builder.getBuilder());


        } else if (21 == bean.getAct_type()) {
            GoodsViewHolder.getTipText(goodsViewHolder).setText("国补");
            GoodsViewHolder.getTipText(goodsViewHolder).setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(bean.getDesc())) {
                GoodsViewHolder.getDescText(goodsViewHolder).setText(bean.getDesc());
                GoodsViewHolder.getDescText(goodsViewHolder).setVisibility(View.VISIBLE);
            }
        } else {
            // An unlisted activity type hides the tag, and the description stays hidden from the
            // reset above.
            GoodsViewHolder.getTipText(goodsViewHolder).setVisibility(View.GONE);
        }

        // Every row except the first shows the divider. VISIBLE is set first because a recycled
        // holder may have been row 0 earlier.
        GoodsViewHolder.getDivider(goodsViewHolder).setVisibility(View.VISIBLE);
        if (position==0){
            GoodsViewHolder.getDivider(goodsViewHolder).setVisibility(View.GONE);
        }
        // The title format depends on the tag visibility set above, so this step must come after
        // the activity-type branches.
        if (GoodsViewHolder.getTipText(goodsViewHolder).getVisibility()==View.VISIBLE){
            //格式化标题
            int margin = ScreenUtil.dip2px(36.0F);
            String string = bean.getGoods_name();
            SpannableString spannableString =new SpannableString(string);

            // Standard(margin, 0) indents only the first line by margin; wrapped lines start at 0.
            LeadingMarginSpan marginSpan = new LeadingMarginSpan.Standard( margin,0);

            // The span covers the whole title, from index 0 to its length.
            spannableString.setSpan( marginSpan,0,spannableString.length(),Spanned.SPAN_INCLUSIVE_INCLUSIVE);
            GoodsViewHolder.getTitleText(goodsViewHolder).setText(spannableString);
        }else {
            GoodsViewHolder.getTitleText(goodsViewHolder).setText(bean.getGoods_name());
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // attachToRoot is false so that RecyclerView attaches the view itself when it lays out the
        // row.
        View itemView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_rv_vierer_notice_goods, viewGroup, false);
        GoodsViewHolder viewHolder = new GoodsViewHolder(itemView, i);
        return viewHolder;
    }

    /**
     * Looks up each child view once per holder, so binding does not repeat findViewById calls.
     */
    public static class GoodsViewHolder extends RecyclerView.ViewHolder {
        public TextView descText;
        public TextView leftCountText;
        public TextView msgText;
        public ImageView imageView;
        public TextView titleText;
        public TextView tipText;
        public View itemLayout;
        public View divider;

        public GoodsViewHolder(View itemView, int viewType) {
            super(itemView);
            descText = (TextView) itemView.findViewById(R.id.tv_goods_desc);
            leftCountText = (TextView) itemView.findViewById(R.id.tv_left_count);
            msgText = (TextView) itemView.findViewById(R.id.tv_goods_msg);
            imageView = (ImageView) itemView.findViewById(R.id.iv_goods_image);
            titleText = (TextView) itemView.findViewById(R.id.tv_goods_title);
            tipText = (TextView) itemView.findViewById(R.id.tv_btn_tip);
            itemLayout = itemView.findViewById(R.id.rl_goods_item);
            divider = itemView.findViewById(R.id.view_divider);
        }

        public static ImageView getImageView(GoodsViewHolder h) {
            return h.imageView;
        }

        public static View getItemLayout(GoodsViewHolder h) {
            return h.itemLayout;
        }

        public static TextView getTipText(GoodsViewHolder h) {
            return h.tipText;
        }

        public static TextView getDescText(GoodsViewHolder h) {
            return h.descText;
        }

        public static TextView getMsgText(GoodsViewHolder h) {
            return h.msgText;
        }

        public static TextView getTitleText(GoodsViewHolder h) {
            return h.titleText;
        }

        public static TextView getLeftCountText(GoodsViewHolder h) {
            return h.leftCountText;
        }

        public static View getDivider(GoodsViewHolder h) {
            return h.divider;
        }
    }

    /**
     * Static accessors that let the click handler read the adapter's current list and listener
     * when a click happens, not when the row was bound.
     */
    public static List itemsOf(NoticeGoodsAdapter adapter) {
        return adapter.items3;
    }

    public static OnItemClickListener2 listenerOf(NoticeGoodsAdapter adapter) {
        return adapter.clickListener;
    }
}
