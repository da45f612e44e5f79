/*
 * Binds the views of a dialog layout (flow layouts, a spec list, a count widget, images and texts)
 * to typed fields; the layout has no bound variables. The two-argument constructor lets
 * mapBindings collect 25 views into an array, placing each view at the slot given for its id in
 * the static table. The three-argument constructor then casts each slot to its view type for the
 * base class. A single dirty flag tracks pending work: construction ends in invalidateAll, which
 * marks it dirty and requests a rebind, and executeBindings clears it because nothing is copied
 * into the views.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.example.shapelibrary.widget.ShapeTextView;
import com.evdania.ddshop.view.custom.RoundImageView;
import com.evdania.ddshop.widget.AddDeleteCount;
import com.evdania.ddshop.widget.flowlayout.TagFlowLayout;

public class IntegralGoodsDialogBinding extends IntegralGoodsDialogBindingBase {
   @Nullable
   private static final ViewDataBinding.IncludedLayouts sIncludes;
   @Nullable
   private static final SparseIntArray sViewsWithIds;
   /**
    * Nonzero means a rebind is pending. It is -1 during construction, 1 after invalidateAll and 0
    * after executeBindings.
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
      // Stores nothing for any variable id.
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
      // No observable fields are tracked, so no field change ever triggers a rebind.
      return false;
   }

   public IntegralGoodsDialogBinding( @NonNull DataBindingComponent bindingComponent,  @NonNull View root,  @NonNull Object[] bindings) {
      // Each cast index must match the slot given for that view in the static table. For example,
      // add_buy_count is put at slot 20, which becomes the AddDeleteCount argument. Slot 0 is the
      // root layout.
      super(bindingComponent, root, 0, (AddDeleteCount)bindings[20], (TagFlowLayout)bindings[13], (TagFlowLayout)bindings[15], (TagFlowLayout)bindings[17], (TagFlowLayout)bindings[11], (ImageView)bindings[7], (RoundImageView)bindings[1], (LinearLayout)bindings[21], (LinearLayout)bindings[12], (LinearLayout)bindings[14], (LinearLayout)bindings[16], (LinearLayout)bindings[10], (LinearLayout)bindings[2], (NestedScrollView)bindings[8], (RecyclerView)bindings[18], (ShapeTextView)bindings[6], (ShapeTextView)bindings[23], (ShapeTextView)bindings[22], (TextView)bindings[5], (TextView)bindings[9], (TextView)bindings[19], (TextView)bindings[4], (TextView)bindings[3], (TextView)bindings[24]);
      this.mDirtyFlags = -1L;

      this. mboundView0 = (LinearLayout)bindings[0];
      // Clears the tag on the slot-0 layout, then setRootTag records this binding against root.
      this. mboundView0.setTag((Object)null);
      this.setRootTag(root);
      this.invalidateAll();
   }

   public IntegralGoodsDialogBinding( @NonNull DataBindingComponent bindingComponent,  @NonNull View root) {
      // 25 is the array size: slot 0 for the root plus slots 1 to 24 from the table below.
      this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
   }

   static {
      sIncludes = (ViewDataBinding.IncludedLayouts)null;
      // Maps each view id to the slot it fills in the bindings array; sIncludes is null, so no
      // included layouts are mapped.
      sViewsWithIds = new SparseIntArray();
      sViewsWithIds.put(ViewIds4.iv_image, 1);
      sViewsWithIds.put(ViewIds4.ll_top, 2);
      sViewsWithIds.put(ViewIds4.tv_shop_price, 3);
      sViewsWithIds.put(ViewIds4.tv_number_count_title, 4);
      sViewsWithIds.put(ViewIds4.tv_goods_count, 5);
      sViewsWithIds.put(ViewIds4.stv_condition_msg, 6);
      sViewsWithIds.put(ViewIds4.iv_close, 7);
      sViewsWithIds.put(ViewIds4.nsl_content, 8);
      sViewsWithIds.put(ViewIds4.tv_goods_subtitle, 9);
      sViewsWithIds.put(ViewIds4.ll_flow_transport, 10);
      sViewsWithIds.put(ViewIds4.flow_transport, 11);
      sViewsWithIds.put(ViewIds4.ll_flow_delivery_warehouse, 12);
      sViewsWithIds.put(ViewIds4.flow_delivery_warehouse, 13);
      sViewsWithIds.put(ViewIds4.ll_flow_pay, 14);
      sViewsWithIds.put(ViewIds4.flow_pay, 15);
      sViewsWithIds.put(ViewIds4.ll_flow_period, 16);
      sViewsWithIds.put(ViewIds4.flow_period, 17);
      sViewsWithIds.put(ViewIds4.recyclerview_specs, 18);
      sViewsWithIds.put(ViewIds4.tv_limit_msg, 19);
      sViewsWithIds.put(ViewIds4.add_buy_count, 20);
      sViewsWithIds.put(ViewIds4.ll_bottom_btn_two, 21);
      sViewsWithIds.put(ViewIds4.tv_add_car, 22);
      sViewsWithIds.put(ViewIds4.stv_goods_buy, 23);
      sViewsWithIds.put(ViewIds4.tv_submit, 24);
   }
}
