/*
 * Binds the five views of a title layout with a view flipper to typed fields; the layout has no
 * bound variables. mapBindings fills a six-slot array from the static id table, and the
 * three-argument constructor casts each slot. A single dirty flag, set by invalidateAll and
 * cleared by executeBindings, tracks pending rebinds.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class TitleFlipperBinding extends TitleFlipperBindingBase {
   @Nullable
   private static final ViewDataBinding.IncludedLayouts sIncludes;
   @Nullable
   private static final SparseIntArray sViewsWithIds;
   /**
    * Nonzero means a rebind is pending; construction leaves it at 1 through invalidateAll.
    */
   private long mDirtyFlags;
   @NonNull
   private final LinearLayout mboundView0;

   @Override
   public void executeBindings() {
      synchronized(this) {
         this.mDirtyFlags = 0L;
      }

   }

   @Override
   public boolean hasPendingBindings() {
      synchronized(this) {
         if (this.mDirtyFlags == 0L) {
            return false;
         }
      }

      return true;
   }

   @Override
   public boolean setVariable(int variableId, @Nullable Object variable) {
      return true;
   }

   @Override
   public void invalidateAll() {
      synchronized(this) {
         this.mDirtyFlags = 1L;
      }

      this.requestRebind();
   }

   @Override
   public boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
      return false;
   }

   public TitleFlipperBinding( @NonNull DataBindingComponent bindingComponent,  @NonNull View root,  @NonNull Object[] bindings) {
      // Cast indices must match the table. For example, viewfilpper is put at slot 5, which
      // becomes the ViewFlipper argument; slot 0 is the root layout.
      super(bindingComponent, root, 0, (LinearLayout)bindings[4], (LinearLayout)bindings[2], (TextView)bindings[3], (View)bindings[1], (ViewFlipper)bindings[5]);
      this.mDirtyFlags = -1L;

      this. mboundView0 = (LinearLayout)bindings[0];
      this. mboundView0.setTag((Object)null);
      this.setRootTag(root);
      this.invalidateAll();
   }

   public TitleFlipperBinding( @NonNull DataBindingComponent bindingComponent,  @NonNull View root) {
      // 6 covers slot 0 for the root plus slots 1 to 5 from the table.
      this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
   }

   static {
      sIncludes = (ViewDataBinding.IncludedLayouts)null;
      sViewsWithIds = new SparseIntArray();
      sViewsWithIds.put(ViewIds4.view_margin_top, 1);
      sViewsWithIds.put(ViewIds4.ll_title_layout, 2);
      sViewsWithIds.put(ViewIds4.tv_title_name, 3);
      sViewsWithIds.put(ViewIds4.ll_go_right_view, 4);
      sViewsWithIds.put(ViewIds4.viewfilpper, 5);
   }
}
