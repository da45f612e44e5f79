/*
 * Switches a RelativeLayout between the children it had after inflation and one of four status
 * views. Each status view is inflated on first use, added over the content at full size, and kept
 * for reuse. Every show call records the status, shows or hides the content, and makes only the
 * requested status view visible. Clicks on an inflated status view go to whatever retry listener
 * is set at click time.
 */
package common;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.evdania.ddshop.R;

import java.util.ArrayList;
import java.util.List;

/**
 * A layout that shows either its own children (the content) or one of four status views: loading,
 * empty, error and no network. The status views are inflated from the layouts named by the
 * attributes emptyView, errorView, loadingView and noNetworkView when first shown.
 */
public class MultipleStatusView extends RelativeLayout {
    public static final int STATUS_CONTENT = 0;
    public static final int STATUS_LOADING = 1;
    public static final int STATUS_EMPTY = 2;
    public static final int STATUS_ERROR = 3;
    public static final int STATUS_NO_NETWORK = 4;

    private final int emptyLayout;
    private final int errorLayout;
    private final int loadingLayout;
    private final int noNetworkLayout;
    private View mEmptyView;
    private View mErrorView;
    private View mLoadingView;
    private View mNoNetworkView;
    private final List<View> contentViews = new ArrayList<>();
    private int viewStatus = STATUS_CONTENT;
    private OnClickListener onRetryClickListener;

    public MultipleStatusView(Context context) {
        this(context, null);
    }

    public MultipleStatusView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.MultipleStatusView);
        emptyLayout = a.getResourceId(R.styleable.MultipleStatusView_emptyView, R.layout.custom_empty_view);
        errorLayout = a.getResourceId(R.styleable.MultipleStatusView_errorView, R.layout.custom_error_view);
        // 0 means no loading layout was given, and showLoading then builds a centered ProgressBar
        // instead.
        loadingLayout = a.getResourceId(R.styleable.MultipleStatusView_loadingView, 0);
        noNetworkLayout = a.getResourceId(R.styleable.MultipleStatusView_noNetworkView, R.layout.custom_no_network_view);
        a.recycle();
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Only children inflated from XML count as content; status views added later are not in
        // this list, and neither is any view other code adds afterwards.
        for (int i = 0; i < getChildCount(); i++) {
            contentViews.add(getChildAt(i));
        }
    }

    public int getViewStatus() {
        return viewStatus;
    }

    public View getmNoNetworkView() {
        if (mNoNetworkView == null) {
            mNoNetworkView = inflateStatus(noNetworkLayout);
            // A freshly inflated view is visible, so it is hidden here unless the no-network
            // status is current; fetching it early to customize it leaves the content showing.
            mNoNetworkView.setVisibility(viewStatus == STATUS_NO_NETWORK ? VISIBLE : GONE);
        }
        return mNoNetworkView;
    }

    public void setOnRetryClickListener(OnClickListener listener) {
        onRetryClickListener = listener;
    }

    public void showContent() {
        show(STATUS_CONTENT, null);
    }

    public void showLoading() {
        if (mLoadingView == null) {
            if (loadingLayout != 0) {
                mLoadingView = inflateStatus(loadingLayout);
            } else {
                // The fallback ProgressBar is added directly and gets no retry click listener,
                // unlike inflated status views.
                mLoadingView = new ProgressBar(getContext());
                LayoutParams lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
                lp.addRule(CENTER_IN_PARENT);
                addView(mLoadingView, lp);
            }
        }
        show(STATUS_LOADING, mLoadingView);
    }

    public void showEmpty() {
        if (mEmptyView == null) {
            mEmptyView = inflateStatus(emptyLayout);
        }
        show(STATUS_EMPTY, mEmptyView);
    }

    /** The empty view with this message in its text (status_hint_content). */
    public void showEmpty(String message) {
        showEmpty();
        // The view is reused, so a message set here stays for later showEmpty calls without one; a
        // null or empty message keeps the current text.
        TextView text = mEmptyView.findViewById(R.id.status_hint_content);
        if (text != null && !TextUtils.isEmpty(message)) {
            text.setText(message);
        }
    }

    /** The empty view with this message and this image (status_view_image). */
    public void showEmpty(String message, int imageRes) {
        showEmpty(message);
        // The image is set whatever the message was, and it stays on the reused view for later
        // calls.
        ImageView image = mEmptyView.findViewById(R.id.status_view_image);
        if (image != null) {
            image.setImageResource(imageRes);
        }
    }

    public void showError() {
        if (mErrorView == null) {
            mErrorView = inflateStatus(errorLayout);
        }
        show(STATUS_ERROR, mErrorView);
    }

    public void showNoNetwork() {
        show(STATUS_NO_NETWORK, getmNoNetworkView());
    }

    private View inflateStatus(int layout) {
        // Inflated against this layout but not attached, then added with MATCH_PARENT params
        // centered in the parent, which replace the layout root's own params.
        View view = LayoutInflater.from(getContext()).inflate(layout, this, false);
        LayoutParams lp = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        lp.addRule(CENTER_IN_PARENT);
        // A LinearLayout root gets centered gravity so its children sit in the middle of the
        // full-size view.
        if (view instanceof android.widget.LinearLayout) {
            ((android.widget.LinearLayout) view).setGravity(Gravity.CENTER);
        }
        // The listener field is read on each click, so setOnRetryClickListener works before or
        // after the view exists; with no listener the view still takes the click and nothing
        // happens.
        view.setOnClickListener(v -> {
            if (onRetryClickListener != null) {
                onRetryClickListener.onClick(v);
            }
        });
        addView(view, lp);
        return view;
    }

    private void show(int status, View statusView) {
        viewStatus = status;
        for (View view : contentViews) {
            // Content is visible only for STATUS_CONTENT; for example, showError hides every
            // recorded child.
            view.setVisibility(status == STATUS_CONTENT ? VISIBLE : GONE);
        }
        // Views not yet inflated are null and skipped; showContent passes null, so no status view
        // matches and all of them are hidden.
        for (View view : new View[]{mLoadingView, mEmptyView, mErrorView, mNoNetworkView}) {
            if (view != null) {
                view.setVisibility(view == statusView ? VISIBLE : GONE);
            }
        }
    }
}
