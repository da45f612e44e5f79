/*
 * Fills one row of an exchange-order list from an ExchangeOrderBean: shop name, goods image, name
 * and attributes, quantities, expiry time and a status label whose colours follow the status text.
 * Rows are recycled, so each visibility check sets both shown and gone; otherwise a view hidden
 * for one item would stay hidden for the next.
 */
package unnamed;

import android.graphics.Color;
import android.text.TextUtils;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.shapelibrary.widget.ShapeTextView;
import com.evdania.ddshop.bean.mine.ExchangeOrderBean;
import com.evdania.ddshop.util.glide.GlideEngine;

import java.util.List;
import java.util.Objects;

public class ExchangeOrderAdapter extends BaseQuickAdapter<ExchangeOrderBean, BaseViewHolder> {


    public ExchangeOrderAdapter(List<ExchangeOrderBean> data) {
        super(R.layout.rv_exchange_item_order, data);
    }

    @Override
    public void convert(BaseViewHolder holder, ExchangeOrderBean bean) {
        if (bean.getShop() != null) {
            holder.setText(R.id.tv_shop_name, bean.getShop().getShop_name());
        }
        if (bean.getGoods() != null) {
            // requireNonNull makes a missing image view fail at once with NullPointerException.
            GlideEngine.loadGoodsImage(holder.itemView.getContext(), bean.getGoods().getGoods_thumb(), (ImageView) Objects.requireNonNull(holder.findView(R.id.iv_goods_thumb)));

            holder.setText(R.id.tv_goods_name, bean.getGoods().getGoods_name());
            holder.setText(R.id.tv_goods_attrs, bean.getGoods().getGoods_attr());

            // A null or empty attribute string removes the attribute line from the layout instead
            // of leaving blank space.
            if (TextUtils.isEmpty(bean.getGoods().getGoods_attr())) {
                holder.setGone(R.id.tv_goods_attrs, true);
            } else {
                holder.setVisible(R.id.tv_goods_attrs, true);
            }
        }


        holder.setText(R.id.tv_goods_number, "x " + bean.getNumber());
        holder.setText(R.id.tv_receive_quantity, "x " + bean.getReceive_quantity());

        holder.setText(R.id.tv_time, bean.getExpiration_time());


        // The logs button shows only when the list is non-null and non-empty.
        if (bean.getLogs() != null && bean.getLogs().size() > 0) {
            holder.setVisible(R.id.stv_logs, true);
        } else {
            holder.setGone(R.id.stv_logs, true);
        }

        if (bean.getLogs() != null && bean.getLogs().size() > 0) {
            holder.setVisible(R.id.stv_logs, true);
        } else {
            holder.setGone(R.id.stv_logs, true);
        }

        // A number equal to the string "0" hides submit, but the status branches below run later
        // and can hide it again.
        if ("0".equals(bean.getNumber())) {
            holder.setGone(R.id.stv_submit, true);
        } else {
            holder.setVisible(R.id.stv_submit, true);
        }


        ShapeTextView tev_msg = holder.findView(R.id.tv_msg);
        // Only two status strings get their own colours. Any other status, null included, turns
        // grey and hides submit, so the second matched status is the only one that keeps submit as
        // set above.
        if ("提货完成".equals(bean.getStatus())) {
            tev_msg.setMSolid(Color.parseColor("#F2FBF8"));
            tev_msg.setTextColor(Color.parseColor("#06B67A"));
            holder.setGone(R.id.stv_submit, true);

        } else if ("待提货".equals(bean.getStatus())) {
            tev_msg.setMSolid(Color.parseColor("#FFF3F3"));
            tev_msg.setTextColor(Color.parseColor("#F71111"));
        } else {
            tev_msg.setMSolid(Color.parseColor("#F2F2F2"));
            tev_msg.setTextColor(Color.parseColor("#999999"));
            holder.setGone(R.id.stv_submit, true);
        }

        tev_msg.setText(bean.getStatus());
    }

}
