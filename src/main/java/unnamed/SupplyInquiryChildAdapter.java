/*
 * List adapter that fills each row of the rv_item_supply_inquiry_child layout from a
 * SupplyInquiryBean.SupplyInquiryData item. convert casts each item and hands it to bindItem.
 * bindItem loads the portrait, styles the buttons and sections for the current editMode, and then
 * writes the text fields.
 */
package unnamed;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.shapelibrary.widget.ShapeTextView;
import com.evdania.ddshop.bean.inqiruy.SupplyInquiryBean;
import com.evdania.ddshop.util.CommonUtils;
import com.evdania.ddshop.util.glide.GlideEngine;

import java.util.List;

public class SupplyInquiryChildAdapter extends BaseQuickAdapter {
    //编辑模式
    public boolean editMode = false;

    public SupplyInquiryChildAdapter(List data) {
        super(LayoutIds.rv_item_supply_inquiry_child, data);
    }

    public void bindItem(BaseViewHolder helper, SupplyInquiryBean.SupplyInquiryData data) {
        // The portrait URL is loaded only when a user exists and the URL is non-empty.
        if (data.getUser() != null && !TextUtils.isEmpty(data.getUser().getPortrait())) {
            GlideEngine.loadUrlImage(getContext(), data.getUser().getPortrait(), (ImageView) helper.getView(ViewIds4.iv_portrait));
        } else {
            // No picture: the default head, in place of the picture (or the load) a recycled row holds.
            GlideEngine.loadImageWithPlaceHolder(getContext(), null, (ImageView) helper.getView(ViewIds4.iv_portrait), DrawableIds.icon_head_default);
        }
        ShapeTextView stv_temp = helper.getView(ViewIds4.stv_temp);
        ShapeTextView stv_submit_call = (ShapeTextView) helper.getView(ViewIds4.stv_submit_call);
        ShapeTextView stv_submit = (ShapeTextView) helper.getView(ViewIds4.stv_submit);
        ShapeTextView stv_share_qrcode = (ShapeTextView) helper.getView(ViewIds4.stv_share_qrcode);
        stv_share_qrcode.setMSolid(CommonUtils.getMainColor());
        // Each view styled in one branch is styled again in the other, so a recycled row never
        // keeps the previous mode's visibility or colors.
        if (editMode) {
            stv_temp.setVisibility(View.GONE);
            stv_share_qrcode.setVisibility(View.VISIBLE);
            helper.getView(ViewIds4.ll_goods_price).setVisibility(View.VISIBLE);
            helper.getView(ViewIds4.ll_goods_number).setVisibility(View.VISIBLE);
            stv_submit.setTextColor(Color.parseColor("#ffffff"));
            stv_submit.setMSolid(CommonUtils.getMainColor());
            stv_submit.setMStroke(CommonUtils.getMainColor());
            // A null value, or any value other than "1", takes the closed branch.
            if ("1".equals(data.getIs_show())) {
                //开启状态
                stv_submit_call.setText("关闭");
                stv_submit_call.setTextColor(CommonUtils.getMainColor());
                stv_submit_call.setMSolid(Color.parseColor("#ffffff"));
                stv_submit_call.setMStroke(CommonUtils.getMainColor());
            } else {
                //已关闭
                stv_submit_call.setText("已关闭");
                stv_submit_call.setTextColor(Color.parseColor("#999999"));
                stv_submit_call.setMSolid(Color.parseColor("#F2F2F2"));
                stv_submit_call.setMStroke(Color.parseColor("#F2F2F2"));
            }
        } else {
            // INVISIBLE keeps stv_temp's space in the row, unlike the GONE used in edit mode.
            stv_temp.setVisibility(View.INVISIBLE);
            stv_share_qrcode.setVisibility(View.GONE);
            helper.getView(ViewIds4.ll_goods_price).setVisibility(View.GONE);
            helper.getView(ViewIds4.ll_goods_number).setVisibility(View.GONE);
            stv_submit_call.setText("拨打电话");
            stv_submit_call.setTextColor(Color.parseColor("#666666"));
            stv_submit_call.setMSolid(Color.parseColor("#ffffff"));
            stv_submit_call.setMStroke(Color.parseColor("#666666"));
            stv_submit.setTextColor(CommonUtils.getMainColor());
            stv_submit.setMSolid(Color.parseColor("#ffffff"));
            stv_submit.setMStroke(CommonUtils.getMainColor());
        }
        // An empty or missing category name shows "--". Brand and goods_sn show "--" when they are
        // empty or when getCategory() is null. Number and unit are joined with a slash; for
        // example, 5 and "kg" give "5/kg".
        helper.setText(ViewIds4.tv_goods_category, data.getCategory() != null && !TextUtils.isEmpty(data.getCategory().getCat_name()) ? data.getCategory().getCat_name() : "--")
                .setText(ViewIds4.tv_link_name, data.getCompany_name())
                .setText(ViewIds4.tv_created_at, data.getCreated_at() + "发布")
                .setText(ViewIds4.tv_goods_name, data.getGoods_name())
                .setText(ViewIds4.tv_brand_name, data.getCategory() != null && !TextUtils.isEmpty(data.getBrand()) ? data.getBrand() : "--")
                .setText(ViewIds4.tv_goods_sn, data.getCategory() != null && !TextUtils.isEmpty(data.getGoods_sn()) ? data.getGoods_sn() : "--")
                .setText(ViewIds4.tv_goods_price, data.getShop_price())
                .setText(ViewIds4.tv_goods_number, data.getGoods_number() + "/" + data.getUnit());
    }

    /**
     * Only sets the field, which bindItem reads on each call; rows already on screen keep their
     * look until they are bound again.
     */
    public void setEditMode(boolean editMode) {
        this.editMode = editMode;
    }

    @Override
    public void convert(BaseViewHolder helper, Object item) {
        // Every item must be a SupplyInquiryData; any other type fails this cast with a
        // ClassCastException.
        bindItem(helper, (SupplyInquiryBean.SupplyInquiryData) item);
    }

}
