/*
 * Abstract data-binding class that exposes nineteen views of one layout as final, non-null fields.
 * They are two ConstraintLayouts, a TagFlowLayout, eight ImageViews, three LinearLayouts, a
 * RecyclerView, a SmartRefreshLayout, a MultipleStatusView, a MagicIndicator and a TextView. A
 * concrete subclass finds these views and calls the constructor. The constructor hands the binding
 * component, root view and local field count to ViewDataBinding and then stores each view once, so
 * the references stay fixed for the binding's lifetime.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evdania.ddshop.widget.flowlayout.TagFlowLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import common.MultipleStatusView;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class FilterPanelBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clTitleLayout;

  @NonNull
  public final ConstraintLayout cllBgContent;

  @NonNull
  public final TagFlowLayout flowLabels;

  @NonNull
  public final ImageView imageBackTop;

  @NonNull
  public final ImageView ivArrawsDown;

  @NonNull
  public final ImageView ivArrawsUp;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivClContent;

  @NonNull
  public final ImageView ivRightActIcon;

  @NonNull
  public final ImageView ivTitleRight;

  @NonNull
  public final LinearLayout llTopLabel;

  @NonNull
  public final LinearLayout llTopLabelPleaseChoose;

  @NonNull
  public final LinearLayout llTopLabelPleaseChooseClose;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final MultipleStatusView statusView;

  @NonNull
  public final MagicIndicator tabLayout;

  @NonNull
  public final ImageView titleRight;

  @NonNull
  public final TextView titleTitle;

  /**
   * The view parameters come in field-declaration order. Eight of them are ImageViews, and several
   * of those sit side by side, so a subclass that passes two of them in swapped order still
   * compiles but fills the wrong fields.
   */
  public FilterPanelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clTitleLayout, ConstraintLayout cllBgContent, TagFlowLayout flowLabels,
      ImageView imageBackTop, ImageView ivArrawsDown, ImageView ivArrawsUp, ImageView ivBack,
      ImageView ivClContent, ImageView ivRightActIcon, ImageView ivTitleRight,
      LinearLayout llTopLabel, LinearLayout llTopLabelPleaseChoose,
      LinearLayout llTopLabelPleaseChooseClose, RecyclerView recyclerView,
      SmartRefreshLayout refreshLayout, MultipleStatusView statusView, MagicIndicator tabLayout,
      ImageView titleRight, TextView titleTitle) {
    // ViewDataBinding sizes its tracking of observable fields by _localFieldCount, so the count
    // passed here must match the number of fields the subclass observes.
    super(_bindingComponent, _root, _localFieldCount);
    this.clTitleLayout = clTitleLayout;
    this.cllBgContent = cllBgContent;
    this.flowLabels = flowLabels;
    this.imageBackTop = imageBackTop;
    this.ivArrawsDown = ivArrawsDown;
    this.ivArrawsUp = ivArrawsUp;
    this.ivBack = ivBack;
    this.ivClContent = ivClContent;
    this.ivRightActIcon = ivRightActIcon;
    this.ivTitleRight = ivTitleRight;
    this.llTopLabel = llTopLabel;
    this.llTopLabelPleaseChoose = llTopLabelPleaseChoose;
    this.llTopLabelPleaseChooseClose = llTopLabelPleaseChooseClose;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.statusView = statusView;
    this.tabLayout = tabLayout;
    this.titleRight = titleRight;
    this.titleTitle = titleTitle;
  }
}
