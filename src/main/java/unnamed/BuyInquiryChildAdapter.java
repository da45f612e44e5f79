/*
 * Binds each inquiry item in a list to the rv_item_buy_inquiry_child row layout through
 * BaseQuickAdapter. convert casts the item and hands it to bindInquiryItem, which styles the
 * status header by status code and fills the text and portrait. It also nests a goods list whose
 * row clicks open BuyDetailActivity for the whole inquiry.
 */
package unnamed;

import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.shapelibrary.widget.ShapeLinearLayout;
import com.evdania.ddshop.bean.inqiruy.BuyInquiryListBean;
import com.evdania.ddshop.util.glide.GlideEngine;
import com.evdania.ddshop.view.activity.inquirySystem.BuyDetailActivity;

import java.util.List;

public class BuyInquiryChildAdapter extends BaseQuickAdapter {
    public BuyInquiryChildAdapter(List data) {
        // The layout id goes to the base adapter, which holds the data list and inflates rows.
        super(LayoutIds.rv_item_buy_inquiry_child, data);
    }

    @Override
    public void convert(BaseViewHolder vh, Object inquiryDataBean) {
        bindInquiryItem(vh, (BuyInquiryListBean.InquiryDataBean) inquiryDataBean);
    }

    /**
     * stv_submit is hidden first because rows are recycled, and only status "0" shows it again. A
     * status other than "0" to "3" leaves the header colors and status text as the recycled row
     * had them.
     */
    public void bindInquiryItem(BaseViewHolder vh, BuyInquiryListBean.InquiryDataBean item) {
       vh.setGone(ViewIds4.stv_submit,true);
        TextView Text_status = vh.getView(ViewIds4.tv_status_name);
        ShapeLinearLayout sll_title_status = vh.getView(ViewIds4.sll_title_status);
        // Each branch sets the header background, both status bars and the status text color and
        // label together.
        if ("0".equals(item.getStatus())) {
            sll_title_status.setSolid(Color.parseColor("#FFFBF1"));
            vh.getView(ViewIds4.view_status_1).setBackgroundColor(Color.parseColor("#80FF9518"));
            vh.getView(ViewIds4.view_status_2).setBackgroundColor(Color.parseColor("#80FF9518"));
            Text_status.setTextColor(Color.parseColor("#ffff7f18"));
            Text_status.setText("报价中");
            vh.setVisible(ViewIds4.stv_submit,true);
        } else if ("3".equals(item.getStatus())) {
            sll_title_status.setSolid(Color.parseColor("#FFF6F6"));
            vh.getView(ViewIds4.view_status_1).setBackgroundColor(Color.parseColor("#b3f71111"));
            vh.getView(ViewIds4.view_status_2).setBackgroundColor(Color.parseColor("#b3f71111"));
            Text_status.setTextColor(Color.parseColor("#F71111"));
            Text_status.setText("已截止");
        } else if ("1".equals(item.getStatus())) {
            sll_title_status.setSolid(Color.parseColor("#F5FEFB"));
            vh.getView(ViewIds4.view_status_1).setBackgroundColor(Color.parseColor("#99079B6C"));
            vh.getView(ViewIds4.view_status_2).setBackgroundColor(Color.parseColor("#99079B6C"));
            Text_status.setTextColor(Color.parseColor("#079B6C"));
            Text_status.setText("已完成");
        } else if ("2".equals(item.getStatus())) {
            sll_title_status.setSolid(Color.parseColor("#F7F7F7"));
            vh.getView(ViewIds4.view_status_1).setBackgroundColor(Color.parseColor("#b3333333"));
            vh.getView(ViewIds4.view_status_2).setBackgroundColor(Color.parseColor("#b3333333"));
            Text_status.setTextColor(Color.parseColor("#666666"));
            Text_status.setText("已关闭");
        }

        // The portrait URL is loaded into iv_portrait through GlideEngine using the adapter's
        // context.
        GlideEngine.loadUrlImage(getContext(), item.getPortrait(), (ImageView) vh.getView(ViewIds4.iv_portrait));

        // An empty company name is replaced by a fixed placeholder text; the created time gets a
        // fixed suffix.
        vh.setText(ViewIds4.tv_link_name, item.getLink_name())
                .setText(ViewIds4.tv_created_at, item.getCreated_at() + " 发布")
                .setText(ViewIds4.tv_title, item.getTitle())
                .setText(ViewIds4.tv_company_name, TextUtils.isEmpty(item.getCom_name()) ? "公司名称需报价方中标后可见" : item.getCom_name());

        // The address row is hidden when empty and shown again otherwise, so recycled rows stay
        // correct.
        if (TextUtils.isEmpty(item.getAddress())) {
            vh.setGone(ViewIds4.ll_address, true);
        } else {
            vh.setVisible(ViewIds4.ll_address, true);
            vh.setText(ViewIds4.tv_address, item.getAddress());
        }

        // A new layout manager and goods adapter are set on every bind; the click listener ignores
        // which goods row was tapped and opens the enclosing inquiry.
        if ( item.getGoods()!=null && item.getGoods().size() > 0) {
            vh.setVisible(ViewIds4.recyclerview_goods,true);
            RecyclerView recyclerview_goods = vh.getView(ViewIds4.recyclerview_goods);
            recyclerview_goods.setLayoutManager(new LinearLayoutManager(getContext()));
            recyclerview_goods.setAdapter(new BuyInquiryChildGoodsAdapter(item.getGoods()));

            ((BuyInquiryChildGoodsAdapter)recyclerview_goods.getAdapter()).setOnItemClickListener((adapter, mview, pos) -> {
                openBuyDetail( item,  adapter, mview,pos);
            });
        } else {
            vh.setGone(ViewIds4.recyclerview_goods,true);
        }
    }

    /**
     * Starts BuyDetailActivity with the inquiry id under the extra key "id".
     */
    public final void openBuyDetail(BuyInquiryListBean.InquiryDataBean item, BaseQuickAdapter adapter, View mview, int pos) {
        getContext().startActivity(new Intent(getContext(), BuyDetailActivity.class).putExtra("id",item.getId()));
    }
}
