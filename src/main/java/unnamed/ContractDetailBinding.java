/*
 * Abstract base exposing the detail screen's back ImageView. A subclass supplies it, and the
 * remaining constructor arguments go unchanged to ViewDataBinding.
 */
package unnamed;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/** The views of activity_contract_detail, one field per view. */
public abstract class ContractDetailBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.ImageView ivBack;

    public ContractDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.ImageView ivBack) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBack = ivBack;
    }
}
