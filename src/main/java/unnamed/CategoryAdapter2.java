/*
 * Binds search filter categories into rows. With icon mode on, the item at position 4 shows the
 * icon layout only. Every other item shows its name cut to four characters, a logo loaded by
 * GlideEngine with a fallback drawable, and the main color when selected.
 */
package unnamed;

import android.graphics.Color;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evdania.ddshop.bean.SearchResultEntity;
import com.evdania.ddshop.util.CommonUtils;
import com.evdania.ddshop.util.glide.GlideEngine;

import java.util.List;

/**
 * 搜索分类
 *
 */
public class CategoryAdapter2 extends BaseQuickAdapter<SearchResultEntity.FiltersBean.CategoriesBean, BaseViewHolder> {
    public boolean iconMode;
    public int iconCount;
    public CategoryAdapter2(List<SearchResultEntity.FiltersBean.CategoriesBean> data,boolean iconMode,int iconCount) {
        super(LayoutIds.item_search_category_layout, data);
        this.iconMode = iconMode;
        this.iconCount = iconCount;
    }

    @Override
    public void convert(BaseViewHolder helper, SearchResultEntity.FiltersBean.CategoriesBean item) {
        // Position is the item's index in the adapter's data, so the fifth item is the one
        // switched.
        if (getItemPosition(item) == 4 && iconMode){
            helper.findView(ViewIds4.ll_icon_category).setVisibility(View.VISIBLE);
            helper.findView(ViewIds4.ll_normal_category).setVisibility(View.GONE);
        }else {
            helper.findView(ViewIds4.ll_icon_category).setVisibility(View.GONE);
            helper.findView(ViewIds4.ll_normal_category).setVisibility(View.VISIBLE);
            String name = item.getCat_name();
            // For example, a six-character name keeps its first four characters plus an ellipsis;
            // names of four or fewer characters pass unchanged.
            if (name != null && name.length() > 4) {
                name = name.substring(0, 4) + "...";
            }
            helper.setText(ViewIds4.tv_name, name);
            GlideEngine.loadImage(getContext(),item.getCat_logo(),helper.getView(ViewIds4.iv_icon_item),10f, DrawableIds.ic_search_brand_error,null);
            if (item.isSelected()) {
                helper.setTextColor(ViewIds4.tv_name, CommonUtils.getMainColor());
            } else {
                helper.setTextColor(ViewIds4.tv_name, Color.parseColor("#333333"));
            }
        }
    }

    /**
     * Only changes the flag; rows already bound keep their layout until convert runs for them
     * again.
     */
    public void setIconMode(boolean iconMode) {
        this.iconMode = iconMode;
    }
}
