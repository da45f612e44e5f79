/*
 * Binds a screen made of a root LinearLayout, an included header layout, a root-view container, a
 * MagicIndicator tab strip and a ViewPager. These are mapped into a five-slot array and cast into
 * the superclass constructor. Only the header binding, local field 0, is observed: a change with
 * field id 0 sets dirty bit 0x1. executeBindings clears the flags and runs the header's bindings,
 * and pending state combines both. setVariable accepts every id and returns true without storing
 * anything.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.viewpager.widget.ViewPager;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class TabPagerBinding extends HeaderTabBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  private long mDirtyFlags;

  @NonNull
  private final LinearLayout mboundView0;

  static {
    // Five slots: 0 is the root, 1 the header include, and 2 to 4 the views below. mapBindings
    // receives the same count.
    ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(5);
    sIncludes = includedLayouts;
    includedLayouts.setIncludes(0, new String[] {"layout_default_header"}, new int[] {1}, new int[] {R.layout.layout_default_header});
    SparseIntArray sparseIntArray = new SparseIntArray();
    sViewsWithIds = sparseIntArray;
    sparseIntArray.put(R.id.rl_rootview, 2);
    sparseIntArray.put(R.id.tabLayout, 3);
    sparseIntArray.put(R.id.viewpager, 4);
  }

  public TabPagerBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private boolean onHeaderChanged(TitleBarBinding2 header, int fieldId) {
    if (fieldId != 0)
      return false; 
    synchronized (this) {
      this.mDirtyFlags |= 0x1L;
      return true;
    } 
  }

  @Override
  public void executeBindings() {
    synchronized (this) {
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
    if (this.headerLayout.hasPendingBindings())
      return true; 
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      this.mDirtyFlags = 2L;
    } 
    // The header is invalidated too, so its own bindings rerun on the next pass.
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
    // The header receives the same owner, so its observers follow this screen's lifecycle.
    this.headerLayout.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return true;
  }

  public TabPagerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 1, (TitleBarBinding2)bindings[1], (LinearLayout)bindings[2], (MagicIndicator)bindings[3], (ViewPager)bindings[4]);
    // Every bit stays set until invalidateAll at the end of the constructor resets the flags to 2.
    this.mDirtyFlags = -1L;
    setContainedBinding(this.headerLayout);
    LinearLayout linearLayout = (LinearLayout)bindings[0];
    this.mboundView0 = linearLayout;
    // Clears the root view's tag after mapping; setRootTag then links the root to this binding.
    linearLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }
}
