/*
 * Binds the account-security screen: a root LinearLayout, one included header layout and twelve
 * views found by id, mapped into a fourteen-slot array whose entries are cast and passed to the
 * superclass constructor. The only observed field is the header binding, local field 0. A header
 * change sets a dirty bit, and executeBindings clears the flags and then runs the header's own
 * bindings. No variables are declared, so setVariable accepts every id.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.ts_xiaoa.ts_widget.RichTextView;

public class AccountSecurityBinding extends AccountSettingsBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  /**
   * Bit 0x1 marks a header change and invalidateAll writes 2; any nonzero value counts as pending.
   */
  private long mDirtyFlags;

  @NonNull
  private final LinearLayout mboundView0;

  static {
    // Fourteen slots: index 0 is the root, 1 the header include, and 2 through 13 the views listed
    // below. mapBindings in the constructor receives the same count.
    ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(14);
    sIncludes = includedLayouts;
    includedLayouts.setIncludes(0, new String[] {"layout_default_header"}, new int[] {1}, new int[] {R.layout.layout_default_header});
    SparseIntArray sparseIntArray = new SparseIntArray();
    sViewsWithIds = sparseIntArray;
    sparseIntArray.put(R.id.ll_set_password, 2);
    sparseIntArray.put(R.id.ll_modify_confidentiality, 3);
    sparseIntArray.put(R.id.ll_bind_phone, 4);
    sparseIntArray.put(R.id.tv_mobile_title, 5);
    sparseIntArray.put(R.id.tv_mobile, 6);
    sparseIntArray.put(R.id.ll_bind_pay_phone, 7);
    sparseIntArray.put(R.id.tv_mobile_pay_title, 8);
    sparseIntArray.put(R.id.tv_mobile_pay, 9);
    sparseIntArray.put(R.id.ll_bind_wx, 10);
    sparseIntArray.put(R.id.tv_wx_title, 11);
    sparseIntArray.put(R.id.tv_wx, 12);
    sparseIntArray.put(R.id.ll_delete_account, 13);
  }

  public AccountSecurityBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
  }

  public final boolean onHeaderChanged(TitleBarBinding2 header, int fieldId) {
    if (fieldId != 0)
      return false; 
    synchronized (this) {
      // Returning true tells the base class the change was handled and a rebind is wanted.
      this.mDirtyFlags |= 0x1L;
      return true;
    } 
  }

  @Override
  public void executeBindings() {
    synchronized (this) {
      // The flags are cleared under the lock before the header runs, so a change that arrives
      // during execution marks the binding dirty again.
      this.mDirtyFlags = 0L;
    } 
    ViewDataBinding.executeBindingsOn(this.headerLayout);
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (this.mDirtyFlags != 0L)
        return true; 
    } 
    // Pending work in the included header also counts as pending here.
    if (this.headerLayout.hasPendingBindings())
      return true; 
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      this.mDirtyFlags = 2L;
    } 
    this.headerLayout.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    if (localFieldId != 0)
      return false; 
    return onHeaderChanged((TitleBarBinding2)object, fieldId);
  }

  @Override
  public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    this.headerLayout.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return true;
  }

  public AccountSecurityBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots are cast in the superclass parameter order, not slot order: for example slot 7, the
    // bind-pay-phone row, is passed second.
    super(bindingComponent, root, 1, (TitleBarBinding2)bindings[1], (LinearLayout)bindings[7], (LinearLayout)bindings[4], (LinearLayout)bindings[10], (LinearLayout)bindings[13], (LinearLayout)bindings[3], (LinearLayout)bindings[2], (RichTextView)bindings[6], (RichTextView)bindings[9], (TextView)bindings[8], (TextView)bindings[5], (RichTextView)bindings[12], (TextView)bindings[11]);
    // All bits are set until invalidateAll below replaces them with 2 and requests a rebind.
    this.mDirtyFlags = -1L;
    setContainedBinding(this.headerLayout);
    LinearLayout linearLayout = (LinearLayout)bindings[0];
    this.mboundView0 = linearLayout;
    linearLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }
}
