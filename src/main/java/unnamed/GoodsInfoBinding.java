/*
 * Abstract data-binding base for a goods-info screen holding eight view references. These are a
 * message card, back and goods icons, a RecyclerView, a rich text view, a star rating bar, and the
 * goods-name and star-count text views. A concrete subclass finds these views in the inflated
 * layout and passes them to the constructor, which stores them in final fields. The binding
 * component, root view and local field count go to ViewDataBinding.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.example.shapelibrary.widget.ShapeLinearLayout;
import com.evdania.ddshop.widget.star.SimpleRatingBar;
import com.ts_xiaoa.ts_widget.RichTextView;

public abstract class GoodsInfoBinding extends ViewDataBinding {
  @NonNull
  public final ShapeLinearLayout clvGoodsMsg;
  @NonNull
  public final ImageView ivBack;
  @NonNull
  public final ImageView ivGoodsIc;
  @NonNull
  public final RecyclerView recyclerView;
  @NonNull
  public final RichTextView rtvUnrealName;
  @NonNull
  public final SimpleRatingBar srbStar;
  @NonNull
  public final TextView tvGoodsName;
  @NonNull
  public final TextView tvStarCount;

  /**
   * The views must be passed in this parameter order; each is assigned to the matching final
   * field.
   */
  public GoodsInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ShapeLinearLayout clvGoodsMsg, ImageView ivBack, ImageView ivGoodsIc,
      RecyclerView recyclerView, RichTextView rtvUnrealName, SimpleRatingBar srbStar,
      TextView tvGoodsName, TextView tvStarCount) {
    // The local field count tells ViewDataBinding how many observable fields it tracks for this
    // binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.clvGoodsMsg = clvGoodsMsg;
    this.ivBack = ivBack;
    this.ivGoodsIc = ivGoodsIc;
    this.recyclerView = recyclerView;
    this.rtvUnrealName = rtvUnrealName;
    this.srbStar = srbStar;
    this.tvGoodsName = tvGoodsName;
    this.tvStarCount = tvStarCount;
  }
}
