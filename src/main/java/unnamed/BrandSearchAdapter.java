/*
 * Binds brand search results to list rows. Each row shows the brand logo, a name cut short, and a
 * name color that follows the item's isSelected flag.
 */
package unnamed;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evdania.ddshop.bean.SearchResultEntity;
import com.evdania.ddshop.util.CommonUtils;
import com.evdania.ddshop.util.glide.GlideEngine;

import java.util.List;

public class BrandSearchAdapter extends BaseQuickAdapter<SearchResultEntity.BrandsBean, BaseViewHolder> {

    public BrandSearchAdapter(List<SearchResultEntity.BrandsBean> data) {
        super(R.layout.item_search_brand_layout, data);
    }

    public void convertBrandItem(BaseViewHolder helper, SearchResultEntity.BrandsBean item) {
        helper.findView(R.id.ll_normal_category).setVisibility(View.VISIBLE);

        // Loads the logo with a corner value of 10 and falls back to ic_search_brand_error if
        // loading fails.
        GlideEngine.loadImage(getContext(), item.getBrand_logo(), (ImageView) helper.getView(R.id.iv_icon_item), 10.0F, R.drawable.ic_search_brand_error, null);
        String newS = item.getBrand_name();
        // Names longer than four characters keep their first four plus an ellipsis, so "Samsung"
        // is shown as "Sams...". A null name is passed to setText as is.
        if (newS != null && newS.length() > 4) {
            newS = newS.substring(0, 4) + "...";
        }
        helper.setText(R.id.tv_name, newS);
        // Both branches set a color so that a recycled row never keeps the highlight from an
        // earlier item.
        if (item.isSelected) {
            helper.setTextColor(R.id.tv_name, CommonUtils.getMainColor());
        } else {
            helper.setTextColor(R.id.tv_name, Color.parseColor("#333333"));
        }
    }


    @Override
    public void convert(BaseViewHolder helper, SearchResultEntity.BrandsBean item) {
        convertBrandItem(helper, item);
    }
}
