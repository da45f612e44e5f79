/*
 * Data-binding class for the goods item layout. It maps six views that have ids, plus the root
 * LinearLayout, into the GoodsItemBinding3 fields. It declares no variables and observes no
 * fields, so a bind only resets a dirty flag: invalidateAll sets the flag and requests a rebind,
 * executeBindings clears it, and hasPendingBindings reports whether it is non-zero.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.example.shapelibrary.widget.ShapeLinearLayout;
import com.evdania.ddshop.widget.ChangeTextSizeView;
import com.view.text.view.TagTextView;

public class ItemGoodsBinding extends GoodsItemBinding3 {
   @Nullable
   private static final ViewDataBinding.IncludedLayouts sIncludes;
   @Nullable
   private static final SparseIntArray sViewsWithIds;
   private long mDirtyFlags;

   static {
      sIncludes = null;
      // Each value is the view's slot in the bindings array. Slot 0 is the root, which needs no id
      // entry, so mapBindings is asked for 7 slots.
      sViewsWithIds = new SparseIntArray();
      sViewsWithIds.put(ViewIds4.goods_icon_iv, 1);
      sViewsWithIds.put(ViewIds4.title_tv, 2);
      sViewsWithIds.put(ViewIds4.price_tv, 3);
      sViewsWithIds.put(ViewIds4.unit_tv, 4);
      sViewsWithIds.put(ViewIds4.shop_layout, 5);
      sViewsWithIds.put(ViewIds4.shop_name_tv, 6);
   }

   public ItemGoodsBinding(DataBindingComponent bindingComponent, View root) {
      this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
   }

   public ItemGoodsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // Each slot is cast to the view type the superclass expects in its parameter order; if the
      // layout changes a view's type, this line throws ClassCastException.
      super(bindingComponent, root, 0, (ImageView)bindings[1], (LinearLayout)bindings[0], (TextView)bindings[3], (ShapeLinearLayout)bindings[5], (TextView)bindings[6], (TagTextView)bindings[2], (ChangeTextSizeView)bindings[4]);
      // -1 marks every bit dirty until invalidateAll below narrows the flag to 1.
      this.mDirtyFlags = -1;
      this.goodsParentLl.setTag((Object)null);
      this.setRootTag(root);
      this.invalidateAll();
   }

   @Override
   public void executeBindings() {
      synchronized(this) {
         this.mDirtyFlags = 0;
      }
   }

   @Override
   public boolean hasPendingBindings() {
      synchronized(this) {
         if (this.mDirtyFlags == 0) {
            return false;
         }
      }

      return true;
   }

   @Override
   public void invalidateAll() {
      synchronized(this) {
         this.mDirtyFlags = 1;
      }

      this.requestRebind();
   }

   @Override
   public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      // There are no observable fields, so no field change ever triggers a rebind.
      return false;
   }

   @Override
   public boolean setVariable(int variableId, Object variable) {
      // Returns true for any variable id even though nothing is stored, so no caller ever sees a
      // variable rejected.
      return true;
   }
}
