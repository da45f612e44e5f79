/*
 * Base dialog fragment that inflates the data-bound layout named by getLayoutId and turns its
 * window into a transparent, bottom-anchored, full-size panel. Lifecycle order for subclasses:
 * onAttach stores the context, onCreateView inflates the binding and calls onInitView, then
 * onActivityCreated styles the window and calls onPreCreate and then onPostCreate, so onInitView
 * always runs before both. show() adds or re-shows the fragment through a transaction that is
 * committed even after state is saved.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import java.lang.reflect.Field;

public abstract class BaseDialogFragment3 extends DialogFragment {
    /**
     * Computed once from this instance's string form during construction, and used as the fragment
     * tag when show() first adds it.
     */
    public final String tag = String.valueOf(this);

    /**
     * Read from getDimAmount() while the object is being constructed; assign the field afterwards
     * to change the dim that onActivityCreated applies.
     */
    public float dimAmount = getDimAmount();

    public boolean fullScreen = false;

    public Context context;

    /**
     * Filled in onCreateView and null before then.
     */
    public ViewDataBinding binding;
    /** The same binding, under the name most subclasses read it by. */
    public ViewDataBinding viewBinding;

    public FragmentManager childFragmentManager;

    @LayoutRes
    public abstract int getLayoutId();

    public float getDimAmount() {
        return 0.0f;
    }

    public void onPreCreate(@Nullable Bundle savedInstanceState) {
    }

    public void onPostCreate(@Nullable Bundle savedInstanceState) {
    }

    public void onInitView(@Nullable Bundle savedInstanceState) {
    }

    /**
     * The private fields are set before the transaction is built, and a reflection failure is only
     * printed; in that case nothing is committed and the dialog does not appear.
     */
    public void show(FragmentManager fragmentManager) {
        try {
            // mark the dialog as shown by this fragment so that state loss is tolerated
            Field dismissed = DialogFragment.class.getDeclaredField("mDismissed");
            Field shownByMe = DialogFragment.class.getDeclaredField("mShownByMe");
            dismissed.setAccessible(true);
            dismissed.set(this, false);
            shownByMe.setAccessible(true);
            shownByMe.set(this, true);
            FragmentTransaction ft = fragmentManager.beginTransaction();
            // An already-added fragment is shown rather than added a second time under the same
            // tag.
            if (!isAdded()) ft.add(this, tag);
            else ft.show(this);
            ft.commitAllowingStateLoss();
        } catch (NoSuchFieldException | IllegalAccessException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        childFragmentManager = getChildFragmentManager();
        Dialog dialog = getDialog();
        if (dialog != null && dialog.getWindow() != null) {
            Window window = dialog.getWindow();
            // If getDialog() or its window is null, styling is skipped, but the subclass hooks
            // below still run.
            window.setBackgroundDrawableResource(ColorRes4.transparent);
            window.setDimAmount(dimAmount);
            window.getAttributes().gravity= Gravity.BOTTOM;
            // Both branches size the window to fill the screen.
            if (fullScreen) {
                window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            } else {
                window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            }
        }
        onPreCreate(savedInstanceState);
        onPostCreate(savedInstanceState);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // With attach set to false, the fragment machinery adds the returned root itself.
        binding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false);
        viewBinding = binding;
        childFragmentManager = getChildFragmentManager();
        onInitView(savedInstanceState);
        return binding.getRoot();
    }
}
