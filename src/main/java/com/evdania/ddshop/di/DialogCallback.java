/*
 * Adds a loading dialog to JsonCallback: the dialog is shown when a request starts and dismissed
 * when it finishes. Both steps are posted to the main looper, so they run on the UI thread
 * whatever thread calls them.
 */
package com.evdania.ddshop.di;

import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.lzy.okgo.request.base.Request;

import unnamed.LoadingDialogs;

/**
 * Dialog弹出提示
 */
public abstract class DialogCallback<T> extends JsonCallback<T> {

    private Dialog dialog;
    private Context dialogContext;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public DialogCallback(Context context) {
        this.dialogContext = context;
    }

    /**
     * Without a context no dialog is ever created, so this callback behaves like a plain
     * JsonCallback.
     */
    public DialogCallback() {
    }

    private void initDialog(Context context) {
        dialog = LoadingDialogs.createLoadingDialog(context);
    }

    @Override
    public void onStart(Request<T, ? extends Request> request) {
        super.onStart(request);
        mainHandler.post(() -> {
            try {
                // The dialog is created lazily on the first start and reused afterwards;
                // exceptions from creating, showing or dismissing it are swallowed.
                if (null == dialog && null != dialogContext) {
                    initDialog(dialogContext);
                }
                if (null != dialog && !dialog.isShowing()) {
                    dialog.show();
                }
            } catch (Exception e) {
            }
        });

    }

    @Override
    public void onFinish() {
        mainHandler.post(() -> {
            try {
                if (null != dialog && dialog.isShowing()) {
                    dialog.dismiss();
                }
            } catch (Exception e) {
            }
        });
    }
}
