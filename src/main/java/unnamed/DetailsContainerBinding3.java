/*
 * Binds a layout holding one LinearLayout container, with no variables or observable fields to
 * update. The two-argument constructor asks mapBindings for two view slots, where slot 0 is the
 * root and slot 1 is the view registered in sViewsWithIds, and passes both to the DetailsBinding
 * parent. invalidateAll marks the binding dirty and requests a rebind, and executeBindings only
 * clears that mark.
 */
package unnamed;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class DetailsContainerBinding3 extends DetailsBinding {


   /**
    * Starts with every bit set, so hasPendingBindings reports true until the first executeBindings
    * clears it.
    */
   private long mDirtyFlags = -1L;
   public DetailsContainerBinding3(DataBindingComponent component, View view) {
      this(component, view, ViewDataBinding.mapBindings(component, view, 2, sIncludes, sViewsWithIds));
   }

   public DetailsContainerBinding3(DataBindingComponent component, View view, Object[] objects) {
      super(component, view, 0, (android.widget.LinearLayout) objects[1], (android.widget.LinearLayout) objects[0]);
      this.llParent.setTag((Object) null);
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

          sViewsWithIds.put(ViewIds.ll_details_container, 1); 
   }

}
