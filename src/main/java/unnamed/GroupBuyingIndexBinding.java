/*
 * Abstract data-binding class that holds seven views of one layout as final, non-null fields: two
 * ImageViews, three LinearLayouts and two RecyclerViews. Besides the constructor that a subclass
 * calls, it offers static bind methods that attach a binding to an already inflated view. The
 * one-argument form supplies the default binding component and delegates to the two-argument form.
 * That form asks ViewDataBinding for the binding of layout item_good_details_index4_group_buying.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class GroupBuyingIndexBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivGroupRuleBig;

  @NonNull
  public final ImageView ivGroupRuleNormal;

  @NonNull
  public final LinearLayout llGroupBuying;

  @NonNull
  public final LinearLayout llIsGroup;

  @NonNull
  public final LinearLayout llParent;

  @NonNull
  public final RecyclerView rvGroupHistory1;

  @NonNull
  public final RecyclerView rvGroupHistory2;

  public GroupBuyingIndexBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivGroupRuleBig, ImageView ivGroupRuleNormal, LinearLayout llGroupBuying,
      LinearLayout llIsGroup, LinearLayout llParent, RecyclerView rvGroupHistory1,
      RecyclerView rvGroupHistory2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivGroupRuleBig = ivGroupRuleBig;
    this.ivGroupRuleNormal = ivGroupRuleNormal;
    this.llGroupBuying = llGroupBuying;
    this.llIsGroup = llIsGroup;
    this.llParent = llParent;
    this.rvGroupHistory1 = rvGroupHistory1;
    this.rvGroupHistory2 = rvGroupHistory2;
  }

  public static GroupBuyingIndexBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static GroupBuyingIndexBinding bind(@NonNull View view, Object bindingComponent) {
    // The cast holds only when the view was inflated from this layout id, so that the binding
    // returned is of this type.
    return (GroupBuyingIndexBinding)bind(bindingComponent, view, LayoutIds.item_good_details_index4_group_buying);
  }
}
