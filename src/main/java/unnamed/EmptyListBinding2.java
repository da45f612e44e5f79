/*
 * Binds an empty-state layout with no variables to apply. Its ConstraintLayout root also holds an
 * image, two text views, a refresh layout and a RecyclerView. The constructor maps seven view
 * slots: slot 0 is the root kept here, and slots 1 to 6 are the views registered in sViewsWithIds.
 * Those six are handed to the EmptyListBinding parent in a different order than their slot
 * numbers. Dirty tracking is a single flag that invalidateAll sets and executeBindings clears.
 */
package unnamed;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class EmptyListBinding2 extends EmptyListBinding {
// 忽略针对 Views 的 include 和 merges

   @NonNull
   private final ConstraintLayout rootLayout;
   /**
    * Begins as all ones, then invalidateAll narrows it to one bit; any nonzero value means
    * bindings are pending.
    */
   private long mDirtyFlags = -1L;

   public EmptyListBinding2(DataBindingComponent component, View view) {
      this(component, view, ViewDataBinding.mapBindings(component, view, 7, sIncludes, sViewsWithIds));
   }

   public EmptyListBinding2(DataBindingComponent component, View view, Object[] objects) {
      super(component, view, 0, (android.widget.ImageView) objects[2], (android.widget.LinearLayout) objects[1], (androidx.recyclerview.widget.RecyclerView) objects[6], (com.scwang.smart.refresh.layout.SmartRefreshLayout) objects[5], (android.widget.TextView) objects[4], (android.widget.TextView) objects[3]);
      this.rootLayout = (ConstraintLayout) objects[0];
      this.rootLayout.setTag((Object) null);
      setRootTag(view);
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
   public void executeBindings() {
      synchronized(this) {
            mDirtyFlags = 0x0L;
      }
   }
   @Override
   public boolean setVariable(int variableId, Object variable) {
          return true;
   }

   @Override
   public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
   }

   @Nullable
   private static final ViewDataBinding.IncludedLayouts sIncludes = null;
   @Nullable
   private static final android.util.SparseIntArray sViewsWithIds;
   static {
       sViewsWithIds = new android.util.SparseIntArray();

          // Each index must match the slot the constructor reads and casts: for example,
          // layout_empty is slot 1, cast to LinearLayout, and recyclerView is slot 6, cast to
          // RecyclerView.
          sViewsWithIds.put(ViewIds.layout_empty, 1); 
         sViewsWithIds.put(ViewIds.iv, 2);
         sViewsWithIds.put(ViewIds.tv_empty_des2, 3);
         sViewsWithIds.put(ViewIds.tv_empty_des1, 4);
         sViewsWithIds.put(ViewIds.refreshLayout, 5);
         sViewsWithIds.put(ViewIds.recyclerView, 6);
   }

}
