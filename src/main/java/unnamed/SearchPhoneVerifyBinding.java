/*
 * Holds typed references to the views of a screen that combines search with phone verification, so
 * code can reach them directly. The search part covers an input field, history and discovery
 * areas, keyword and result lists, a refresh container and a status view. The verification part
 * covers phone and code inputs, a code-request text, a pay button, a message row and a dismiss
 * icon. Several fields use third-party widget types, so the views handed in must be of exactly
 * those types.
 */
package unnamed;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.aries.ui.view.radius.RadiusEditText;
import com.example.shapelibrary.widget.ShapeEditText;
import com.example.shapelibrary.widget.ShapeRelativeLayout;
import com.example.shapelibrary.widget.ShapeTextView;
import com.evdania.ddshop.widget.MyGridView;
import com.evdania.ddshop.widget.upflow.ZFlowLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import common.MultipleStatusView;

public abstract class SearchPhoneVerifyBinding extends ViewDataBinding {
  /**
   * backIv and backIv1, like searchTv and searchTv1, are separate views of the same type that
   * differ only by a numeric suffix, so confirm which one a layout position uses before editing
   * either.
   */
  @NonNull
  public final ImageView backIv;

  @NonNull
  public final ImageView backIv1;

  @NonNull
  public final ShapeTextView btnPayPhone;

  @NonNull
  public final CardView cardPhone;

  @NonNull
  public final ImageView deleteHistory;

  @NonNull
  public final TextView discoverTv;

  /**
   * Open and closed states are two separate icon views rather than one image with changing
   * content.
   */
  @NonNull
  public final ImageView eyeCloseIv;

  @NonNull
  public final ImageView eyeOpenIv;

  @NonNull
  public final LinearLayout goodLayout;

  @NonNull
  public final ImageView ivVerifyDismiss;

  /**
   * keywordlist and recyclerview are two independent lists; updating one has no effect on the
   * other.
   */
  @NonNull
  public final RecyclerView keywordlist;

  @NonNull
  public final LinearLayout llPhoneVerifyMsg;

  @NonNull
  public final ZFlowLayout mFlowLayout;

  @NonNull
  public final MultipleStatusView multipleStatusView;

  @NonNull
  public final ShapeEditText phoneCode;

  @NonNull
  public final TextView phoneGetCode;

  @NonNull
  public final RadiusEditText phonePhone;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout rlPhoneVerify;

  @NonNull
  public final MyGridView searchDiscoverGv;

  @NonNull
  public final EditText searchEt;

  @NonNull
  public final LinearLayout searchHistoryLayout;

  @NonNull
  public final LinearLayout searchHistoryParentLl;

  @NonNull
  public final LinearLayout searchLl;

  @NonNull
  public final LinearLayout searchResultParentLl;

  @NonNull
  public final TextView searchTv;

  @NonNull
  public final TextView searchTv1;

  @NonNull
  public final ShapeRelativeLayout stlPhoneNumber;

  @NonNull
  public final TextView textGoneContent;

  @NonNull
  public final TextView textKeywords;

  @NonNull
  public final TextView tipTv;

  @NonNull
  public final TextView tvPhoneVeriftMsg;

  @NonNull
  public final TextView tvTipHint;

  /**
   * The 34 view parameters follow the three base arguments in the same alphabetical order as the
   * fields; many share a type, so a positional mix-up compiles but binds the wrong view.
   */
  public SearchPhoneVerifyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backIv, ImageView backIv1, ShapeTextView btnPayPhone, CardView cardPhone,
      ImageView deleteHistory, TextView discoverTv, ImageView eyeCloseIv, ImageView eyeOpenIv,
      LinearLayout goodLayout, ImageView ivVerifyDismiss, RecyclerView keywordlist,
      LinearLayout llPhoneVerifyMsg, ZFlowLayout mFlowLayout,
      MultipleStatusView multipleStatusView, ShapeEditText phoneCode, TextView phoneGetCode,
      RadiusEditText phonePhone, RecyclerView recyclerview, SmartRefreshLayout refreshLayout,
      RelativeLayout rlPhoneVerify, MyGridView searchDiscoverGv, EditText searchEt,
      LinearLayout searchHistoryLayout, LinearLayout searchHistoryParentLl,
      LinearLayout searchLl, LinearLayout searchResultParentLl, TextView searchTv,
      TextView searchTv1, ShapeRelativeLayout stlPhoneNumber, TextView textGoneContent,
      TextView textKeywords, TextView tipTv, TextView tvPhoneVeriftMsg, TextView tvTipHint) {
    // The base binding must be initialised before any field is assigned; it keeps the root and
    // uses the local field count to track observable variables bound in the layout.
    super(_bindingComponent, _root, _localFieldCount);
    // Direct stores only; each view must already be found within the root and be of the declared
    // widget type.
    this.backIv = backIv;
    this.backIv1 = backIv1;
    this.btnPayPhone = btnPayPhone;
    this.cardPhone = cardPhone;
    this.deleteHistory = deleteHistory;
    this.discoverTv = discoverTv;
    this.eyeCloseIv = eyeCloseIv;
    this.eyeOpenIv = eyeOpenIv;
    this.goodLayout = goodLayout;
    this.ivVerifyDismiss = ivVerifyDismiss;
    this.keywordlist = keywordlist;
    this.llPhoneVerifyMsg = llPhoneVerifyMsg;
    this.mFlowLayout = mFlowLayout;
    this.multipleStatusView = multipleStatusView;
    this.phoneCode = phoneCode;
    this.phoneGetCode = phoneGetCode;
    this.phonePhone = phonePhone;
    this.recyclerview = recyclerview;
    this.refreshLayout = refreshLayout;
    this.rlPhoneVerify = rlPhoneVerify;
    this.searchDiscoverGv = searchDiscoverGv;
    this.searchEt = searchEt;
    this.searchHistoryLayout = searchHistoryLayout;
    this.searchHistoryParentLl = searchHistoryParentLl;
    this.searchLl = searchLl;
    this.searchResultParentLl = searchResultParentLl;
    this.searchTv = searchTv;
    this.searchTv1 = searchTv1;
    this.stlPhoneNumber = stlPhoneNumber;
    this.textGoneContent = textGoneContent;
    this.textKeywords = textKeywords;
    this.tipTv = tipTv;
    this.tvPhoneVeriftMsg = tvPhoneVeriftMsg;
    this.tvTipHint = tvTipHint;
  }

}
