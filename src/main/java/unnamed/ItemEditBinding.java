/*
 * Base binding for an editable item row inside an ItemMenuLayout, with a category ImageView and
 * TextView, a delete LinearLayout and six text inputs. Most inputs are declared as EditText even
 * though their names start with tv, so they are edited in place. The constructor only stores the
 * views a generated subclass passes in and hands the root and local field count to
 * ViewDataBinding.
 */
package unnamed;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.ts_xiaoa.ts_widget.ItemMenuLayout;

public abstract class ItemEditBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout clContent;

  @NonNull
  public final ConstraintLayout clView;

  @NonNull
  public final ItemMenuLayout itemMenuLayout;

  @NonNull
  public final ImageView ivCategory;

  @NonNull
  public final LinearLayout llDeleteItem;

  @NonNull
  public final EditText tvBrandName;

  @NonNull
  public final TextView tvCategory;

  @NonNull
  public final EditText tvDesc;

  @NonNull
  public final EditText tvGoodsName;

  @NonNull
  public final EditText tvGoodsSn;

  @NonNull
  public final EditText tvNumber;

  @NonNull
  public final EditText tvUnit;

  public ItemEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout clContent, ConstraintLayout clView, ItemMenuLayout itemMenuLayout,
      ImageView ivCategory, LinearLayout llDeleteItem, EditText tvBrandName, TextView tvCategory,
      EditText tvDesc, EditText tvGoodsName, EditText tvGoodsSn, EditText tvNumber,
      EditText tvUnit) {
    // Every view is a final field assigned exactly once here. Six parameters share the EditText
    // type, so a subclass that passes them in the wrong order still compiles and binds the wrong
    // views.
    super(_bindingComponent, _root, _localFieldCount);
    this.clContent = clContent;
    this.clView = clView;
    this.itemMenuLayout = itemMenuLayout;
    this.ivCategory = ivCategory;
    this.llDeleteItem = llDeleteItem;
    this.tvBrandName = tvBrandName;
    this.tvCategory = tvCategory;
    this.tvDesc = tvDesc;
    this.tvGoodsName = tvGoodsName;
    this.tvGoodsSn = tvGoodsSn;
    this.tvNumber = tvNumber;
    this.tvUnit = tvUnit;
  }
}
