/*
 * Binds each list item as a menu entry by loading its icon URL into the item image and then
 * setting the card's dimension ratio from the adapter's two ratio fields. convert casts every item
 * to a menu entry and passes it to bindAdItem. setRatio only changes the fields, so views already
 * bound keep their old ratio until they are bound again.
 */
package unnamed;

import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evdania.ddshop.bean.home.HomePageBean;
import com.evdania.ddshop.util.glide.GlideEngine;

import java.util.List;

public class ImageAdAdapter extends BaseQuickAdapter{
    public int ratioWidth = 190;
    public int ratioHeight = 350;
    public ImageAdAdapter(@Nullable List data) {
        super(R.layout.rv_item_public_iamge_ad_child, data);
    }

    public void bindAdItem(@NonNull BaseViewHolder holder, HomePageBean.MenuBean data) {
        ImageView imageView = holder.findView(R.id.imageView);
        GlideEngine.loadUrlImage(getContext(), data.getIcon(), imageView);
        ConstraintLayout clContent = (ConstraintLayout) holder.getView(R.id.cl_content);
        // The set is cloned from the live layout so that applyTo keeps every existing constraint
        // and changes only the card's ratio.
        ConstraintSet constraintSet = new ConstraintSet();
        constraintSet.clone(clContent);
        // With the defaults this builds "h,350:190": the height field comes before the width, and
        // the leading letter names the side the ratio constrains.
        StringBuffer stringBuffer = new StringBuffer("h,");
        stringBuffer.append(ratioHeight + ":");
        stringBuffer.append(ratioWidth + "");
        constraintSet.setDimensionRatio(R.id.cardview, stringBuffer.toString());
        constraintSet.applyTo(clContent);
    }

    public void setRatio(int width, int height) {
        this.ratioWidth = width;
        this.ratioHeight = height;
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, Object data) {
        bindAdItem(holder, (HomePageBean.MenuBean) data);
    }
}
