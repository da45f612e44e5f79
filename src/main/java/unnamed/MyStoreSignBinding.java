/*
 * Holds final references to the views of a layout on top of ViewDataBinding: two RecyclerViews, a
 * shaped button, two top background images and title bar views. Each field is assigned once in the
 * constructor from the argument of the same name. The class is abstract, so a subclass supplies
 * the views and the ViewDataBinding arguments.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.example.shapelibrary.widget.ShapeTextView;

public abstract class MyStoreSignBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flRootView;

  @NonNull
  public final ImageView ivBgTop1;

  @NonNull
  public final ImageView ivBgTop2;

  @NonNull
  public final ImageView ivTitleRight;

  /**
   * Despite the ll prefix that the LinearLayout fields use, llContent holds a NestedScrollView.
   */
  @NonNull
  public final NestedScrollView llContent;

  @NonNull
  public final LinearLayout llMyStore;

  @NonNull
  public final LinearLayout llMyStoreShop;

  @NonNull
  public final LinearLayout llTodayTaskTitle;

  @NonNull
  public final RecyclerView recyclerViewSign;

  @NonNull
  public final RecyclerView recyclerViewTask;

  @NonNull
  public final RelativeLayout rlCardview;

  /**
   * stvSignBtn is a ShapeTextView from the shape library, not a plain Button.
   */
  @NonNull
  public final ShapeTextView stvSignBtn;

  @NonNull
  public final ImageView titleBack;

  @NonNull
  public final ConstraintLayout titleLayout;

  @NonNull
  public final ImageView titleRight;

  @NonNull
  public final TextView titleRightTv;

  @NonNull
  public final TextView titleTitle;

  @NonNull
  public final TextView tvMyStore;

  @NonNull
  public final TextView tvRowSignNumb;

  public MyStoreSignBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flRootView, ImageView ivBgTop1, ImageView ivBgTop2, ImageView ivTitleRight,
      NestedScrollView llContent, LinearLayout llMyStore, LinearLayout llMyStoreShop,
      LinearLayout llTodayTaskTitle, RecyclerView recyclerViewSign, RecyclerView recyclerViewTask,
      RelativeLayout rlCardview, ShapeTextView stvSignBtn, ImageView titleBack,
      ConstraintLayout titleLayout, ImageView titleRight, TextView titleRightTv,
      TextView titleTitle, TextView tvMyStore, TextView tvRowSignNumb) {
    // The ViewDataBinding base gets its component, root and local field count before any view is
    // stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.flRootView = flRootView;
    this.ivBgTop1 = ivBgTop1;
    this.ivBgTop2 = ivBgTop2;
    this.ivTitleRight = ivTitleRight;
    this.llContent = llContent;
    this.llMyStore = llMyStore;
    this.llMyStoreShop = llMyStoreShop;
    this.llTodayTaskTitle = llTodayTaskTitle;
    this.recyclerViewSign = recyclerViewSign;
    this.recyclerViewTask = recyclerViewTask;
    this.rlCardview = rlCardview;
    this.stvSignBtn = stvSignBtn;
    this.titleBack = titleBack;
    this.titleLayout = titleLayout;
    this.titleRight = titleRight;
    this.titleRightTv = titleRightTv;
    this.titleTitle = titleTitle;
    this.tvMyStore = tvMyStore;
    this.tvRowSignNumb = tvRowSignNumb;
  }
}
