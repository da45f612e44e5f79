/*
 * Lists categories, each a title over a subtitle, and keeps one of them selected. selectPosition
 * rewrites every item's flag and refreshes, and convert then draws each row, aligning it by its
 * place in the list and coloring the selected one.
 */
package unnamed;

import android.graphics.Color;
import android.view.Gravity;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.shapelibrary.widget.ShapeTextView;
import com.evdania.ddshop.bean.home.RecommendCategoryBean;

import java.util.List;

public class RecommendCategoryAdapter extends BaseQuickAdapter<RecommendCategoryBean, BaseViewHolder> {

    public RecommendCategoryAdapter(List<RecommendCategoryBean> data) {
        super(R.layout.public_rv_recommend_category_layout,data);
    }

    /**
     * Keeps a single selection by clearing every flag first; a position outside the list throws
     * from get, and notifyDataSetChanged redraws all rows.
     */
    public void selectPosition(int position) {
        for (int i = 0; i < getData().size(); i++) {
            getData().get(i).setSelected(false);
        }
        getData().get(position).setSelected(true);
        notifyDataSetChanged();
    }

    @Override
    public void convert(BaseViewHolder helper, RecommendCategoryBean item) {
        bindCategory(helper, item);
    }

    public void bindCategory(BaseViewHolder helper, RecommendCategoryBean item) {
        LinearLayout ll_content_layout = helper.getView(R.id.ll_content_layout);
        try {
            // The first row sits at the start, the last at the end and the rest are centered; with
            // only one item the first branch wins. Any failure in the position lookup falls back
            // to centering.
            if (0 == getItemPosition(item)) {
                ll_content_layout.setGravity(Gravity.CENTER_VERTICAL);
            } else if ((getData().size() - 1) == getItemPosition(item)) {
                ll_content_layout.setGravity(Gravity.RIGHT | Gravity.CENTER_VERTICAL);
            } else {
                ll_content_layout.setGravity(Gravity.CENTER_HORIZONTAL);
            }
        } catch (Exception e) {
            e.printStackTrace();
            ll_content_layout.setGravity(Gravity.CENTER_HORIZONTAL);
        }
        helper.setText(R.id.tv_category_title, item.getTitle());
        helper.setText(R.id.stv_category_subtitle, item.getSubtitle());
        ShapeTextView textView = helper.getView(R.id.stv_category_subtitle);
        if (item.isSelected()) {
            textView.setTextColor(Color.parseColor("#f71111"));
            helper.setTextColor(R.id.tv_category_title, Color.parseColor("#f71111"));
            // Stroke width 1 outlines only the selected subtitle; the other rows get 0, which
            // removes the outline.
            textView.setMStrokeWidth(1);
        } else {
            textView.setTextColor(Color.parseColor("#FF3D3D3D"));
            helper.setTextColor(R.id.tv_category_title, Color.parseColor("#FF3D3D3D"));
            textView.setMStrokeWidth(0);
        }
    }
}
