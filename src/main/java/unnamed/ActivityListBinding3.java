/*
 * Holds final references to nine views: a back ImageView, a search EditText and ShapeTextView,
 * three LinearLayouts, a RecyclerView, a SmartRefreshLayout and a MultipleStatusView. The
 * constructor sets each one once. Because the class is abstract, a subclass creates the instance,
 * and the three ViewDataBinding arguments go straight to the superclass.
 */
package unnamed;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.example.shapelibrary.widget.ShapeTextView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import common.MultipleStatusView;

public abstract class ActivityListBinding3 extends ViewDataBinding {
  @NonNull
  public final ImageView backIv1;

  @NonNull
  public final LinearLayout goodLayout;

  @NonNull
  public final MultipleStatusView multipleStatusView;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final EditText searchEt;

  @NonNull
  public final LinearLayout searchLl;

  @NonNull
  public final LinearLayout searchResultParentLl;

  @NonNull
  public final ShapeTextView searchTv;

  /**
   * Three parameters share the LinearLayout type, so passing goodLayout, searchLl and
   * searchResultParentLl in a different order still compiles but binds the wrong views. Arguments
   * must follow this exact order.
   */
  public ActivityListBinding3(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backIv1, LinearLayout goodLayout, MultipleStatusView multipleStatusView,
      RecyclerView recyclerview, SmartRefreshLayout refreshLayout, EditText searchEt,
      LinearLayout searchLl, LinearLayout searchResultParentLl, ShapeTextView searchTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backIv1 = backIv1;
    this.goodLayout = goodLayout;
    this.multipleStatusView = multipleStatusView;
    this.recyclerview = recyclerview;
    this.refreshLayout = refreshLayout;
    this.searchEt = searchEt;
    this.searchLl = searchLl;
    this.searchResultParentLl = searchResultParentLl;
    this.searchTv = searchTv;
  }
}
