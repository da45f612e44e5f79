/*
 * Renders comment-filter titles in a list. Each item is cast to GoodsCommentsBean.TitleBean and
 * shown as its name plus an optional count in parentheses: red and bold when selected, dark grey
 * and regular otherwise.
 */
package unnamed;

import android.graphics.Color;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evdania.ddshop.bean.goods.GoodsCommentsBean;

import java.util.List;

public class CommentFilterTypeAdapter extends BaseQuickAdapter {
    public CommentFilterTypeAdapter(List list) {
        super(LayoutIds.item_goods_comment_filter_type_layout, list);
    }

    public void convertTitle(BaseViewHolder holder, GoodsCommentsBean.TitleBean titleBean) {
        TextView textView = (TextView) holder.getView(ViewIds4.tv_title);
        StringBuilder sb = new StringBuilder();
        sb.append(titleBean.getName());
        // An empty or null count adds nothing. Name "Good" with count "12" gives "Good(12)", and
        // with count "" gives "Good".
        sb.append(TextUtils.isEmpty(titleBean.getCount()) ? "" : "(" + titleBean.getCount() + ")");
        textView.setText(sb.toString());

        // Both branches set the colour and the typeface, so a recycled view never keeps the
        // selected style.
        if (titleBean.isSelected()) {
            textView.setTextColor(Color.parseColor("#F71111"));
            // Selected titles are bold, and all others are regular.
            textView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        } else {
            textView.setTextColor(Color.parseColor("#3D3D3D"));
            textView.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        }
    }

    @Override
    public void convert(BaseViewHolder holder, Object item) {
        // The cast throws ClassCastException if the list holds anything other than TitleBean.
        convertTitle(holder, (GoodsCommentsBean.TitleBean) item);
    }
}
