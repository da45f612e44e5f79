/*
 * Abstract data-binding base holding twenty final view references for a search-and-select screen.
 * There is a keyword field with a clear icon, title and content RecyclerViews, selected and
 * unselected item areas, a status view, history and submit buttons, and count texts. The
 * constructor forwards the binding component, root and local field count to ViewDataBinding, then
 * stores the views unchanged.
 */
package unnamed;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.example.shapelibrary.widget.ShapeLinearLayout;
import com.example.shapelibrary.widget.ShapeRelativeLayout;
import com.example.shapelibrary.widget.ShapeTextView;

import common.MultipleStatusView;

public abstract class SearchSelectBinding extends ViewDataBinding {

  @NonNull public final EditText etKeywords;

  /**
   * Declared as LinearLayout, so any cast or layout params used with it must be LinearLayout
   * types.
   */
  @NonNull public final LinearLayout flContent;

  @NonNull public final FrameLayout flSelectedItem;

  @NonNull public final ImageView ivCloseLogs;

  @NonNull public final ImageView ivDeleteInputKeyword;

  @NonNull public final LinearLayout llSelectedAll;

  @NonNull public final LinearLayout llTopRoot;

  /**
   * Has the same type as recyclerTitle, so swapping the two constructor arguments would compile
   * but attach adapters to the wrong list.
   */
  @NonNull public final RecyclerView recyclerContent;

  @NonNull public final RecyclerView recyclerTitle;

  @NonNull public final ShapeLinearLayout sllSearch;

  /**
   * Has the same type as srlUnSelectedItem; only the argument order keeps the two apart.
   */
  @NonNull public final ShapeRelativeLayout srlSelectedItem;

  @NonNull public final ShapeRelativeLayout srlUnSelectedItem;

  @NonNull public final MultipleStatusView statusView;

  @NonNull public final ShapeTextView stvSelectedHistory;

  @NonNull public final ShapeTextView stvSubmit;

  @NonNull public final TextView tvBottomSelectedCount;

  @NonNull public final TextView tvKeywords;

  @NonNull public final TextView tvTotalNumber;

  /**
   * Both this field and viewFromList are plain Views, so only View methods are available without a
   * cast.
   */
  @NonNull public final View viewFlEmpty;

  @NonNull public final View viewFromList;

  /**
   * The twenty view parameters follow the three base arguments, in the same order as the fields.
   * Each one is assigned without a check.
   */
  public SearchSelectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etKeywords, LinearLayout flContent, FrameLayout flSelectedItem,
      ImageView ivCloseLogs, ImageView ivDeleteInputKeyword, LinearLayout llSelectedAll,
      LinearLayout llTopRoot, RecyclerView recyclerContent, RecyclerView recyclerTitle,
      ShapeLinearLayout sllSearch, ShapeRelativeLayout srlSelectedItem,
      ShapeRelativeLayout srlUnSelectedItem, MultipleStatusView statusView,
      ShapeTextView stvSelectedHistory, ShapeTextView stvSubmit, TextView tvBottomSelectedCount,
      TextView tvKeywords, TextView tvTotalNumber, View viewFlEmpty, View viewFromList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etKeywords = etKeywords;
    this.flContent = flContent;
    this.flSelectedItem = flSelectedItem;
    this.ivCloseLogs = ivCloseLogs;
    this.ivDeleteInputKeyword = ivDeleteInputKeyword;
    this.llSelectedAll = llSelectedAll;
    this.llTopRoot = llTopRoot;
    this.recyclerContent = recyclerContent;
    this.recyclerTitle = recyclerTitle;
    this.sllSearch = sllSearch;
    this.srlSelectedItem = srlSelectedItem;
    this.srlUnSelectedItem = srlUnSelectedItem;
    this.statusView = statusView;
    this.stvSelectedHistory = stvSelectedHistory;
    this.stvSubmit = stvSubmit;
    this.tvBottomSelectedCount = tvBottomSelectedCount;
    this.tvKeywords = tvKeywords;
    this.tvTotalNumber = tvTotalNumber;
    this.viewFlEmpty = viewFlEmpty;
    this.viewFromList = viewFromList;
  }
}
