/*
 * Fills each row of a purchase-request list with its request number, title, description, an
 * optional quote summary and a colored status label. The row's swipe menu is first switched off,
 * and it is switched back on only for status "0" rows that show no quote summary. convert passes
 * every row to convertItem, so both paths apply the same rules.
 */
package unnamed;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evdania.ddshop.bean.inqiruy.MyBuyListBean;
import com.ts_xiaoa.ts_widget.ItemMenuLayout;

import java.util.List;

/**
 * 我的询价 - 求购
 */
public class MyBuyListAdapter extends BaseQuickAdapter<MyBuyListBean, BaseViewHolder> {

    public MyBuyListAdapter(List<MyBuyListBean> data) {
        super(LayoutRes.rv_item_my_inquiry_buy_edit, data);
    }

    public void convertItem(BaseViewHolder helper, MyBuyListBean item) {
        helper.setText(ViewIds.tv_inquiry_sn, "求购编号 " + item.getInquiry_sn())
                .setText(ViewIds.tv_title, item.getTitle())
                .setText(ViewIds.tv_desc, item.getDesc());

        ItemMenuLayout itemMenuLayout = (ItemMenuLayout) helper.getView(ViewIds.item_menu_layout);
        // Turned off on every bind so that a reused holder never keeps the swipe state of a
        // previous row.
        itemMenuLayout.setSwipeEnable(false);

        // The summary starts hidden on each bind and is shown again only when the counts below
        // call for it.
        helper.setGone(ViewIds.tv_quote_info, true);
        if (item.getQuote_info() != null) {
            // The summary appears when either count is not "0". A null count also passes this
            // check and is printed as "0". Example: count "3" and win count "0" give a line with 3
            // quotes and 0 accepted, both numbers in red.
            if (!"0".equals(item.getQuote_info().getCount())
                    || !"0".equals(item.getQuote_info().getWin_count())) {
                CharSequence text = new SpanBuilder()
                        .append("共")
                        .appendColor(TextUtils.isEmpty(item.getQuote_info().getCount())
                                        ? "0"
                                        : item.getQuote_info().getCount()
                                , Color.parseColor("#f71111"))
                        .append("个报价 已接受")
                        .appendColor(TextUtils.isEmpty(item.getQuote_info().getWin_count())
                                        ? "0"
                                        : item.getQuote_info().getWin_count()
                                , Color.parseColor("#f71111"))
                        .append("个报价")
                        .build();
                helper.setText(ViewIds.tv_quote_info, text);
                helper.setVisible(ViewIds.tv_quote_info, true);
            }
        }

        // Statuses "0" to "3" each set their own label and color. Any other value leaves tv_status
        // as it was.
        switch (item.getStatus()) {
            case "0"://报价中
                helper.setText(ViewIds.tv_status, "报价中");
                helper.setTextColor(ViewIds.tv_status, Color.parseColor("#FF7F18"));
                // Swipe is allowed only while the quote summary is hidden, so a quoting row keeps
                // its menu locked even while it is open for quotes.
                if (helper.getView(ViewIds.tv_quote_info).getVisibility() != View.VISIBLE)
                    itemMenuLayout.setSwipeEnable(true);
                break;
            case "1"://已完成
                helper.setText(ViewIds.tv_status, "已完成");
                helper.setTextColor(ViewIds.tv_status, Color.parseColor("#079B6C"));
                break;
            case "2"://已关闭
                helper.setText(ViewIds.tv_status, "已关闭");
                helper.setTextColor(ViewIds.tv_status, Color.parseColor("#666666"));
                break;
            case "3":
                helper.setText(ViewIds.tv_status, "已截止");
                helper.setTextColor(ViewIds.tv_status, Color.parseColor("#F71111"));
                break;
        }
    }

    @Override
    public void convert(BaseViewHolder helper, MyBuyListBean item) {
        convertItem(helper, item);
    }

}
