/*
 * Shows the notice's description, which is HTML, in the layout's WebView, without data binding.
 * initView and setNoticeData both call showIntro. showIntro draws only once the fragment has a
 * view and the notice data is set, so the data may arrive before or after the view is created.
 */
package unnamed;

import android.webkit.WebView;

import com.evdania.ddshop.bean.viewer.LiveNoticeData;

/** The notice's "直播介绍" tab: the room's introduction (HTML) in a web view. */
public class LiveIntroFragment extends BaseActivityFragment {
    public LiveNoticeData noticeData;

    @Override
    public int getLayoutId() {
        return LayoutIds.fragment_notice_webview;
    }

    @Override
    public Boolean useDataBinding() {
        return false;
    }

    @Override
    public void initView() {
        showIntro();
    }

    public void setNoticeData(LiveNoticeData noticeData) {
        this.noticeData = noticeData;
        showIntro();
    }

    private void showIntro() {
        // Whichever of the two calls comes first returns here, and the later call draws.
        if (getView() == null || noticeData == null) {
            return;
        }
        WebView webView = getView().findViewById(ViewIds.webviewnotice);
        // The description is loaded as HTML in utf-8, with no base URL and no history URL.
        webView.loadDataWithBaseURL(null, noticeData.getNotice_desc(), "text/html", "utf-8", null);
    }
}
