/*
 * Concrete binding for an eleven-slot layout. The id map assigns slots 1 to 10, slot 0 is the
 * FrameLayout root kept privately, and the constructor passes the ten mapped views to
 * BuyGoodsDialogBinding. There are no data variables, so the dirty flag only records a pending
 * rebind and executeBindings just clears it.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.evdania.ddshop.widget.AddDeleteCount;
import com.evdania.ddshop.widget.flowlayout.TagFlowLayout;

public class GoodsSpecDialogBinding extends BuyGoodsDialogBinding {
  private static final IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(ViewIds4.iv_close, 1);
    sViewsWithIds.put(ViewIds4.tv_goods_price, 2);
    sViewsWithIds.put(ViewIds4.tv_stock_states_title, 3);
    sViewsWithIds.put(ViewIds4.tv_stock_states, 4);
    sViewsWithIds.put(ViewIds4.tfl_transport, 5);
    sViewsWithIds.put(ViewIds4.tfl_storehouse, 6);
    sViewsWithIds.put(ViewIds4.tfl_payment, 7);
    sViewsWithIds.put(ViewIds4.tfl_payment_date, 8);
    sViewsWithIds.put(ViewIds4.tv_buy_condition, 9);
    sViewsWithIds.put(ViewIds4.adc_buy_count, 10);
  }

  // views
  @NonNull
  private final FrameLayout rootLayout;

  private long mDirtyFlags = -1;

  public GoodsSpecDialogBinding(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 11 is the root plus the ten mapped ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }

  public GoodsSpecDialogBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Arguments follow the parent constructor's order, not slot order: slot 10 (adc_buy_count)
    // comes first, then slot 1, then the four TagFlowLayouts as 7, 8, 6, 5, then the text views as
    // 9, 2, 4, 3. Changing a slot number in the map means changing the matching index here;
    // otherwise a cast fails or the wrong view is wired.
    super(bindingComponent, root, 0
        , (AddDeleteCount) bindings[10]
        , (ImageView) bindings[1]
        , (TagFlowLayout) bindings[7]
        , (TagFlowLayout) bindings[8]
        , (TagFlowLayout) bindings[6]
        , (TagFlowLayout) bindings[5]
        , (TextView) bindings[9]
        , (TextView) bindings[2]
        , (TextView) bindings[4]
        , (TextView) bindings[3]
        );
    this.rootLayout = (FrameLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
  public boolean setVariable(int variableId, @Nullable Object variable) {
      return true;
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
}
