/*
 * Binds bottom-menu entries to rows showing a name and an icon. The text, colour and image of each
 * row depend only on the item's selected flag, which is read again on every bind.
 */
package unnamed;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evdania.ddshop.bean.information.InformationBottomBean;
import com.evdania.ddshop.util.glide.GlideEngine;

import java.util.List;

//底部菜单
public class InformationBottomAdapter extends BaseQuickAdapter<InformationBottomBean.InformationBottomItemBean,
        BaseViewHolder> {
    /**
     * Both colours are colour ints passed straight to setTextColor, not resource ids; changing
     * these fields affects rows only when they are next bound.
     */
    public int selectedColor;
    public int defaultColor;

    public InformationBottomAdapter(List<InformationBottomBean.InformationBottomItemBean> list, int selectedColor,
                                    int defaultColor) {
        super(R.layout.rv_item_information_bottom_item, list);
        this.selectedColor = selectedColor;
        this.defaultColor = defaultColor;
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, InformationBottomBean.InformationBottomItemBean item) {
        // Selected rows show check_title with selection_image, and other rows show title with
        // default_image. A change to isSelected appears only after the row is rebound.
        if (item.isSelected()) {
            helper.setText(R.id.tv_menu_name, item.getCheck_title());
            helper.setTextColor(R.id.tv_menu_name, selectedColor);
            GlideEngine.loadUrlImage(getContext(), item.getSelection_image(), helper.getView(R.id.iv_menu_icon));
        } else {
            helper.setText(R.id.tv_menu_name, item.getTitle());
            helper.setTextColor(R.id.tv_menu_name, defaultColor);
            GlideEngine.loadUrlImage(getContext(), item.getDefault_image(), helper.getView(R.id.iv_menu_icon));
        }
    }
}
