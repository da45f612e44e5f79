package unnamed;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentManager;

/**
 * The centred dialog base of BaseDialogFragment under the names its dialogs call: the inflated
 * binding as viewBinding, show(manager), getDimAmount(), and the two hooks initView and initData,
 * which run in that order once the dialog's window is set up.
 */
public abstract class BaseDialogFragment2 extends BaseDialogFragment {
    public final String TAG = getClass().getSimpleName();
    public ViewDataBinding viewBinding;
    public FragmentManager fragmentManager;

    public float getDimAmount() {
        return dimAmount;
    }

    public void show(FragmentManager manager) {
        showDialog(manager);
    }

    @Override
    public void onInitView(@Nullable Bundle savedInstanceState) {
        viewBinding = binding;
    }

    @Override
    public void onDialogCreated(@Nullable Bundle savedInstanceState) {
        fragmentManager = getChildFragmentManager();
        initView(savedInstanceState);
    }

    @Override
    public void onPostDialogCreated(@Nullable Bundle savedInstanceState) {
        initData(savedInstanceState);
    }

    public void initView(Bundle savedInstanceState) {
    }

    public void initData(Bundle savedInstanceState) {
    }
}
