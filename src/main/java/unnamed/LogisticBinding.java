/*
 * Wires the logistic layout's views into the LogisticLayoutBinding fields and keeps the included
 * title bar binding in step with this one. Static tables map the 18 slots that mapBindings fills.
 * Slot 0 is the root LinearLayout, slot 1 is the included layout_default_header, and slots 2 to 17
 * are the views with ids. mDirtyFlags records pending work. invalidateAll, hasPendingBindings,
 * setLifecycleOwner and executeBindings each pass their call on to the header binding as well.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

public class LogisticBinding extends LogisticLayoutBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // The view in slot 0 holds one include, and its layout_default_header binding goes to slot 1.
    sIncludes = new ViewDataBinding.IncludedLayouts(18);
    sIncludes.setIncludes(0, 
        new String[] {"layout_default_header"},
        new int[] {1},
        new int[] {LayoutIds.layout_default_header});
    // Each id maps to the bindings-array index that the constructor later casts, so changing a
    // slot here means changing the matching cast.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(ViewIds4.root_logistic_layout, 2);
    sViewsWithIds.put(ViewIds4.iv_l_price, 3);
    sViewsWithIds.put(ViewIds4.tv_l_price_title, 4);
    sViewsWithIds.put(ViewIds4.tv_l_price_des, 5);
    sViewsWithIds.put(ViewIds4.iv_l_xd, 6);
    sViewsWithIds.put(ViewIds4.tv_l_xd_title, 7);
    sViewsWithIds.put(ViewIds4.tv_l_xd_des, 8);
    sViewsWithIds.put(ViewIds4.iv_l_gz, 9);
    sViewsWithIds.put(ViewIds4.tv_l_gz_title, 10);
    sViewsWithIds.put(ViewIds4.tv_l_gz_des, 11);
    sViewsWithIds.put(ViewIds4.iv_l_jd, 12);
    sViewsWithIds.put(ViewIds4.tv_l_jd_title, 13);
    sViewsWithIds.put(ViewIds4.tv_l_jd_des, 14);
    sViewsWithIds.put(ViewIds4.iv_l_ty, 15);
    sViewsWithIds.put(ViewIds4.tv_l_ty_title, 16);
    sViewsWithIds.put(ViewIds4.tv_l_ty_des, 17);
  }

  @NonNull
  private final LinearLayout mboundView0;

  /**
   * Bit 0x1 marks a header field change and bit 0x2 a full invalidation. The initial -1 sets every
   * bit until the constructor's invalidateAll resets it to 0x2.
   */
  private long mDirtyFlags = -1L;

  public LogisticBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
  }

  public LogisticBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 1 is the local field count, reserving field 0 for the header. The casts follow the
    // superclass parameter order, not slot order, so slot 9 comes first.
    super(bindingComponent, root, 1
        , (ImageView) bindings[9]
        , (ImageView) bindings[12]
        , (ImageView) bindings[3]
        , (ImageView) bindings[15]
        , (ImageView) bindings[6]
        , (TitleBarBinding2) bindings[1]
        , (ConstraintLayout) bindings[2]
        , (TextView) bindings[11]
        , (TextView) bindings[10]
        , (TextView) bindings[14]
        , (TextView) bindings[13]
        , (TextView) bindings[5]
        , (TextView) bindings[4]
        , (TextView) bindings[17]
        , (TextView) bindings[16]
        , (TextView) bindings[8]
        , (TextView) bindings[7]
        );
    setContainedBinding(this.layoutDefaultHeader);
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Leaves flag 0x2 set and requests a rebind, so executeBindings runs once after construction.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
    }
    layoutDefaultHeader.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (layoutDefaultHeader.hasPendingBindings()) {
        return true;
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
    switch (localFieldId) {
      case 0 :
        // Local field 0 is the header binding. Other ids are not observed and report no change.
        return onLayoutDefaultHeaderChanged((TitleBarBinding2) object, fieldId);
    }
    return false;
  }
  public final boolean onLayoutDefaultHeaderChanged(TitleBarBinding2 LayoutDefaultHeader, int fieldId) {
    switch (fieldId) {
      // Field id 0 from the header sets bit 0x1 and returns true, which tells the binding a rebind
      // is needed.
      case 0: {
        synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
    }
    return false;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    layoutDefaultHeader.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
        // Flags are cleared under the lock before the header rebinds. This binding sets no values
        // of its own, so the header is its only work.
        mDirtyFlags = 0;
    }
    executeBindingsOn(layoutDefaultHeader);
  }
}
