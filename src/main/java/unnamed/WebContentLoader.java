package unnamed;

/**
 * A page can be loaded either from a URL or from an HTML string.
 */
public interface WebContentLoader {

    /**
     * 加载一个网页
     */
    void loadUrl(String url);

    /**
     * 加载 HTML 片段
     */
    void loadData(String data, String mimeType, String encoding);

    /**
     * 加载 HTML 片段
     */
    void loadDataWithBaseURL(String baseUrl, String data, String mimeType, String encoding, String historyUrl);
}
