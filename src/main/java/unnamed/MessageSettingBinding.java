/*
 * Concrete data binding for a message list and settings screen with eighteen mapped views. The
 * static tables place the root MultipleStatusView in slot 0, a FrameLayout in slot 1 holding the
 * included custom_empty_chat_message in slot 2, and fifteen views with ids in slots 3 to 17. The
 * second constructor passes those slots to MessageSettingsBinding, registers the include, clears
 * two tags and invalidates. Dirty bits in mDirtyFlags, guarded by a lock on this, record pending
 * work until executeBindings clears them and runs the include.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.example.shapelibrary.widget.ShapeLinearLayout;
import com.example.shapelibrary.widget.ShapeTextView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import common.MultipleStatusView;

public class MessageSettingBinding extends MessageSettingsBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(18);
    // The first argument is the parent's slot, 1, not the root, so the include lives inside the
    // FrameLayout.
    sIncludes.setIncludes(1, 
            new String[] {"custom_empty_chat_message"},
            new int[] {2},
            new int[] { LayoutIds.custom_empty_chat_message});
    // Each id maps to a fixed slot that the constructor below reads with a matching cast, so the
    // two must change together.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(ViewIds4.title_layout, 3);
    sViewsWithIds.put(ViewIds4.view_top_view, 4);
    sViewsWithIds.put(ViewIds4.title_back, 5);
    sViewsWithIds.put(ViewIds4.title_title, 6);
    sViewsWithIds.put(ViewIds4.ll_msg_clear_unread_msg, 7);
    sViewsWithIds.put(ViewIds4.ll_settings, 8);
    sViewsWithIds.put(ViewIds4.rl_msg_content, 9);
    sViewsWithIds.put(ViewIds4.cl_root_layout, 10);
    sViewsWithIds.put(ViewIds4.ll_message_type, 11);
    sViewsWithIds.put(ViewIds4.recyclerView, 12);
    sViewsWithIds.put(ViewIds4.refreshLayout, 13);
    sViewsWithIds.put(ViewIds4.recyclerView_message, 14);
    sViewsWithIds.put(ViewIds4.sll_msg_notice_setting, 15);
    sViewsWithIds.put(ViewIds4.iv_msg_setting_close, 16);
    sViewsWithIds.put(ViewIds4.stv_msg_setting_open, 17);
  }
  // views
  @NonNull
  private final FrameLayout mboundView1;

  public MessageSettingBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
  }
  public MessageSettingBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots are read in superclass parameter order; for example, the first LinearLayout comes from
    // slot 10 (cl_root_layout), and the statusView argument comes from slot 0, the root.
    super(bindingComponent, root, 1
      , (LinearLayout) bindings[10]
      , (EmptyViewBinding2) bindings[2]
      , (ImageView) bindings[16]
      , (LinearLayout) bindings[11]
      , (LinearLayout) bindings[7]
      , (LinearLayout) bindings[8]
      , (RecyclerView) bindings[12]
      , (RecyclerView) bindings[14]
      , (SmartRefreshLayout) bindings[13]
      , (RelativeLayout) bindings[9]
      , (ShapeLinearLayout) bindings[15]
      , (MultipleStatusView) bindings[0]
      , (ShapeTextView) bindings[17]
      , (ImageView) bindings[5]
      , (LinearLayout) bindings[3]
      , (TextView) bindings[6]
      , (View) bindings[4]
      );
    setContainedBinding(this.emptyView);
    this.mboundView1 = (FrameLayout) bindings[1];
    this.mboundView1.setTag(null);
    // statusView is the root from slot 0, so its tag is cleared along with the FrameLayout's.
    this.statusView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Sets bit 0x2 alone, which also drops a pending 0x1 from the include.
        mDirtyFlags = 0x2L;
    }
    emptyView.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (emptyView.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // Local field 0 is the include registered by setContainedBinding; no other field ids are
        // tracked.
        return onEmptyViewChanged((EmptyViewBinding2) object, fieldId);
    }
    return false;
  }
  public final boolean onEmptyViewChanged(EmptyViewBinding2 EmptyView, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Forwarded so the include observes LiveData under the same lifecycle as this binding.
    emptyView.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
        // Flags are cleared before the include runs, so a change raised during that run sets a
        // fresh bit.
        mDirtyFlags = 0;
    }
    executeBindingsOn(emptyView);
  }
  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
        flag 0 (0x1L): emptyView
        flag 1 (0x2L): null
    flag mapping end*/
}
