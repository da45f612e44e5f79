/*
 * Shows third-level category entries in a list, one row per CateThreeLevelBean, with the category
 * name as text and its logo loaded into an image view.
 */
package unnamed;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evdania.ddshop.bean.category.CateThreeLevelBean;
import com.evdania.ddshop.util.glide.GlideEngine;

import java.util.List;

public class CateThreeLevelChildAdapter extends BaseQuickAdapter<CateThreeLevelBean, BaseViewHolder> {

    public CateThreeLevelChildAdapter(List<CateThreeLevelBean> data) {
        // Each row is inflated from the children item layout, and the data list goes straight to
        // the base adapter.
        super(LayoutIds.item_rv_cate_three_level_children_layout, data);
    }


    @Override
    public void convert(BaseViewHolder helper, CateThreeLevelBean item) {
        bindCateItem(helper, item);
    }

    // 绑定数据
    public void bindCateItem(BaseViewHolder helper, CateThreeLevelBean item) {
        helper.setText(ViewIds4.tv_cat_name, item.getName());
        // The logo loads through GlideEngine with the adapter's context and 10.0F as its last
        // argument.
        GlideEngine.loadImage(getContext(), item.getLogo(), (ImageView) helper.getView(ViewIds4.iv_logo), 10.0F);
    }

}
