/*
 * Base for dialog fragments that inflate a data-binding layout named by getLayoutId and then style
 * the dialog window. onAttach stores the context. onCreateView inflates the layout, stores the
 * binding in both fields and calls the onInitView hook. onActivityCreated makes the window
 * transparent, applies dimAmount, centers it and sizes it by fullScreen, then calls
 * onDialogCreated and onPostDialogCreated in that order. showDialog presents the fragment by
 * writing two private DialogFragment flags through reflection and then committing an add or show
 * transaction.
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
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import java.lang.reflect.Field;

/**
 * 基础弹窗Fragment
 */

public abstract class BaseDialogFragment extends DialogFragment {

    /**
     * Read only in onActivityCreated, so a change made after the window is set up does not alter
     * it. The default comes from getDefaultDimAmount, where 0 means no dimming.
     */
    public float dimAmount;
    public boolean fullScreen;

    /**
     * Built from this fragment's toString when the instance is created and used as the fragment
     * tag in showDialog.
     */
    public final String tag = String.valueOf(this);
    public Context context;
    public FragmentManager childFragmentManager;

    public ViewDataBinding binding;
    /** The same binding, under the name most subclasses read it by. */
    public ViewDataBinding viewBinding;

    public BaseDialogFragment() {
        // This runs inside the constructor, before subclass fields are initialized, so an override
        // should return a constant rather than read its own fields.
        dimAmount = getDefaultDimAmount();
        fullScreen = false;
    }

    public void setDimAmount(float dimAmount) {
        this.dimAmount = dimAmount;
    }

    public  void setFullScreen(boolean fullScreen) {
        this.fullScreen = fullScreen;
    }

    public float getDefaultDimAmount() {
        return 0;
    }

    // 强制将 mDismissed 和 mShownByMe 置为可用
    public void showDialog(FragmentManager manager) {
        // Both private flags are written before the transaction so the fragment's state matches a
        // dialog shown by itself. If the lookup or write fails, the error is only logged.
        try {
            // 绕开mShownByMe反射
            Field fdDismissed = DialogFragment.class.getDeclaredField("mDismissed");
            Field fdShownByMe = DialogFragment.class.getDeclaredField("mShownByMe");

            fdDismissed.setAccessible(true);
            fdDismissed.set(this, false);
            fdShownByMe.setAccessible(true);
            fdShownByMe.set(this, true);
        } catch (NoSuchFieldException | IllegalAccessException e) {
            // Without the fields (a shrunk build may rename them) the dialog is still added and shown below.
            e.printStackTrace();
        }

        FragmentTransaction mFrag = manager.beginTransaction();
        // The first call adds the fragment under tag. A later call on an already added fragment
        // only shows it, so it is never added twice.
        if (!isAdded()) {
            mFrag.add(this, tag);
        } else {
            mFrag.show(this);
        }
        // This allows the commit after the host has saved its state; the transaction may then be
        // lost if the state is restored.
        mFrag.commitAllowingStateLoss();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        childFragmentManager = getChildFragmentManager();


        Dialog dialog = getDialog();
        // getDialog or its window may be null, and then window styling is skipped while the two
        // hooks below still run.
        if (dialog != null && dialog.getWindow() != null) {
            Window window = dialog.getWindow();
            // A transparent window background lets the layout's own shape show instead of the
            // default dialog frame.
            window.setBackgroundDrawableResource(ColorIds.transparent);
            window.setDimAmount(dimAmount);

            WindowManager.LayoutParams attributes = window.getAttributes();
            attributes.gravity = Gravity.CENTER;
            // MATCH_PARENT on both axes fills the screen; otherwise the window wraps its content.
            // These ConstraintLayout constants carry the same values as the ViewGroup ones.
            if (fullScreen) {
                window.setLayout(ConstraintLayout.LayoutParams.MATCH_PARENT, ConstraintLayout.LayoutParams.MATCH_PARENT);
            } else {
                window.setLayout(ConstraintLayout.LayoutParams.WRAP_CONTENT, ConstraintLayout.LayoutParams.WRAP_CONTENT);
            }
        }
        // The hooks run after the window is set up, so subclasses see its final size and dim.
        onDialogCreated(savedInstanceState);
        onPostDialogCreated(savedInstanceState);
    }
    public void onPostDialogCreated(@Nullable Bundle savedInstanceState) {
    }
    public void onDialogCreated(@Nullable Bundle savedInstanceState) {
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);

        this.context = context;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // getLayoutId must name a data-binding layout; otherwise inflate returns null and getRoot
        // fails. attachToParent is false because the fragment manager attaches the returned view
        // itself.
        binding = DataBindingUtil.inflate(inflater, getLayoutId(), container,false);
        viewBinding = binding;
        // Also set here so the child fragment manager is already usable in onInitView, before
        // onActivityCreated.
        childFragmentManager = getChildFragmentManager();
        onInitView(savedInstanceState);
        return binding.getRoot();
    }
    public void onInitView(@Nullable Bundle savedInstanceState) {
    }
    /**
     * The layout resource inflated in onCreateView; each subclass must supply it.
     */
    public abstract int getLayoutId();
}
