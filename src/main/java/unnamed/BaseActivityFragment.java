/*
 * Fragment base that keeps its host as an Activity, turns data binding on, leaves initView and
 * initData empty, and calls the overridable onContentReady hook from onViewCreated.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

@Deprecated
public abstract class BaseActivityFragment extends BaseFragment {

    public Activity activity;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The cast assumes the host context is an Activity; any other Context throws
        // ClassCastException here.
        this.activity = (Activity) context;
    }

    @Override
    public void initView() {
    }

    @Override
    public void initData() {
    }

    @Override
    public Boolean useDataBinding() {
        return true;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // This runs after the superclass has handled view creation, so the hook sees a finished
        // view.
        onContentReady();
    }

    public void onContentReady() {

    }
}
