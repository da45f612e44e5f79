/*
 * Concrete binding for a layout whose root LinearLayout holds twelve views with ids. They are an
 * EditText, two ImageViews, three LinearLayouts, a ShapeLinearLayout, a MultipleStatusView, a
 * SmartRefreshLayout, a RecyclerView and two TextViews. The static table gives each id a slot,
 * mapBindings fills a 13-slot array from the root, and the second constructor casts each slot to
 * its type before passing it to SearchAddressBinding. No variables or observable fields are bound,
 * so the dirty flags only record whether a rebind is pending.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.example.shapelibrary.widget.ShapeLinearLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import common.MultipleStatusView;

public class PoiSearchBinding extends SearchAddressBinding {
  @Nullable
  private static final IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Slots run from 1 to 12 and slot 0 holds the root, hence the count of 13 given to
    // mapBindings. Adding a view needs a new slot and a larger count.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(ViewIds4.iv_to_my_location, 1);
    sViewsWithIds.put(ViewIds4.ll_search_et, 2);
    sViewsWithIds.put(ViewIds4.search_ll, 3);
    sViewsWithIds.put(ViewIds4.et_text_keywords, 4);
    sViewsWithIds.put(ViewIds4.iv_address_search_delete, 5);
    sViewsWithIds.put(ViewIds4.tv_cancel_poi_search, 6);
    sViewsWithIds.put(ViewIds4.ll_search_tv, 7);
    sViewsWithIds.put(ViewIds4.tv_text_keywords, 8);
    sViewsWithIds.put(ViewIds4.sll_location_setting, 9);
    sViewsWithIds.put(ViewIds4.status_view, 10);
    sViewsWithIds.put(ViewIds4.refreshLayout, 11);
    sViewsWithIds.put(ViewIds4.recycler_address, 12);
  }

  // views
  @NonNull
  private final LinearLayout mboundView0;

  public PoiSearchBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
  }
  public PoiSearchBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the superclass parameter order, not slot order: slot 4 (et_text_keywords)
    // comes first, then slot 5, then slot 1.
    super(bindingComponent, root, 0
        , (EditText) bindings[4]
        , (ImageView) bindings[5]
        , (ImageView) bindings[1]
        , (LinearLayout) bindings[2]
        , (LinearLayout) bindings[7]
        , (RecyclerView) bindings[12]
        , (SmartRefreshLayout) bindings[11]
        , (LinearLayout) bindings[3]
        , (ShapeLinearLayout) bindings[9]
        , (MultipleStatusView) bindings[10]
        , (TextView) bindings[6]
        , (TextView) bindings[8]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // A value of 1 marks one pending invalidation. executeBindings resets it to 0, which
        // hasPendingBindings reports as nothing pending.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
