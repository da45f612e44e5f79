/*
 * Holds three text views of a presell payment layout: the balance, its description and the
 * deposit. A subclass supplies them from the bound layout, and they are set once in the
 * constructor.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class PresellPaymentBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvPresellBalance;

  @NonNull
  public final TextView tvPresellBalanceDescription;

  @NonNull
  public final TextView tvPresellDeposit;

  public PresellPaymentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvPresellBalance, TextView tvPresellBalanceDescription, TextView tvPresellDeposit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvPresellBalance = tvPresellBalance;
    this.tvPresellBalanceDescription = tvPresellBalanceDescription;
    this.tvPresellDeposit = tvPresellDeposit;
  }
}
