/*
 * Holds the views of a use-plan dialog: a close icon, a scroll view, a plan RecyclerView, an
 * add-plan container and several text views, two of them for submitting. The constructor hands its
 * first three arguments to ViewDataBinding and stores each view in a final field.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.example.shapelibrary.widget.ShapeLinearLayout;
import com.evdania.ddshop.widget.ChangeTextSizeView;

public abstract class UsePlanDialogBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout flowUsePlan;

  @NonNull
  public final ImageView ivDialogClose;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final RecyclerView recyclerViewPlan;

  @NonNull
  public final ShapeLinearLayout sllAddUsePlan;

  @NonNull
  public final ChangeTextSizeView tvSubmit;

  @NonNull
  public final ChangeTextSizeView tvSubmitAdd;

  @NonNull
  public final ChangeTextSizeView tvUsePlanDes;

  @NonNull
  public final ChangeTextSizeView tvUsePlayTitle;

  /**
   * Only the first three arguments reach ViewDataBinding; the nine views are stored as they are
   * passed in, and the constructor looks up none of them itself.
   */
  public UsePlanDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout flowUsePlan, ImageView ivDialogClose, NestedScrollView nestedScrollView,
      RecyclerView recyclerViewPlan, ShapeLinearLayout sllAddUsePlan, ChangeTextSizeView tvSubmit,
      ChangeTextSizeView tvSubmitAdd, ChangeTextSizeView tvUsePlanDes,
      ChangeTextSizeView tvUsePlayTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flowUsePlan = flowUsePlan;
    this.ivDialogClose = ivDialogClose;
    this.nestedScrollView = nestedScrollView;
    this.recyclerViewPlan = recyclerViewPlan;
    this.sllAddUsePlan = sllAddUsePlan;
    this.tvSubmit = tvSubmit;
    this.tvSubmitAdd = tvSubmitAdd;
    this.tvUsePlanDes = tvUsePlanDes;
    this.tvUsePlayTitle = tvUsePlayTitle;
  }
}
