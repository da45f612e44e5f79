/*
 * Binds each IntegralKingClass item into a list cell, showing its name and either a local image
 * resource or a remote icon.
 */
package unnamed;

import android.widget.ImageView;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evdania.ddshop.bean.integralmall.IntegralMallNewIndexBean;
import com.evdania.ddshop.util.ScreenUtil;
import com.evdania.ddshop.util.glide.GlideEngine;

import java.util.List;

public class IntegralKingAdapter extends BaseQuickAdapter<IntegralMallNewIndexBean.IntegralKingClass, BaseViewHolder> {
	public IntegralKingAdapter(List<IntegralMallNewIndexBean.IntegralKingClass> list) {
		super(LayoutIds.rv_item_imtegral_king_class, list);
	}
	@Override
	public void convert(BaseViewHolder helper, IntegralMallNewIndexBean.IntegralKingClass item) {
		// Holders are marked non-recyclable, so RecyclerView keeps them out of its reuse pool.
		helper.setIsRecyclable(false);
		helper.getView(ViewIds4.lv_king_class)
				.setLayoutParams(new LinearLayout.LayoutParams(ScreenUtil.getScreenWidth() / 5, LinearLayout.LayoutParams.WRAP_CONTENT));
		helper.setText(ViewIds4.tv_platform_rights, item.getName());
		// A nonzero image id takes priority; 0 means no local resource, so the icon URL is loaded
		// instead.
		if (item.getImage() != 0) {
			helper.setImageResource(ViewIds4.iv_platform_rights, item.getImage());
		}else {
			GlideEngine.loadUrlImage(helper.itemView.getContext(),item.getIcon(),(ImageView) helper.getView(ViewIds4.iv_platform_rights));
		}
	}

}
