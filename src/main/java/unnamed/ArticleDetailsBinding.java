/*
 * Holds typed references to the views of an article details screen, so callers reach them as
 * fields instead of looking them up by id. The constructor receives each view already resolved and
 * stores it once in a public final field. The abstract class leaves the ViewDataBinding binding
 * methods, such as executeBindings and setVariable, to a subclass. The views cover a title bar, a
 * header with subscribe and attention controls, abstract and meta text, a WebView body,
 * collection, like and share rows, a disclaimer, a recommendation list and a SmartRefreshLayout.
 */
package unnamed;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.aries.ui.view.radius.RadiusLinearLayout;
import com.example.shapelibrary.widget.ShapeLinearLayout;
import com.evdania.ddshop.view.custom.RoundImageView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ArticleDetailsBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout articleMainInfoLl;

  @NonNull
  public final TextView btnFileDownload;

  @NonNull
  public final RoundImageView civSubscribeIcon;

  @NonNull
  public final LinearLayout disclaimerLayout;

  @NonNull
  public final TextView disclaimerTv;

  @NonNull
  public final ImageView ivAbstractImage;

  @NonNull
  public final ImageView ivIconCollection;

  @NonNull
  public final ImageView ivIconDianzan;

  @NonNull
  public final ImageView ivTitleRight;

  @NonNull
  public final RadiusLinearLayout layoutHead;

  @NonNull
  public final LinearLayout llCollectionLayout;

  @NonNull
  public final LinearLayout llDianzanLayout;

  @NonNull
  public final LinearLayout llNewsDetailsLayout;

  @NonNull
  public final LinearLayout llShareLayout;

  @NonNull
  public final LinearLayout llSubscribeLayout;

  @NonNull
  public final LinearLayout recommendLayout;

  /**
   * A RecyclerView shows nothing until its owner sets an adapter and a layout manager; this
   * binding sets neither.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final LinearLayout rlNormalArticleTitle;

  @NonNull
  public final LinearLayout rootview;

  @NonNull
  public final ShapeLinearLayout sllAbstractLayout;

  @NonNull
  public final ShapeLinearLayout sllAttention;

  /**
   * This class attaches no refresh or load-more listeners, so the refresh behaviour comes from the
   * code that uses the binding.
   */
  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final TextView stvAttention;

  @NonNull
  public final TextView textAbstract;

  @NonNull
  public final TextView textClasses;

  @NonNull
  public final TextView textTime;

  @NonNull
  public final TextView textTitle;

  @NonNull
  public final TextView textWatchNum;

  @NonNull
  public final ImageView titleBack;

  @NonNull
  public final ConstraintLayout titleLayout;

  @NonNull
  public final ImageView titleRight;

  @NonNull
  public final TextView titleTitle;

  @NonNull
  public final ImageView tvAddAttention;

  @NonNull
  public final TextView tvArticleDetailsMsg;

  @NonNull
  public final TextView tvCollectionNumber;

  @NonNull
  public final TextView tvLikeNumber;

  @NonNull
  public final TextView tvSubscribeName;

  /**
   * This class does no loading or client setup on the WebView; the code holding the binding must
   * configure it.
   */
  @NonNull
  public final WebView webContent;

  /**
   * Each parameter is copied straight into the field of the same name, so callers must pass the
   * views in declaration order. Swapping two of the same type, such as two TextViews, still
   * compiles but binds the wrong view.
   */
  public ArticleDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout articleMainInfoLl, TextView btnFileDownload, RoundImageView civSubscribeIcon,
      LinearLayout disclaimerLayout, TextView disclaimerTv, ImageView ivAbstractImage,
      ImageView ivIconCollection, ImageView ivIconDianzan, ImageView ivTitleRight,
      RadiusLinearLayout layoutHead, LinearLayout llCollectionLayout, LinearLayout llDianzanLayout,
      LinearLayout llNewsDetailsLayout, LinearLayout llShareLayout, LinearLayout llSubscribeLayout,
      LinearLayout recommendLayout, RecyclerView recyclerView, LinearLayout rlNormalArticleTitle,
      LinearLayout rootview, ShapeLinearLayout sllAbstractLayout, ShapeLinearLayout sllAttention,
      SmartRefreshLayout smartRefreshLayout, TextView stvAttention, TextView textAbstract,
      TextView textClasses, TextView textTime, TextView textTitle, TextView textWatchNum,
      ImageView titleBack, ConstraintLayout titleLayout, ImageView titleRight, TextView titleTitle,
      ImageView tvAddAttention, TextView tvArticleDetailsMsg, TextView tvCollectionNumber,
      TextView tvLikeNumber, TextView tvSubscribeName, WebView webContent) {
    // ViewDataBinding takes the binding component, the root view and the count of observed local
    // fields before any view field is set; getRoot later returns that root.
    super(_bindingComponent, _root, _localFieldCount);
    this.articleMainInfoLl = articleMainInfoLl;
    this.btnFileDownload = btnFileDownload;
    this.civSubscribeIcon = civSubscribeIcon;
    this.disclaimerLayout = disclaimerLayout;
    this.disclaimerTv = disclaimerTv;
    this.ivAbstractImage = ivAbstractImage;
    this.ivIconCollection = ivIconCollection;
    this.ivIconDianzan = ivIconDianzan;
    this.ivTitleRight = ivTitleRight;
    this.layoutHead = layoutHead;
    this.llCollectionLayout = llCollectionLayout;
    this.llDianzanLayout = llDianzanLayout;
    this.llNewsDetailsLayout = llNewsDetailsLayout;
    this.llShareLayout = llShareLayout;
    this.llSubscribeLayout = llSubscribeLayout;
    this.recommendLayout = recommendLayout;
    this.recyclerView = recyclerView;
    this.rlNormalArticleTitle = rlNormalArticleTitle;
    this.rootview = rootview;
    this.sllAbstractLayout = sllAbstractLayout;
    this.sllAttention = sllAttention;
    this.smartRefreshLayout = smartRefreshLayout;
    this.stvAttention = stvAttention;
    this.textAbstract = textAbstract;
    this.textClasses = textClasses;
    this.textTime = textTime;
    this.textTitle = textTitle;
    this.textWatchNum = textWatchNum;
    this.titleBack = titleBack;
    this.titleLayout = titleLayout;
    this.titleRight = titleRight;
    this.titleTitle = titleTitle;
    this.tvAddAttention = tvAddAttention;
    this.tvArticleDetailsMsg = tvArticleDetailsMsg;
    this.tvCollectionNumber = tvCollectionNumber;
    this.tvLikeNumber = tvLikeNumber;
    this.tvSubscribeName = tvSubscribeName;
    this.webContent = webContent;
  }
}
