/*
 * Holds the views of a dialog that shows web content: a close icon, a content container, a title
 * container and a WebView. The constructor hands the binding component, root view and local field
 * count to ViewDataBinding and then stores each reference.
 */
package unnamed;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class WebDialogBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivCloseDialog;
    @NonNull
    public final LinearLayout llContent;
    @NonNull
    public final LinearLayout llTodayTaskTitle;
    @NonNull
    public final WebView webview;

    public WebDialogBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivCloseDialog, LinearLayout llContent, LinearLayout llTodayTaskTitle, WebView webview) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivCloseDialog = ivCloseDialog;
        this.llContent = llContent;
        this.llTodayTaskTitle = llTodayTaskTitle;
        this.webview = webview;
    }
}
