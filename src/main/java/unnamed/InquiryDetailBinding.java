/*
 * Abstract data-binding base for an inquiry detail layout. It holds final references to the title
 * bar, status views, text fields for the inquiry's details, two recycler lists, a refresh
 * container and a stop button. A generated subclass passes every view into the constructor. The
 * constructor hands the binding bookkeeping to ViewDataBinding first and then assigns each view to
 * its field.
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

import com.example.shapelibrary.widget.ShapeLinearLayout;
import com.example.shapelibrary.widget.ShapeTextView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class InquiryDetailBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout clContent;

  @NonNull
  public final ConstraintLayout clTitleLayout;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivTitleRight;

  /**
   * Two separate RecyclerView fields of the same type, one for details and one for quotes; the
   * constructor order decides which list lands in which field.
   */
  @NonNull
  public final RecyclerView recyclerviewInquiryDetail;

  @NonNull
  public final RecyclerView recyclerviewInquiryQuote;

  @NonNull
  public final ShapeLinearLayout sllTitleStatus;

  /**
   * The refresh container is held as its own field so callers can drive the refresh state
   * directly.
   */
  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final ShapeTextView stvBtnStop;

  @NonNull
  public final ImageView titleRight;

  @NonNull
  public final TextView titleTitle;

  @NonNull
  public final TextView tvComName;

  @NonNull
  public final TextView tvInquirySn;

  @NonNull
  public final TextView tvLinekName;

  @NonNull
  public final TextView tvLinekPhone;

  @NonNull
  public final TextView tvStatusName;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  /**
   * The two status views are plain View instances, not a more specific widget type.
   */
  @NonNull
  public final View viewStatus1;

  @NonNull
  public final View viewStatus2;

  /**
   * There are nineteen view arguments in a fixed order, nine of them TextViews. Passing two
   * same-typed views in swapped positions still compiles but binds the wrong widget.
   */
  public InquiryDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout clContent, ConstraintLayout clTitleLayout, ImageView ivBack,
      ImageView ivTitleRight, RecyclerView recyclerviewInquiryDetail,
      RecyclerView recyclerviewInquiryQuote, ShapeLinearLayout sllTitleStatus,
      SmartRefreshLayout smartRefreshLayout, ShapeTextView stvBtnStop, ImageView titleRight,
      TextView titleTitle, TextView tvComName, TextView tvInquirySn, TextView tvLinekName,
      TextView tvLinekPhone, TextView tvStatusName, TextView tvTime, TextView tvTitle,
      View viewStatus1, View viewStatus2) {
    // The super call must come first; it stores the binding component, root and observed field
    // count before the views are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.clContent = clContent;
    this.clTitleLayout = clTitleLayout;
    this.ivBack = ivBack;
    this.ivTitleRight = ivTitleRight;
    this.recyclerviewInquiryDetail = recyclerviewInquiryDetail;
    this.recyclerviewInquiryQuote = recyclerviewInquiryQuote;
    this.sllTitleStatus = sllTitleStatus;
    this.smartRefreshLayout = smartRefreshLayout;
    this.stvBtnStop = stvBtnStop;
    this.titleRight = titleRight;
    this.titleTitle = titleTitle;
    this.tvComName = tvComName;
    this.tvInquirySn = tvInquirySn;
    this.tvLinekName = tvLinekName;
    this.tvLinekPhone = tvLinekPhone;
    this.tvStatusName = tvStatusName;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.viewStatus1 = viewStatus1;
    this.viewStatus2 = viewStatus2;
  }
}
