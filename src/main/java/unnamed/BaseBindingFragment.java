/*
 * Inflates the subclass's layout through data binding in onCreateView and keeps the result in
 * binding. It then calls initViews from onViewCreated, so subclasses can use binding there
 * together with the saved state.
 */
package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

/**
 * A fragment whose layout (getLayoutId) is inflated through data binding into binding; initViews
 * runs once the view exists.
 */
public abstract class BaseBindingFragment extends Fragment {
    public ViewDataBinding binding;

    public abstract int getLayoutId();

    public abstract void initViews(Bundle bundle);

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToParent is false because the fragment system adds the returned root to the
        // container itself; binding.getRoot() is that returned view.
        binding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs after onCreateView, so binding is already set when initViews reads it.
        initViews(savedInstanceState);
    }
}
