/*
 * Binds goods specification items into list rows. convert hands each item to bindSpec, which shows
 * the item's thumbnail, or the adapter's defaultThumb when that is empty, sets the name, shows the
 * out-of-stock label for hidden items and outlines the selected item.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evdania.ddshop.bean.integralmall.IntegralGoodsSpecsBean;
import com.evdania.ddshop.util.glide.GlideEngine;

import java.util.List;
import java.util.Objects;

/**
 *
 * Description: 积分规格适配器
 */

public class IntegralSpecAdapter extends BaseQuickAdapter<IntegralGoodsSpecsBean, BaseViewHolder> {

    private String defaultThumb;

    public IntegralSpecAdapter(List<IntegralGoodsSpecsBean> data, String defaultThumb) {
        super(LayoutIds.rv_item_goods_specification, data);
        this.defaultThumb = defaultThumb;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder baseViewHolder, IntegralGoodsSpecsBean s) {
        bindSpec(baseViewHolder, s);
    }

    public void bindSpec(BaseViewHolder holder, IntegralGoodsSpecsBean spec) {
        Context context = holder.itemView.getContext();
        String url = TextUtils.isEmpty(spec.getThumb()) ? defaultThumb : spec.getThumb();
        ImageView imageView = holder.findView(ViewIds5.imageView);
        // Fails at once with NullPointerException when the row layout lacks the imageView.
        Objects.requireNonNull(imageView);
        GlideEngine.loadUrlImage(context, url, imageView);
        holder.setText(ViewIds5.textView, spec.getName());
        holder.getView(ViewIds5.tv_out_of_stock).setVisibility(spec.isHidden() ? View.VISIBLE : View.GONE);
        if (spec.isSelected()) {//已选中背景颜色
            holder.getView(ViewIds5.rl_parent).setBackgroundResource(DrawableIds2.shape_corner_outline_f71111_10);
        } else {
            // Rows are reused, so the background must be cleared here; otherwise a row that once
            // showed a selected item would keep the outline.
            holder.getView(ViewIds5.rl_parent).setBackground(null);
        }
    }
}
