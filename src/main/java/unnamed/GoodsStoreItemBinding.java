/*
 * Binds one store item layout: a CardView as the outer container, a RoundImageView, a plain
 * ImageView, and three ChangeTextSizeView text fields for a name and two tip messages. The
 * constructor hands the root to ViewDataBinding and then stores each view once.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.evdania.ddshop.view.custom.RoundImageView;
import com.evdania.ddshop.widget.ChangeTextSizeView;

public abstract class GoodsStoreItemBinding extends ViewDataBinding {
  @NonNull
  public final CardView goodsParentLl;

  @NonNull
  public final RoundImageView ivStoreImage;

  @NonNull
  public final ImageView rvGoodsImage;

  /**
   * stvTipMsg and tvTipMsg are both ChangeTextSizeView, so only the name tells them apart where
   * they are used.
   */
  @NonNull
  public final ChangeTextSizeView stvTipMsg;

  @NonNull
  public final ChangeTextSizeView tvStoreName;

  @NonNull
  public final ChangeTextSizeView tvTipMsg;

  public GoodsStoreItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView goodsParentLl, RoundImageView ivStoreImage, ImageView rvGoodsImage,
      ChangeTextSizeView stvTipMsg, ChangeTextSizeView tvStoreName, ChangeTextSizeView tvTipMsg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.goodsParentLl = goodsParentLl;
    this.ivStoreImage = ivStoreImage;
    this.rvGoodsImage = rvGoodsImage;
    this.stvTipMsg = stvTipMsg;
    this.tvStoreName = tvStoreName;
    this.tvTipMsg = tvTipMsg;
  }
}
