/*
 * Binds each HomePageBean.MenuBean in the list to one row of the rv_item_public_brand_child
 * layout: the library calls convert per row, which delegates to convertBrand to load the bean's
 * image URL into the row's image view and show its title.
 */
package unnamed;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evdania.ddshop.bean.home.HomePageBean;
import com.evdania.ddshop.util.glide.GlideEngine;
import com.evdania.ddshop.view.custom.RoundImageView;

import java.util.List;

public class BrandAdapter extends BaseQuickAdapter<HomePageBean.MenuBean, BaseViewHolder> {

    public BrandAdapter(List<HomePageBean.MenuBean> list) {
        super(LayoutIds.rv_item_public_brand_child, list);
    }

    @Override
    public void convert(BaseViewHolder helper, HomePageBean.MenuBean item) {
        convertBrand(helper, item);
    }

    public void convertBrand(BaseViewHolder helper, HomePageBean.MenuBean bean){

        // The cast requires ViewIds4.imageView in that layout to be a RoundImageView, or it throws
        // ClassCastException.
        RoundImageView imgBrandIcon = (RoundImageView) helper.findView(ViewIds4.imageView);

        GlideEngine.loadUrlImage(getContext(), bean.getImage(),
                imgBrandIcon);

        helper.setText(ViewIds4.tv_brand_name,bean.getTitle());

    }

}
