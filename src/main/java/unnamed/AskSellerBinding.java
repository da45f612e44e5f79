/*
 * Gives typed access to the views of the item_good_details_index6_ask_the_seller layout. The
 * constructor fills six view fields once, and two static bind methods attach a binding to a view
 * that is already inflated.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evdania.ddshop.widget.ChangeTextSizeView;

public abstract class AskSellerBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llAskSeller;

  @NonNull
  public final LinearLayout llNoAsk;

  @NonNull
  public final LinearLayout llParent;

  @NonNull
  public final RecyclerView rvAskSeller;

  @NonNull
  public final ChangeTextSizeView tvAskSeller;

  @NonNull
  public final ChangeTextSizeView tvAskSellerTitle;

  public AskSellerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llAskSeller, LinearLayout llNoAsk, LinearLayout llParent,
      RecyclerView rvAskSeller, ChangeTextSizeView tvAskSeller, ChangeTextSizeView tvAskSellerTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llAskSeller = llAskSeller;
    this.llNoAsk = llNoAsk;
    this.llParent = llParent;
    this.rvAskSeller = rvAskSeller;
    this.tvAskSeller = tvAskSeller;
    this.tvAskSellerTitle = tvAskSellerTitle;
  }

  /**
   * Uses DataBindingUtil's default component, so callers with no custom component can bind with
   * just the view.
   */
  public static AskSellerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static AskSellerBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for this layout id through the data binding library and casts it to
    // this abstract type.
    return (AskSellerBinding) ViewDataBinding.bind(component, view, LayoutIds.item_good_details_index6_ask_the_seller);
  }
}
