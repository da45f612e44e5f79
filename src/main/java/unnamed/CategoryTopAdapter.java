/*
 * Binds category entries to list rows. Each row's shape text view is styled as selected or
 * unselected and shows the entry name. convert casts every item to the category bean and delegates
 * to bindCategory.
 */
package unnamed;

import android.graphics.Color;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.shapelibrary.widget.ShapeTextView;
import com.evdania.ddshop.bean.category.CateThreeLevelBean;
import com.evdania.ddshop.util.CommonUtils;

import java.util.List;

public class CategoryTopAdapter extends BaseQuickAdapter {

    public CategoryTopAdapter(List data) {
        super(LayoutIds.item_category_top_layout, data);
    }

    public void bindCategory(BaseViewHolder holder, CateThreeLevelBean bean) {
        ShapeTextView textView = holder.getView(ViewIds.tv_condition);
        // Both branches set text colour, border and fill, so a recycled row never keeps the
        // previous entry's look. Selected rows use the main colour and its selected fill; other
        // rows get dark grey text on white.
        if (bean.isSelected()) {
            textView.setTextColor(CommonUtils.getMainColor());
            textView.setMStroke(CommonUtils.getMainColor());
            textView.setMSolid(CommonUtils.getMainSelectedColor(true));
        } else {
            textView.setTextColor(Color.parseColor("#333333"));
            textView.setMStroke(Color.parseColor("#ffffff"));
            textView.setMSolid(Color.parseColor("#ffffff"));
        }
        textView.setText(bean.getName());
    }

    @Override
    public void convert(BaseViewHolder holder, Object item) {
        // A list item of any other type throws ClassCastException here.
        bindCategory(holder, (CateThreeLevelBean) item);
    }
}
