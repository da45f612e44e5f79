/*
 * Adapter that renders store detail rows for a goods item, choosing one of two row layouts by each
 * item's mId. category and place use the first row with an icon, a name padded to a shared width
 * and a description; hot and vr use the second row, a tinted gradient box with its own icon and
 * description, and hot also shows a badge image. maxNameLength, set once in the constructor, is
 * the width each padded name is brought up to.
 */
package unnamed;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.shapelibrary.widget.ShapeLinearLayout;
import com.evdania.ddshop.bean.goods.GoodsDetailV4Bean;

import java.util.List;

public class StoreCategoryAdapter extends BaseQuickAdapter<GoodsDetailV4Bean.StoreBean.ItemsBean, BaseViewHolder> {
    public int maxNameLength;

    public StoreCategoryAdapter(List<GoodsDetailV4Bean.StoreBean.ItemsBean> _data, int maxNameLength) {
        super(LayoutIds.rv_item_goods_store_category_and_place, _data);
        this.maxNameLength = maxNameLength;
    }

    public void convertItem(BaseViewHolder holder, GoodsDetailV4Bean.StoreBean.ItemsBean item) {
        LinearLayout llParent1 = (LinearLayout) holder.getView(ViewIds4.ll_parent1);
        ImageView ivIcon1 = (ImageView) holder.getView(ViewIds4.iv_icon1);
        TextView tvDesc1 = (TextView) holder.getView(ViewIds4.tv_desc1);
        ShapeLinearLayout llParent2 = (ShapeLinearLayout) holder.getView(ViewIds4.ll_parent2);
        ImageView ivIcon2 = (ImageView) holder.getView(ViewIds4.iv_icon2);
        ImageView ivHot = (ImageView) holder.getView(ViewIds4.iv_hot_list);
        TextView tvDesc2 = (TextView) holder.getView(ViewIds4.tv_desc2);
        // Both rows and the badge are hidden first because holders are recycled; each case then
        // shows only what it needs, and an unknown mId leaves the row empty.
        llParent1.setVisibility(View.GONE);
        llParent2.setVisibility(View.GONE);
        ivHot.setVisibility(View.GONE);
        String mId = item.getMId();
        // A null mId would throw here, as switching on a String dereferences it.
        switch (mId) {
            case "category":
                llParent1.setVisibility(View.VISIBLE);
                ivIcon1.setImageResource(DrawableIds.icon_good_details_class);
                // Padding count: with maxNameLength 4 and the name "ab", num is 2 and two space
                // strings are appended; a name longer than the maximum gives a negative num and no
                // padding.
                int num = this.maxNameLength - item.getName().length();
                StringBuffer wordBuffer = new StringBuffer();
                wordBuffer.append(item.getName());
                for (int i = 0; i < num; i++) {
                    wordBuffer.append(getContext().getResources().getString(StringIds.space_like_a_chinese_word));
                }
                holder.setText(ViewIds4.tv_name, wordBuffer.toString());
                // A null or empty description shows as empty text.
                tvDesc1.setText(TextUtils.isEmpty(item.getDesc()) ? "" : item.getDesc());
                return;
            case "place":
                llParent1.setVisibility(View.VISIBLE);
                ivIcon1.setImageResource(DrawableIds.icon_good_details_location_black);
                // Same padding as the category case; only the icon differs.
                int num2 = this.maxNameLength - item.getName().length();
                StringBuffer wordBuffer2 = new StringBuffer();
                wordBuffer2.append(item.getName());
                for (int i2 = 0; i2 < num2; i2++) {
                    wordBuffer2.append(getContext().getResources().getString(StringIds.space_like_a_chinese_word));
                }
                holder.setText(ViewIds4.tv_name, wordBuffer2.toString());
                tvDesc1.setText(TextUtils.isEmpty(item.getDesc()) ? "" : item.getDesc());
                return;
            case "hot":
                llParent2.setVisibility(View.VISIBLE);
                ivHot.setVisibility(View.VISIBLE);
                // Start and end colours are the same, giving a flat tint.
                llParent2.setMGradientStartColor(Color.parseColor("#FEF0F0"));
                llParent2.setMGradientEndColor(Color.parseColor("#FEF0F0"));
                ivIcon2.setImageResource(DrawableIds.icon_good_details_hotlist);
                tvDesc2.setText(TextUtils.isEmpty(item.getDesc()) ? "" : item.getDesc());
                return;
            case "vr":
                // Unlike hot, the badge image stays hidden from the reset above.
                llParent2.setVisibility(View.VISIBLE);
                llParent2.setMGradientStartColor(Color.parseColor("#F2F2FE"));
                llParent2.setMGradientEndColor(Color.parseColor("#F2F2FE"));
                ivIcon2.setImageResource(DrawableIds.iv_details_vr);
                tvDesc2.setText(TextUtils.isEmpty(item.getDesc()) ? "" : item.getDesc());
                return;
            default:
                return;
        }
    }

    @Override // com.chad.library.adapter.base.BaseQuickAdapter
    public void convert(BaseViewHolder baseViewHolder, GoodsDetailV4Bean.StoreBean.ItemsBean itemsBean) {
        convertItem(baseViewHolder, itemsBean);
    }
}
