/*
 * Binds each category entry of a list to a header row. The entry whose class value is "active"
 * gets white text on the main color, and every other entry gets dark text on a tinted version of
 * that color; the category name is set in both cases.
 */
package unnamed;

import android.graphics.Color;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.shapelibrary.widget.ShapeLinearLayout;
import com.evdania.ddshop.bean.customact.CustomActCategoryBean;
import com.evdania.ddshop.util.CommonUtils;

import java.util.List;

public class CustomActCategoryAdapter extends BaseQuickAdapter<CustomActCategoryBean.CategoriesBean, BaseViewHolder> {

    public CustomActCategoryAdapter(List<CustomActCategoryBean.CategoriesBean> data) {
        super(R.layout.item_custom_act_category_header, data);
    }

    @Override
    public void convert(BaseViewHolder helper, CustomActCategoryBean.CategoriesBean expressBean) {
        // All binding goes through bindCategory, which is public, so the same styling can be
        // applied to a holder outside this adapter's normal flow.
        bindCategory(helper, expressBean);
    }

    public void bindCategory(BaseViewHolder helper, CustomActCategoryBean.CategoriesBean bean) {
        //设置 分类
        if ("active".equals(bean.getClassX())) {
            helper.setTextColor(R.id.tv_item_category_name, Color.WHITE);
            ShapeLinearLayout shapeLinearLayout = helper.getView(R.id.sll_header_layout);
            shapeLinearLayout.setSolid(CommonUtils.getMainColor());

        } else {
            helper.setTextColor(R.id.tv_item_category_name, Color.parseColor("#333333"));
            ShapeLinearLayout shapeLinearLayout = helper.getView(R.id.sll_header_layout);
            // Both branches derive their fill from CommonUtils.getMainColor, so a change of main
            // color restyles active and inactive rows alike; here 0.1f is passed to getAlphaColor.
            shapeLinearLayout.setSolid(CommonUtils.getAlphaColor(CommonUtils.getMainColor(), 0.1f));
        }
        helper.setText(R.id.tv_item_category_name, bean.getCat_name());
    }

}
