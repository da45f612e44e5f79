/*
 * Abstract data-binding class for a layout that exposes no named views, only the root.
 */
package unnamed;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class SimpleViewBinding extends ViewDataBinding {

   public SimpleViewBinding(
         Object component,
         View root,
         int fieldCount
   ) {
      super(component, root, fieldCount);
   }
}
