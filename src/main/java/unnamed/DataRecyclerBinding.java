/*
 * Abstract binding exposing one RecyclerView: a subclass passes it in, and the constructor stores
 * it in a final field and hands the rest to ViewDataBinding.
 */
package unnamed;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class DataRecyclerBinding extends ViewDataBinding {

  @NonNull
  public final RecyclerView rvData;
  public DataRecyclerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView rvData) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvData = rvData;
  }

}
