/*
 * Abstract data-binding base that holds final references to a layout's title bar binding, notice
 * rows, phone row, root container and mobile text views. A subclass fills these once at
 * construction.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.ts_xiaoa.ts_widget.RichTextView;

public abstract class ViewBinding extends ViewDataBinding {
  /**
   * headerLayout is itself a binding for an included title bar layout, not a plain View.
   */
  @NonNull
  public final TitleBarBinding2 headerLayout;

  @NonNull
  public final LinearLayout llAuctionNoticeBeforEnd;

  @NonNull
  public final LinearLayout llAuctionNoticeBeforStart;

  @NonNull
  public final LinearLayout llBindPhone;

  @NonNull
  public final LinearLayout llRootView;

  @NonNull
  public final RichTextView tvMobile;

  @NonNull
  public final TextView tvMobileTitle;

  /**
   * Stores each view exactly as given. The super call registers the root and the number of
   * observable local fields that the subclass tracks.
   */
  public ViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TitleBarBinding2 headerLayout, LinearLayout llAuctionNoticeBeforEnd,
      LinearLayout llAuctionNoticeBeforStart, LinearLayout llBindPhone, LinearLayout llRootView,
      RichTextView tvMobile, TextView tvMobileTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerLayout = headerLayout;
    this.llAuctionNoticeBeforEnd = llAuctionNoticeBeforEnd;
    this.llAuctionNoticeBeforStart = llAuctionNoticeBeforStart;
    this.llBindPhone = llBindPhone;
    this.llRootView = llRootView;
    this.tvMobile = tvMobile;
    this.tvMobileTitle = tvMobileTitle;
  }
}
