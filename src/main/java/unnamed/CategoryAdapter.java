/*
 * Shows recommended categories in a list and highlights one of them. setSelectedPosition rewrites
 * the selected flag on every item and redraws all rows. When each row is bound, its colours are
 * chosen from that flag.
 */
package unnamed;

import android.graphics.Color;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.shapelibrary.widget.ShapeTextView;
import com.evdania.ddshop.bean.home.RecommendCategoryBean;
import com.evdania.ddshop.util.CommonUtils;

import java.util.List;

public class CategoryAdapter extends BaseQuickAdapter<RecommendCategoryBean, BaseViewHolder> {

    public CategoryAdapter(List<RecommendCategoryBean> data) {
        super(LayoutIds.public_rv_hot_sale_goods_category_layout, data);
    }

    /**
     * Leaves exactly one item selected. A position outside 0..size-1, including any position on an
     * empty list, makes getData().get throw.
     */
    public void setSelectedPosition(int position) {
        for (int i = 0; i < getData().size(); i++) {
            getData().get(i).setSelected(false);
        }
        getData().get(position).setSelected(true);
        notifyDataSetChanged();
    }

    @Override
    public void convert(BaseViewHolder baseViewHolder, RecommendCategoryBean recommendCategoryBean) {
        bindCategory(baseViewHolder, recommendCategoryBean);
    }

    public void bindCategory(BaseViewHolder helper, RecommendCategoryBean item) {
        LinearLayout mContent=helper.getView(ViewIds4.ll_content_layout);
        helper.setText(ViewIds4.stv_category_subtitle, item.getCat_name());
        //设置选中的颜色

        ShapeTextView mTextView = helper.getView(ViewIds4.stv_category_subtitle);
        // Selected rows get main-colour text on a 10% alpha fill of the same colour; other rows
        // get #333333 text on white.
        if (item.isSelected()) {
            mTextView.setTextColor(CommonUtils.getMainColor());
            mTextView.setMSolid(CommonUtils.getMainAlphaColor(0.1f));
        } else {
            mTextView.setTextColor(Color.parseColor("#333333"));
            mTextView.setMSolid(Color.parseColor("#ffffff"));
        }
    }

}
