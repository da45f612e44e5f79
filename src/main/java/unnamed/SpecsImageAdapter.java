/*
 * Adapter for a list of spec options, each showing a name, a thumbnail, a sold-out label and a
 * tinted shape background. convert casts each item and hands it to bindSpecs, which styles it by
 * state. Hidden items are greyed, half transparent and labelled sold out, while visible items are
 * red when selected and grey otherwise. Binding a selected item posts its thumbnail on one
 * LiveEventBus channel, and some unselected items post on a separate unselect channel.
 * defaultPicUrl is read at bind time, so it must be set before items bind.
 */
package unnamed;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.shapelibrary.widget.ShapeLinearLayout;
import com.evdania.ddshop.bean.integralmall.IntegralGoodsSpecsBean;
import com.evdania.ddshop.util.glide.GlideEngine;
import com.jeremyliao.liveeventbus.LiveEventBus;

import java.util.List;

public class SpecsImageAdapter extends BaseQuickAdapter {
    public String defaultPicUrl;


    public SpecsImageAdapter(List data) {
        super(LayoutIds.rv_new_good_specs_image, data);
    }

    public void bindSpecs(BaseViewHolder helper, IntegralGoodsSpecsBean bean) {
        helper.setText(ViewIds4.tv_specs_name,bean.getName());
        ShapeLinearLayout layout = (ShapeLinearLayout) helper.getView(ViewIds4.ll_tab_view_layout);
        // A null or empty thumbnail falls back to defaultPicUrl.
        if (TextUtils.isEmpty(bean.getThumb())){
            GlideEngine.loadGoodsImage(getContext(), defaultPicUrl, (ImageView) helper.getView(ViewIds4.iv_spec_image));
        }else  {
            GlideEngine.loadGoodsImage(getContext(), bean.getThumb(), (ImageView) helper.getView(ViewIds4.iv_spec_image));
        }
        View tvSellOut = helper.getView(ViewIds4.tv_sell_out);
        View mslLayout = helper.getView(ViewIds4.msl_layout);
        if (bean.isHidden()) {//是否售完
            layout.setSolid(Color.parseColor("#F1F1F1"));
            layout.setStroke(Color.parseColor("#F1F1F1"));
            helper.setTextColor(ViewIds4.tv_specs_name, Color.parseColor("#999999"));
            tvSellOut.setVisibility(View.VISIBLE);
            // Recycled views may keep settings from an earlier item, so the other branch resets
            // alpha to 1 and hides the label.
            mslLayout.setAlpha(0.5f);
        }else {
            mslLayout.setAlpha(1f);
            tvSellOut.setVisibility(View.GONE);
            if (bean.isSelected()) {//是否选中
                layout.setSolid(Color.parseColor("#FFF1F1"));
                layout.setStroke(Color.parseColor("#CB0000"));
                helper.setTextColor(ViewIds4.tv_specs_name, Color.parseColor("#F71111"));
                // This posts on every bind of a selected item, so a rebind or scroll sends the
                // event again, and an empty thumbnail is posted as is.
                LiveEventBus.get("integral_selected_pic_url").post(bean.getThumb());
            } else {
                layout.setSolid(Color.parseColor("#F1F1F1"));
                layout.setStroke(Color.parseColor("#F1F1F1"));
                helper.setTextColor(ViewIds4.tv_specs_name, Color.parseColor("#3D3D3D"));
                // Only an unselected item whose position equals its click position posts the
                // unselect event.
                if (getItemPosition(bean) == bean.getClickPosition()){
                    LiveEventBus.get("integral_un_selected_pic_url").post(bean.getThumb());
                }
            }
        }
    }

    public void setDefaultPicUrl(String defaultPicUrl){
        this.defaultPicUrl = defaultPicUrl;
    }

    @Override
    public void convert(BaseViewHolder helper, Object item) {
        // An item that is not an IntegralGoodsSpecsBean throws ClassCastException here.
        bindSpecs(helper, (IntegralGoodsSpecsBean) item);
    }
}
