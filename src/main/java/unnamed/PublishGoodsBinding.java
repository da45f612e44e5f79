/*
 * Exposes the views of one data-binding layout as public final fields: text inputs, images,
 * labels, containers and a picture RecyclerView. The constructor hands the binding component, root
 * view and local field count to ViewDataBinding, then stores each view argument in the field of
 * the same name, so callers read views directly instead of looking them up.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.example.shapelibrary.widget.ShapeEditText;
import com.example.shapelibrary.widget.ShapeLinearLayout;
import com.example.shapelibrary.widget.ShapeTextView;

/**
 * Abstract, so an instance comes from a concrete subclass that supplies every view through the
 * constructor below.
 */
public abstract class PublishGoodsBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clTitleLayout;

  /**
   * Eleven ShapeEditText inputs follow, from etBrand to etWarehouseOfDelivery, each read or set
   * directly through its field.
   */
  @NonNull
  public final ShapeEditText etBrand;

  @NonNull
  public final ShapeEditText etCompanyName;

  @NonNull
  public final ShapeEditText etContact;

  @NonNull
  public final ShapeEditText etDesc;

  @NonNull
  public final ShapeEditText etGoodName;

  @NonNull
  public final ShapeEditText etGoodSn;

  @NonNull
  public final ShapeEditText etNumber;

  @NonNull
  public final ShapeEditText etPhone;

  @NonNull
  public final ShapeEditText etPrice;

  @NonNull
  public final ShapeEditText etUnit;

  @NonNull
  public final ShapeEditText etWarehouseOfDelivery;

  /**
   * Seven ImageView fields run from ivBack to ivTitleRight; titleRight, declared later, is a
   * separate ImageView from ivTitleRight.
   */
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivCategory;

  @NonNull
  public final ImageView ivContent;

  @NonNull
  public final ImageView ivGoodsInfo;

  @NonNull
  public final ImageView ivGoodsPic;

  @NonNull
  public final ImageView ivPlaceOfDelivery;

  @NonNull
  public final ImageView ivTitleRight;

  @NonNull
  public final LinearLayout llContact;

  @NonNull
  public final LinearLayout llGoods;

  /**
   * The only list view here; the constructor sets no adapter or layout manager, so the owning
   * screen must attach them before any item appears.
   */
  @NonNull
  public final RecyclerView recyclerViewPic;

  /**
   * rlCategory and rlPlaceOfDelivery share their name suffixes with ivCategory, tvCategory,
   * ivPlaceOfDelivery and tvPlaceOfDelivery.
   */
  @NonNull
  public final RelativeLayout rlCategory;

  @NonNull
  public final RelativeLayout rlPlaceOfDelivery;

  @NonNull
  public final ShapeLinearLayout sllDesc;

  @NonNull
  public final ShapeTextView stvAddReport;

  @NonNull
  public final ImageView titleRight;

  @NonNull
  public final TextView titleTitle;

  /**
   * Thirteen TextViews tvBt1 to tvBt13 are declared in string order, so the constructor takes them
   * as tvBt1, tvBt10 to tvBt13, then tvBt2 to tvBt9.
   */
  @NonNull
  public final TextView tvBt1;

  @NonNull
  public final TextView tvBt10;

  @NonNull
  public final TextView tvBt11;

  @NonNull
  public final TextView tvBt12;

  @NonNull
  public final TextView tvBt13;

  @NonNull
  public final TextView tvBt2;

  @NonNull
  public final TextView tvBt3;

  @NonNull
  public final TextView tvBt4;

  @NonNull
  public final TextView tvBt5;

  @NonNull
  public final TextView tvBt6;

  @NonNull
  public final TextView tvBt7;

  @NonNull
  public final TextView tvBt8;

  @NonNull
  public final TextView tvBt9;

  @NonNull
  public final TextView tvCategory;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvDescCount;

  @NonNull
  public final TextView tvPicDesc;

  @NonNull
  public final TextView tvPlaceOfDelivery;

  /**
   * Arguments follow the field declaration order; since many share a type, swapping two of the
   * same type compiles but binds the wrong view.
   */
  public PublishGoodsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clTitleLayout, ShapeEditText etBrand, ShapeEditText etCompanyName,
      ShapeEditText etContact, ShapeEditText etDesc, ShapeEditText etGoodName,
      ShapeEditText etGoodSn, ShapeEditText etNumber, ShapeEditText etPhone,
      ShapeEditText etPrice, ShapeEditText etUnit, ShapeEditText etWarehouseOfDelivery,
      ImageView ivBack, ImageView ivCategory, ImageView ivContent, ImageView ivGoodsInfo,
      ImageView ivGoodsPic, ImageView ivPlaceOfDelivery, ImageView ivTitleRight,
      LinearLayout llContact, LinearLayout llGoods, RecyclerView recyclerViewPic,
      RelativeLayout rlCategory, RelativeLayout rlPlaceOfDelivery, ShapeLinearLayout sllDesc,
      ShapeTextView stvAddReport, ImageView titleRight, TextView titleTitle, TextView tvBt1,
      TextView tvBt10, TextView tvBt11, TextView tvBt12, TextView tvBt13, TextView tvBt2,
      TextView tvBt3, TextView tvBt4, TextView tvBt5, TextView tvBt6, TextView tvBt7,
      TextView tvBt8, TextView tvBt9, TextView tvCategory, TextView tvContent,
      TextView tvDescCount, TextView tvPicDesc, TextView tvPlaceOfDelivery) {
    // Java requires this call first, so the base class receives the component, root and field
    // count before any view field is stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.clTitleLayout = clTitleLayout;
    this.etBrand = etBrand;
    this.etCompanyName = etCompanyName;
    this.etContact = etContact;
    this.etDesc = etDesc;
    this.etGoodName = etGoodName;
    this.etGoodSn = etGoodSn;
    this.etNumber = etNumber;
    this.etPhone = etPhone;
    this.etPrice = etPrice;
    this.etUnit = etUnit;
    this.etWarehouseOfDelivery = etWarehouseOfDelivery;
    this.ivBack = ivBack;
    this.ivCategory = ivCategory;
    this.ivContent = ivContent;
    this.ivGoodsInfo = ivGoodsInfo;
    this.ivGoodsPic = ivGoodsPic;
    this.ivPlaceOfDelivery = ivPlaceOfDelivery;
    this.ivTitleRight = ivTitleRight;
    this.llContact = llContact;
    this.llGoods = llGoods;
    this.recyclerViewPic = recyclerViewPic;
    this.rlCategory = rlCategory;
    this.rlPlaceOfDelivery = rlPlaceOfDelivery;
    this.sllDesc = sllDesc;
    this.stvAddReport = stvAddReport;
    this.titleRight = titleRight;
    this.titleTitle = titleTitle;
    this.tvBt1 = tvBt1;
    this.tvBt10 = tvBt10;
    this.tvBt11 = tvBt11;
    this.tvBt12 = tvBt12;
    this.tvBt13 = tvBt13;
    this.tvBt2 = tvBt2;
    this.tvBt3 = tvBt3;
    this.tvBt4 = tvBt4;
    this.tvBt5 = tvBt5;
    this.tvBt6 = tvBt6;
    this.tvBt7 = tvBt7;
    this.tvBt8 = tvBt8;
    this.tvBt9 = tvBt9;
    this.tvCategory = tvCategory;
    this.tvContent = tvContent;
    this.tvDescCount = tvDescCount;
    this.tvPicDesc = tvPicDesc;
    this.tvPlaceOfDelivery = tvPlaceOfDelivery;
  }
}
