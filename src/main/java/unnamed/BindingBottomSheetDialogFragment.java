/*
 * Inflates a subclass's layout for a bottom sheet dialog, either through data binding, storing the
 * result in both binding fields, or as a plain view when a subclass turns data binding off.
 */
package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

public abstract class BindingBottomSheetDialogFragment<T extends ViewDataBinding> extends BottomSheetDialogFragment {

    public abstract int getLayoutId();

    public T binding;
    /** The same binding, under the name most subclasses read it by. */
    public ViewDataBinding viewBinding;

    public Boolean isDataBindingEnabled() {
        return true;
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (isDataBindingEnabled()) {
            binding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false);
            viewBinding = binding;
            return binding.getRoot();
        } else {
            // On this path binding and viewBinding stay null, so a subclass that disables data
            // binding must not read them.
            return inflater.inflate(getLayoutId(), container, false);
        }
    }
}
