/*
 * Holds final references to the views of a home screen layout on top of ViewDataBinding, including
 * a banner, a refresh layout, an observable scroll view and title bar views. Each field is set
 * once in the constructor from the argument of the same name and is never reassigned. The class is
 * abstract, so creation is left to a subclass that supplies the views together with the
 * ViewDataBinding arguments.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.app.abby.xbanner.XBanner;
import com.evdania.ddshop.widget.ObservableScrollView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class HomeFragmentBinding extends ViewDataBinding {
  @NonNull
  public final XBanner banner;

  @NonNull
  public final View bg1;

  @NonNull
  public final View bg2;

  @NonNull
  public final CardView cardView2;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final ImageView imageBackTop;

  @NonNull
  public final ImageView ivIcon3;

  @NonNull
  public final ImageView ivIcon4;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final ObservableScrollView scrollview;

  @NonNull
  public final LinearLayout searchLl;

  @NonNull
  public final TextView searchTv;

  @NonNull
  public final ImageView titleBack;

  @NonNull
  public final RelativeLayout titleLayout;

  @NonNull
  public final ImageView titleShare;

  @NonNull
  public final TextView titleTitle;

  @NonNull
  public final TextView tvIconMsgTj;

  /**
   * The view arguments line up with the fields in declaration order. Adding or removing a view
   * needs matching changes to the parameter list, the field list and every caller.
   */
  public HomeFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      XBanner banner, View bg1, View bg2, CardView cardView2, ConstraintLayout constraintLayout,
      ImageView imageBackTop, ImageView ivIcon3, ImageView ivIcon4, RecyclerView recyclerview,
      SmartRefreshLayout refreshLayout, ObservableScrollView scrollview, LinearLayout searchLl,
      TextView searchTv, ImageView titleBack, RelativeLayout titleLayout, ImageView titleShare,
      TextView titleTitle, TextView tvIconMsgTj) {
    // Java requires super to come first, so the ViewDataBinding state is set up before any view
    // field is stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.bg1 = bg1;
    this.bg2 = bg2;
    this.cardView2 = cardView2;
    this.constraintLayout = constraintLayout;
    this.imageBackTop = imageBackTop;
    this.ivIcon3 = ivIcon3;
    this.ivIcon4 = ivIcon4;
    this.recyclerview = recyclerview;
    this.refreshLayout = refreshLayout;
    this.scrollview = scrollview;
    this.searchLl = searchLl;
    this.searchTv = searchTv;
    this.titleBack = titleBack;
    this.titleLayout = titleLayout;
    this.titleShare = titleShare;
    this.titleTitle = titleTitle;
    this.tvIconMsgTj = tvIconMsgTj;
  }
}
