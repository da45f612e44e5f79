/*
 * Holds final references to the views of a goods details basic-info layout, filled once by the
 * constructor and exposed as public fields. inflate and bind both attach an existing root view to
 * the item_good_details_index3_basic_info layout through ViewDataBinding.bind; inflate only
 * supplies DataBindingUtil's default component.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evdania.ddshop.widget.ChangeTextSizeView;

public abstract class GoodsDetailsBasicInfoBinding extends ViewDataBinding {
  /**
   * Declared as a plain View, so only View methods are available without a cast; serviceClickArea
   * below is typed the same way.
   */
  @NonNull
  public final View activityClickArea;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final ImageView ivInviteTemplate;

  @NonNull
  public final LinearLayout llActivity;

  @NonNull
  public final LinearLayout llAddressToArea;

  @NonNull
  public final LinearLayout llFreight;

  @NonNull
  public final LinearLayout llGoodsCost;

  @NonNull
  public final LinearLayout llGoodsSpecification;

  @NonNull
  public final LinearLayout llInviteTemplate;

  @NonNull
  public final LinearLayout llService;

  @NonNull
  public final LinearLayout llTotalCost;

  @NonNull
  public final LinearLayout llTotalSpecification;

  @NonNull
  public final RelativeLayout rlActivity;

  @NonNull
  public final RelativeLayout rlService;

  @NonNull
  public final RecyclerView rvActivity;

  @NonNull
  public final RecyclerView rvService;

  @NonNull
  public final RecyclerView rvSkuSelectable;

  @NonNull
  public final View serviceClickArea;

  /**
   * The eight fields from here on are all typed ChangeTextSizeView.
   */
  @NonNull
  public final ChangeTextSizeView tvCostTitle;

  @NonNull
  public final ChangeTextSizeView tvFreightDesc;

  @NonNull
  public final ChangeTextSizeView tvFreightNumber;

  @NonNull
  public final ChangeTextSizeView tvSelectedCost;

  @NonNull
  public final ChangeTextSizeView tvSelectedSpecification;

  @NonNull
  public final ChangeTextSizeView tvSpecificationTitle;

  @NonNull
  public final ChangeTextSizeView tvToAddress;

  @NonNull
  public final ChangeTextSizeView tvTotalSpecification;

  /**
   * Each argument is stored in the field of the same name; the fields are final, so a binding
   * always refers to the views it was built with.
   */
  public GoodsDetailsBasicInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View activityClickArea, LinearLayout container,
      ImageView ivInviteTemplate, LinearLayout llActivity, LinearLayout llAddressToArea,
      LinearLayout llFreight, LinearLayout llGoodsCost, LinearLayout llGoodsSpecification,
      LinearLayout llInviteTemplate, LinearLayout llService, LinearLayout llTotalCost,
      LinearLayout llTotalSpecification, RelativeLayout rlActivity, RelativeLayout rlService,
      RecyclerView rvActivity, RecyclerView rvService, RecyclerView rvSkuSelectable,
      View serviceClickArea, ChangeTextSizeView tvCostTitle, ChangeTextSizeView tvFreightDesc,
      ChangeTextSizeView tvFreightNumber, ChangeTextSizeView tvSelectedCost,
      ChangeTextSizeView tvSelectedSpecification, ChangeTextSizeView tvSpecificationTitle,
      ChangeTextSizeView tvToAddress, ChangeTextSizeView tvTotalSpecification) {
    // The base constructor must run first; it receives the binding component, the root view and
    // the count of observed local fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.activityClickArea = activityClickArea;
    this.container = container;
    this.ivInviteTemplate = ivInviteTemplate;
    this.llActivity = llActivity;
    this.llAddressToArea = llAddressToArea;
    this.llFreight = llFreight;
    this.llGoodsCost = llGoodsCost;
    this.llGoodsSpecification = llGoodsSpecification;
    this.llInviteTemplate = llInviteTemplate;
    this.llService = llService;
    this.llTotalCost = llTotalCost;
    this.llTotalSpecification = llTotalSpecification;
    this.rlActivity = rlActivity;
    this.rlService = rlService;
    this.rvActivity = rvActivity;
    this.rvService = rvService;
    this.rvSkuSelectable = rvSkuSelectable;
    this.serviceClickArea = serviceClickArea;
    this.tvCostTitle = tvCostTitle;
    this.tvFreightDesc = tvFreightDesc;
    this.tvFreightNumber = tvFreightNumber;
    this.tvSelectedCost = tvSelectedCost;
    this.tvSelectedSpecification = tvSelectedSpecification;
    this.tvSpecificationTitle = tvSpecificationTitle;
    this.tvToAddress = tvToAddress;
    this.tvTotalSpecification = tvTotalSpecification;
  }

  /**
   * Despite its name, this creates no views: it binds the given, already inflated view using
   * DataBindingUtil's default binding component, so the view must come from the layout that bind
   * expects.
   */
  @NonNull
  public static GoodsDetailsBasicInfoBinding inflate(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static GoodsDetailsBasicInfoBinding bind(@NonNull View view, Object component) {
    // The result is cast to this class, and the cast assumes the view was inflated from the layout
    // whose id is passed here.
    return (GoodsDetailsBasicInfoBinding) ViewDataBinding.bind(component, view, R.layout.item_good_details_index3_basic_info);
  }
}
