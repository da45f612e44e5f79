/*
 * Binds the rows of a quote detail list. A goods entry flagged as empty data acts as the header
 * row, showing the quote number, creation time and a coloured status label from quoteInfo. Every
 * other entry shows one goods item's name, brand, unit, quantity, SKU, price and serial. Row
 * backgrounds and lines are chosen from the empty-data flag, the item's position and the list
 * size. setQuoteInfo must be called before binding for the header details to appear.
 */
package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evdania.ddshop.bean.inqiruy.QuoteDetailsBean;

import java.util.List;

//报价单明细商品适配器
public class QuoteGoodsAdapter2 extends BaseQuickAdapter<QuoteDetailsBean.QuoteInfoDTO.GoodsDTO, BaseViewHolder> {

    /**
     * Null until setQuoteInfo is called; while it is null, the header row skips all quote fields.
     */
    public QuoteDetailsBean.QuoteInfoDTO quoteInfo;

    public QuoteGoodsAdapter2(List<QuoteDetailsBean.QuoteInfoDTO.GoodsDTO> data, Context context) {
        super(LayoutIds.rv_item_quote_details_goods, data);
    }

    @Override
    public void convert(BaseViewHolder helper, QuoteDetailsBean.QuoteInfoDTO.GoodsDTO item) {
        convertGoods(helper, item);
    }

    public void convertGoods(BaseViewHolder helper, QuoteDetailsBean.QuoteInfoDTO.GoodsDTO item) {
        // The divider colour is reset on every bind because holders are reused and the single-row
        // case below turns it white.
        helper.setBackgroundColor(ViewIds4.v_divide_line_bottom, Color.parseColor("#eeeeee"));
        if (item.isEmptyData()) {
            helper.setBackgroundResource(ViewIds4.cl_view, DrawableIds.bg_contact_white_tl_tr_10);
            // When the header is the only row, it takes the all-corners background and a white
            // divider instead.
            if (1 == getData().size()) {
                helper.setBackgroundResource(ViewIds4.cl_view, DrawableIds.radius_white_10dp);
                helper.setBackgroundColor(ViewIds4.v_divide_line_bottom, Color.parseColor("#ffffff"));
            }
            helper.setGone(ViewIds4.ll_good_msg, true);
            helper.setVisible(ViewIds4.view_top_line, true);
            if (quoteInfo != null) {
                helper.setVisible(ViewIds4.ll_first_msg, true);
                helper.setText(ViewIds4.tv_quote_sn, "报价单号 " + quoteInfo.getQuote_sn())
                        .setText(ViewIds4.tv_created_at, quoteInfo.getCreated_at());
                //0待审核，1已中标， 2未中标， 3已关闭
                switch (quoteInfo.getStatus()) {
                    case "0":
                        helper.setText(ViewIds4.tv_status, "待审核")
                                .setTextColor(ViewIds4.tv_status, Color.parseColor("#FF7F18"));
                        break;
                    case "1":
                        helper.setText(ViewIds4.tv_status, "已中标")
                                .setTextColor(ViewIds4.tv_status, Color.parseColor("#079B6C"));
                        break;
                    case "2":
                        helper.setText(ViewIds4.tv_status, "未中标")
                                .setTextColor(ViewIds4.tv_status, Color.parseColor("#666666"));
                        break;
                    case "3":
                        helper.setText(ViewIds4.tv_status, "已关闭")
                                .setTextColor(ViewIds4.tv_status, Color.parseColor("#666666"));
                        break;
                }
            }
        } else {
            helper.setBackgroundResource(ViewIds4.cl_view, DrawableIds.radius_white_10dp);
            // Position 1, the first goods row after the header, gets its own background and hides
            // the top line; if it is also the only goods row (list size 2), the background becomes
            // bg_white instead.
            if (1 == getItemPosition(item)) {
                helper.setBackgroundResource(ViewIds4.cl_view, DrawableIds.bg_contact_white_bl_br_10);
                helper.setGone(ViewIds4.view_top_line, true);
                if (2 == getData().size()) {
                    helper.setBackgroundResource(ViewIds4.cl_view, DrawableIds.bg_white);
                }
            } else {
                helper.setVisible(ViewIds4.view_top_line, true);
            }
            helper.setGone(ViewIds4.ll_first_msg, true);
            helper.setVisible(ViewIds4.ll_good_msg, true);
            helper.setText(ViewIds4.tv_good_naem, item.getGoods_name())
                    .setText(ViewIds4.tv_good_brand, item.getBrand_name())
                    .setText(ViewIds4.tv_good_unit, item.getUnit())
                    .setText(ViewIds4.tv_good_number, item.getNumber())
                    .setText(ViewIds4.tv_good_sku, item.getSku())
                    .setText(ViewIds4.tv_sn, item.getPrice() + (!TextUtils.isEmpty(item.getUnit()) ? "元/ " + item.getUnit() : ""))
                    .setText(ViewIds4.tv_good_sn, item.getGoods_sn());
        }
        // Runs for both row types, so the SKU line is hidden whenever the item has no SKU, header
        // rows included.
        if (TextUtils.isEmpty(item.getSku())) {
            helper.setGone(ViewIds4.ll_sku, true);
        } else {
            helper.setVisible(ViewIds4.ll_sku, true);
        }
    }

    public void setQuoteInfo(QuoteDetailsBean.QuoteInfoDTO quoteInfo) {
        this.quoteInfo = quoteInfo;
    }


}
