/*
 * Serves as the base for fragments that inflate one layout, either through data binding or
 * plainly, then run setup hooks and react to request errors. onCreateView picks the path from
 * useDataBinding. onViewCreated calls initData, then initView, then subscribes to the
 * "request_error" event for as long as the view lives. onDestroy passes the fragment as the tag to
 * OkUtil.cancelTag.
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

import com.evdania.ddshop.di.OkUtil;
import com.evdania.ddshop.util.CommonUtils;
import com.evdania.ddshop.view.base.BasePersonActivity;
import com.jeremyliao.liveeventbus.LiveEventBus;

public abstract class BaseFragment extends Fragment {
    public ViewDataBinding binding;
    /** The same binding, under the name the subclasses that keep their own typed binding field read it by. */
    public ViewDataBinding viewBinding;
    public abstract int getLayoutId();
    public abstract void initData();
    public abstract void initView();

    /**
     * Defaults to plain inflation, which leaves binding and viewBinding null; subclasses return
     * true here before reading either field.
     */
    public Boolean useDataBinding() {
        return false;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (useDataBinding()) {
            binding = DataBindingUtil.inflate(inflater, getLayoutId(),container,false);
            viewBinding = binding;
            return binding.getRoot();
        } else {
            return inflater.inflate(getLayoutId(), container, false);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        OkUtil.cancelTag(this);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initData();
        initView();

        // Observing with the view lifecycle owner detaches the listener when the view is
        // destroyed, so a recreated view does not stack duplicate observers.
        LiveEventBus.get("request_error",String.class).observe(getViewLifecycleOwner(),this::handleRequestError);
    }

    /**
     * The message is dropped; subclasses react only through onRequestError.
     */
    public final void handleRequestError(String message) {
        onRequestError();
    }

    public  void onRequestError(){}

    public void showNoNetworkToast(){
        // Requires the host activity to be a BasePersonActivity; the toast is skipped once that
        // activity reports it is no longer alive.
        if (((BasePersonActivity)getActivity()).isActivityAlive()) {
            CommonUtils.showNoNetWorkToast();
        }
    }
}
