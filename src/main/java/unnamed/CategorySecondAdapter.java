/*
 * Binds each CateThreeLevelBean in the list to a row built from item_right_category_second_layout,
 * showing the category logo and name. convert hands every row to bindCategory, which does all the
 * view work.
 */
package unnamed;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evdania.ddshop.bean.category.CateThreeLevelBean;
import com.evdania.ddshop.util.glide.GlideEngine;

import java.util.List;

public class CategorySecondAdapter extends BaseQuickAdapter<CateThreeLevelBean, BaseViewHolder> {

    public CategorySecondAdapter(List<CateThreeLevelBean> threeLevelBeans) {
        super(R.layout.item_right_category_second_layout, threeLevelBeans);
    }

    @Override
    public void convert(BaseViewHolder baseViewHolder, CateThreeLevelBean shopBean) {
        bindCategory(baseViewHolder, shopBean);
    }

    /**
     * Shows the ll_cat block and hides the brand name, then loads the logo through GlideEngine
     * with app_nopic as placeholder and sets the category name.
     */
    public void bindCategory(BaseViewHolder baseViewHolder, CateThreeLevelBean shopBean) {
        baseViewHolder.setVisible(R.id.ll_cat, true);
        baseViewHolder.setGone(R.id.tv_brand_name, true);
        GlideEngine.loadImageWithPlaceHolder(getContext(), shopBean.getLogo(), baseViewHolder.getView(R.id.iv_logo), R.drawable.app_nopic);
        baseViewHolder.setText(R.id.tv_cat_name, shopBean.getName());
    }
}
