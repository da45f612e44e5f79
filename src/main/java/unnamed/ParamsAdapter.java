/*
 * For each activity tile, loads the param's image into the row and makes a tap open the
 * destination chosen by CustomActUtils from the param's type and value.
 */
package unnamed;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evdania.ddshop.bean.customact.CustomActParamsBean;
import com.evdania.ddshop.util.CustomActUtils;
import com.evdania.ddshop.util.glide.GlideEngine;

import java.util.List;

/** An activity page's picture tiles: each param's image, a tap opening the page its type and value name. */
public class ParamsAdapter extends BaseQuickAdapter<CustomActParamsBean, BaseViewHolder> {
    public ParamsAdapter(List<CustomActParamsBean> data) {
        super(LayoutIds.item_custom_act_image_child2, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, CustomActParamsBean item) {
        GlideEngine.loadUrlImage(getContext(), item.getImage(), (ImageView) holder.getView(ViewIds4.iv_image));
        // The click handler is set again on every bind, so a recycled row opens the destination of
        // the item it now shows.
        CustomActUtils.setCustomActViewClick(getContext(), holder.itemView, item.getType(), item.getValue());
    }
}
