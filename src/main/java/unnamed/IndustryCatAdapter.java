/*
 * RecyclerView adapter for category tabs, built on BaseQuickAdapter. Each row shows the item's
 * cat_alars text. The row either wraps its content with an R.dimen.dp_15 right margin or fills the
 * parent width with no margin. A selected row shows an indicator with bold 14sp text; the others
 * hide it and use normal 13sp text. selectCategory keeps a single selection by clearing every
 * flag, setting one, and redrawing the list.
 */
package unnamed;

import android.graphics.Typeface;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evdania.ddshop.bean.home.PublicCustomDataBean;

import java.util.List;

public class IndustryCatAdapter extends BaseQuickAdapter<PublicCustomDataBean.RecommendCatBean, BaseViewHolder> {


    /**
     * Fixed at construction and applied to every row in convert.
     */
    public boolean wrapContent;

    public IndustryCatAdapter(List<PublicCustomDataBean.RecommendCatBean> data, boolean wrapContent) {
        super(R.layout.item_rv_industry_chain_recommend_cat_layout,data);
        this.wrapContent = wrapContent;
    }

    @Override
    public void convert(BaseViewHolder helper, PublicCustomDataBean.RecommendCatBean item) {
        TextView tvCategory = helper.getView(R.id.tv_category_title);
        tvCategory.setText(item.getCat_alars());

        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                wrapContent ? ViewGroup.LayoutParams.WRAP_CONTENT : ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        if (wrapContent) {
            layoutParams.setMargins(0, 0, (int) getContext().getResources().getDimension(R.dimen.dp_15), 0);
        }else {
            layoutParams.setMargins(0, 0, 0, 0);
        }

        helper.getView(R.id.ll_item_content).setLayoutParams(layoutParams);


        // Both branches set visibility, text size and typeface, so a recycled holder never keeps
        // the previous row's selected styling.
        if (item.isSelected()) {
            helper.setVisible(R.id.iv_indicator, true);
            tvCategory.setTextSize(14);
            tvCategory.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        }else {
            helper.setVisible(R.id.iv_indicator, false);
            tvCategory.setTextSize(13);
            tvCategory.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        }
    }

    /**
     * Position must be inside getData(); otherwise get throws IndexOutOfBoundsException after
     * every flag has already been cleared. notifyDataSetChanged rebinds all rows because the
     * previously selected index is not tracked.
     */
    public void selectCategory(int position){
        for (int i = 0; i < getData().size(); i++) {
            getData().get(i).setSelected(false);
        }

        getData().get(position).setSelected(true);
        notifyDataSetChanged();
    }
}
