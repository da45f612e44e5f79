package unnamed;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * The bottom dialog base of BaseDialogFragment3 under the names its dialogs call: the inflated
 * binding as rootView, and the hook initView, run as soon as the binding is inflated.
 */
public abstract class BaseDialogFragment4 extends BaseDialogFragment3 {
    public final String TAG = getClass().getSimpleName();
    public ViewDataBinding rootView;

    @Override
    public void onInitView(@Nullable Bundle savedInstanceState) {
        rootView = binding;
        initView(savedInstanceState);
    }

    public void initView(Bundle savedInstanceState) {
    }
}
