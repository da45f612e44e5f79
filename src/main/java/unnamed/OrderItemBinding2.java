/*
 * Data-binding class for an order item layout. It maps the layout's views to numbered binding
 * slots and passes them, cast to their types, to the superclass. The layout has no binding
 * variables or observed fields, so executeBindings only clears the dirty flag and setVariable
 * accepts any id. mDirtyFlags records pending work: nonzero until executeBindings runs, and 1
 * again after invalidateAll. It is read and written only while holding this object's lock.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.example.shapelibrary.widget.ShapeTextView;

public class OrderItemBinding2 extends ViewDataBinding2 {
   @Nullable
   private static final ViewDataBinding.IncludedLayouts sIncludes = null;
   @Nullable
   private static final SparseIntArray sViewsWithIds;
   @NonNull
   private final RelativeLayout mboundView0;
   /**
    * This initial value is replaced at once, because the constructor calls invalidateAll and sets
    * the flag to 1.
    */
   private long mDirtyFlags = -1L;

   static {
      // Slot numbers for views with ids: slot 0 is the root and slots 1 to 12 are the views listed
      // here, which gives the 13 slots requested from mapBindings.
      SparseIntArray ids = new SparseIntArray();
      sViewsWithIds = ids;
      ids.put(ViewIds4.ll_container, 1);
      sViewsWithIds.put(ViewIds4.tv_goods_name, 2);
      sViewsWithIds.put(ViewIds4.ll_time_of_delivery, 3);
      sViewsWithIds.put(ViewIds4.tv_time_of_delivery, 4);
      sViewsWithIds.put(ViewIds4.et_good_num, 5);
      sViewsWithIds.put(ViewIds4.tv_unit, 6);
      sViewsWithIds.put(ViewIds4.et_good_price, 7);
      sViewsWithIds.put(ViewIds4.tv_unit_price, 8);
      sViewsWithIds.put(ViewIds4.tv_total_price, 9);
      sViewsWithIds.put(ViewIds4.et_contact, 10);
      sViewsWithIds.put(ViewIds4.et_contact_phone, 11);
      sViewsWithIds.put(ViewIds4.tv_submit, 12);
   }

   public OrderItemBinding2(DataBindingComponent component, View view) {
      // mapBindings walks the view tree into a 13-element array indexed by the slot numbers above.
      this(component, view, ViewDataBinding.mapBindings(component, view, 13, sIncludes, sViewsWithIds));
   }

   public OrderItemBinding2(DataBindingComponent component, View view, Object[] bindings) {
      // The superclass expects a different order from the slots; for example, slots 10 and 11 come
      // first and slot 12 comes eighth, so each cast must match the slot map.
      super(component, view, 0, (EditText)bindings[10], (EditText)bindings[11], (EditText)bindings[5], (EditText)bindings[7], (LinearLayout)bindings[1], (LinearLayout)bindings[3], (TextView)bindings[2], (ShapeTextView)bindings[12], (TextView)bindings[4], (TextView)bindings[9], (TextView)bindings[6], (TextView)bindings[8]);
      RelativeLayout root = (RelativeLayout)bindings[0];
      this.mboundView0 = root;
      // The root's tag is cleared, and setRootTag then attaches this binding to the root view.
      root.setTag(null);
      this.setRootTag(view);
      // Marks everything dirty and requests a rebind, so executeBindings runs after construction.
      this.invalidateAll();
   }

   @Override
   public void executeBindings() {
      synchronized(this) {
         mDirtyFlags = 0L;
      }
   }

   @Override
   public boolean hasPendingBindings() {
      synchronized(this) {
         if (mDirtyFlags == 0L) {
            return false;
         }
      }
      return true;
   }

   @Override
   public void invalidateAll() {
      synchronized(this) {
         mDirtyFlags = 1L;
      }
      requestRebind();
   }

   @Override
   public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
       // No observable fields are bound, so a field change never asks for a rebind.
       return false;
   }

   @Override
   public boolean setVariable(int variableId, Object variable) {
      // Returns true for any variable id without storing anything.
      return true;
   }
}
