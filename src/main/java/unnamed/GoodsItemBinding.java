/*
 * Holds the views of a goods item layout for data binding, so code can reach them as fields
 * without lookups: an icon, the card container, a tagged title, the price and two resizable text
 * views.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.evdania.ddshop.widget.ChangeTextSizeView;
import com.view.text.view.TagTextView;

public abstract class GoodsItemBinding extends ViewDataBinding {

	@NonNull
	public final ImageView goodsIconIv;

	@NonNull
	public final CardView goodsParentLl;

	@NonNull
	public final ChangeTextSizeView isDdXhTv;

	@NonNull
	public final TagTextView titleTv;

	@NonNull
	public final TextView tvGoodsPrice;

	@NonNull
	public final ChangeTextSizeView unitTv;

	/**
	 * Passes the binding component, root and local field count to ViewDataBinding and keeps each
	 * view reference as given.
	 */
	public GoodsItemBinding(Object bindingComponent, View root, int localFieldCount,
			ImageView goodsIconIv, CardView goodsParentLl, ChangeTextSizeView isDdXhTv, TagTextView titleTv, TextView tvGoodsPrice, ChangeTextSizeView unitTv) {

		super(bindingComponent, root, localFieldCount);

		this.goodsIconIv = goodsIconIv;
		this.goodsParentLl = goodsParentLl;
		this.isDdXhTv = isDdXhTv;
		this.titleTv = titleTv;
		this.tvGoodsPrice = tvGoodsPrice;
		this.unitTv = unitTv;
	}

}
