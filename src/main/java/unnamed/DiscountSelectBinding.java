/*
 * Holds the seventeen views of a discount selection panel for a concrete data binding subclass to
 * fill. Most views come in matching pairs: llCan/llCanNot, recyclerViewCan/recyclerViewCanNot,
 * tvCan/tvCanNot and ivCanUse/ivNotUse. Separate layouts hold the current discount, the
 * no-discount state and the submit row. No logic lives here; the constructor only stores what it
 * receives.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class DiscountSelectBinding extends ViewDataBinding {
  /**
   * ivCanUse and ivNotUse are the image halves of the paired groups; ivClose is the only image
   * outside them.
   */
  @NonNull
  public final ImageView ivCanUse;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivNotUse;

  @NonNull
  public final LinearLayout llCan;

  @NonNull
  public final LinearLayout llCanNot;

  @NonNull
  public final LinearLayout llCurrentDiscountLayout;

  @NonNull
  public final LinearLayout llDiscount;

  @NonNull
  public final LinearLayout llNoDiscountLayout;

  @NonNull
  public final LinearLayout llSubmitLayout;

  @NonNull
  public final RecyclerView recyclerViewCan;

  @NonNull
  public final RecyclerView recyclerViewCanNot;

  @NonNull
  public final TextView tvCan;

  @NonNull
  public final TextView tvCanNot;

  @NonNull
  public final TextView tvClickExplains;

  @NonNull
  public final TextView tvCurrentSelectedDiscount;

  @NonNull
  public final TextView tvSelectedDiscount;

  @NonNull
  public final TextView tvSubmit;

  /**
   * Parameters follow the field order exactly. A subclass that passes two same-typed views in
   * swapped order still compiles but binds the wrong views; for example, llCan and llCanNot are
   * both LinearLayout.
   */
  public DiscountSelectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivCanUse, ImageView ivClose, ImageView ivNotUse, LinearLayout llCan,
      LinearLayout llCanNot, LinearLayout llCurrentDiscountLayout, LinearLayout llDiscount,
      LinearLayout llNoDiscountLayout, LinearLayout llSubmitLayout, RecyclerView recyclerViewCan,
      RecyclerView recyclerViewCanNot, TextView tvCan, TextView tvCanNot, TextView tvClickExplains,
      TextView tvCurrentSelectedDiscount, TextView tvSelectedDiscount, TextView tvSubmit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCanUse = ivCanUse;
    this.ivClose = ivClose;
    this.ivNotUse = ivNotUse;
    this.llCan = llCan;
    this.llCanNot = llCanNot;
    this.llCurrentDiscountLayout = llCurrentDiscountLayout;
    this.llDiscount = llDiscount;
    this.llNoDiscountLayout = llNoDiscountLayout;
    this.llSubmitLayout = llSubmitLayout;
    this.recyclerViewCan = recyclerViewCan;
    this.recyclerViewCanNot = recyclerViewCanNot;
    this.tvCan = tvCan;
    this.tvCanNot = tvCanNot;
    this.tvClickExplains = tvClickExplains;
    this.tvCurrentSelectedDiscount = tvCurrentSelectedDiscount;
    this.tvSelectedDiscount = tvSelectedDiscount;
    this.tvSubmit = tvSubmit;
  }
}
