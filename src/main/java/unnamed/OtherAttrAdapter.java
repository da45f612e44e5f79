package unnamed;

import android.graphics.Typeface;
import android.widget.TextView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evdania.ddshop.bean.search.CategoryAndBrandBean;
import com.evdania.ddshop.util.CommonUtils;

/**
 * The row of attribute filters above the search results (model, source, each attribute). A row
 * shows its chosen value, or its title when nothing is chosen, and stands out while its popup is
 * open or a value is chosen.
 */
public class OtherAttrAdapter extends BindingAdapter<CategoryAndBrandBean, AttrLayoutBinding> {

    @Override
    public int getLayoutId(int viewType) {
        return LayoutIds.search_other_attr_item;
    }

    @Override
    public void convert(BaseViewHolder holder, AttrLayoutBinding binding, CategoryAndBrandBean item) {
        TextView name = binding.attrTv;
        boolean chosen = item.getSelectedAttribute() != null;
        name.setText(chosen ? item.getSelectedAttribute().getName() : item.getTitle());
        boolean highlight = chosen || item.isSelected();
        name.setTextColor(highlight ? CommonUtils.getMainColor() : 0xFF333333);
        name.setTypeface(highlight ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
        binding.ivAttrIcon.setRotation(item.isSelected() ? 0 : 180);
        holder.itemView.setOnClickListener(v -> dispatchItemClick(holder, v));
    }
}
