/*
 * Fills each rv_item_my_quote row from a MyQuoteListBean. It writes the quote and inquiry numbers,
 * title, creation time, deposit and total. It then sets the ship type label, shows or hides the
 * freight and deposit views, and sets a status label and colour from the status string.
 * BaseViewHolder setters return the holder, which is why the text calls can be chained.
 */
package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evdania.ddshop.bean.inqiruy.MyQuoteListBean;

import java.util.List;

public class MyQuoteAdapter extends BaseQuickAdapter<MyQuoteListBean, BaseViewHolder> {
    public Context context;

    public MyQuoteAdapter(List<MyQuoteListBean> quote_list, Context context) {
        super(R.layout.rv_item_my_quote, quote_list);
        this.context = context;
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, MyQuoteListBean itemBean) {
        // Only the quote number gets a fixed prefix; the other values go into their views as the
        // bean returns them.
        holder.setText(R.id.tv_quote_sn, "报价单号" + itemBean.getQuote_sn())
                .setText(R.id.tv_created_at, itemBean.getCreated_at())
                .setText(R.id.tv_inquiry_sn, itemBean.getInquiry_sn())
                .setText(R.id.tv_inquiry_title, itemBean.getInquiry_title())
                .setText(R.id.tv_deposit, itemBean.getDeposit())
                .setText(R.id.tv_total, itemBean.getTotal());
        // ship_type 1自提 其他配送
        if (1 == itemBean.getShip_type()) {
            holder.setText(R.id.tv_ship_type, "自提");
            // Rows are recycled, so each branch must set the freight view's visibility explicitly.
            // Otherwise a row reused from a self-pickup item would keep the view gone for a
            // delivery item.
            holder.setGone(R.id.tv_has_yun_fee, true);
        } else {
            holder.setText(R.id.tv_ship_type, "配送");
            holder.setVisible(R.id.tv_has_yun_fee, true);
        }
        // 没有订金不显示
        if (TextUtils.isEmpty(itemBean.getDeposit())) {
            // TextUtils.isEmpty is true for null as well as zero length, so either case hides the
            // whole ll_deposit row. The else branch restores the row on reuse.
            holder.setGone(R.id.ll_deposit, true);
        } else {
            holder.setVisible(R.id.ll_deposit, true);
        }
        // A status outside "0" to "3" matches no case, so tv_status keeps whatever text and colour
        // this recycled row last had. A null status throws a NullPointerException when the switch
        // on a String is evaluated.
        switch (itemBean.getStatus()) {
            case "0": // 待审核
                holder.setText(R.id.tv_status, "待审核").setTextColor(R.id.tv_status, Color.parseColor("#FF7F18"));
                break;
            case "1": // 已中标
                holder.setText(R.id.tv_status, "已中标").setTextColor(R.id.tv_status, Color.parseColor("#079B6C"));
                break;
            case "2": // 未中标
                holder.setText(R.id.tv_status, "未中标").setTextColor(R.id.tv_status, Color.parseColor("#666666"));
                break;
            case "3": // 已关闭
                holder.setText(R.id.tv_status, "已关闭").setTextColor(R.id.tv_status, Color.parseColor("#666666"));
                break;
        }

    }
}
