/*
 * Binds a topic layout with two parallel sections whose field names end in Hong and Qi. Each
 * section has its own parent RelativeLayout, LinearLayout, line view and RecyclerView. Alongside
 * them sit a ShapeLinearLayout, two ShapeTextView fields (stvHText and stvQText), a shared
 * indicator row, a list container and a top margin view. The class only stores the views; every
 * field is final and filled by the constructor.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.example.shapelibrary.widget.ShapeLinearLayout;
import com.example.shapelibrary.widget.ShapeTextView;

public abstract class HongQiTopicBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llHongLayout;

  @NonNull
  public final LinearLayout llMenuIndicator;

  @NonNull
  public final LinearLayout llQiLayout;

  @NonNull
  public final LinearLayout llTypeRecyclerView;

  @NonNull
  public final View mainLineHong;

  @NonNull
  public final View mainLineQi;

  @NonNull
  public final RelativeLayout parentLayoutHong;

  @NonNull
  public final RelativeLayout parentLayoutQi;

  @NonNull
  public final ShapeLinearLayout sllTopBtnLayout;

  @NonNull
  public final ShapeTextView stvHText;

  @NonNull
  public final ShapeTextView stvQText;

  @NonNull
  public final RecyclerView topicRecyclerViewHong;

  @NonNull
  public final RecyclerView topicRecyclerViewQi;

  @NonNull
  public final View viewMarginTop;

  /**
   * Fourteen views follow the three base arguments. Many share a type: four LinearLayouts, three
   * Views, two RelativeLayouts, two ShapeTextViews and two RecyclerViews. Arguments of the same
   * type must keep this exact order or they bind to the wrong fields.
   */
  public HongQiTopicBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llHongLayout, LinearLayout llMenuIndicator, LinearLayout llQiLayout,
      LinearLayout llTypeRecyclerView, View mainLineHong, View mainLineQi,
      RelativeLayout parentLayoutHong, RelativeLayout parentLayoutQi,
      ShapeLinearLayout sllTopBtnLayout, ShapeTextView stvHText, ShapeTextView stvQText,
      RecyclerView topicRecyclerViewHong, RecyclerView topicRecyclerViewQi, View viewMarginTop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llHongLayout = llHongLayout;
    this.llMenuIndicator = llMenuIndicator;
    this.llQiLayout = llQiLayout;
    this.llTypeRecyclerView = llTypeRecyclerView;
    this.mainLineHong = mainLineHong;
    this.mainLineQi = mainLineQi;
    this.parentLayoutHong = parentLayoutHong;
    this.parentLayoutQi = parentLayoutQi;
    this.sllTopBtnLayout = sllTopBtnLayout;
    this.stvHText = stvHText;
    this.stvQText = stvQText;
    this.topicRecyclerViewHong = topicRecyclerViewHong;
    this.topicRecyclerViewQi = topicRecyclerViewQi;
    this.viewMarginTop = viewMarginTop;
  }
}
