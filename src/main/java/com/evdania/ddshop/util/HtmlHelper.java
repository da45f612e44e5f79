/*
 * Rewrites HTML strings for display in a web view: each public method takes markup, reshapes it
 * with Jsoup parsing or regular expressions, and returns a new string. getNewHtmlData wraps a
 * fragment in a full document with a fixed style head. It then passes the result to
 * replaceImageSizeInHtml, which forces full-width sizing on img and video tags through
 * replaceWidthSizeInHtml. ensureArticleViewport uses hasArticleDocumentTag as a gate and adds a
 * viewport meta only when the document has none. The class holds no fields, so the methods share
 * no state.
 */
package com.evdania.ddshop.util;

import com.evdania.ddshop.app.MyApplication;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

import unnamed.Dimens;

public class HtmlHelper {
    /**
     * Jsoup.parse builds a whole document, so the returned string carries html, head and body
     * wrappers even when the input was only a fragment.
     */
    public static String getNewContent(String htmltext) {

        Document doc = Jsoup.parse(htmltext);
        Elements elements = doc.getElementsByTag("img");
        for (Element element : elements) {
            // Only img elements whose className() is non-null and non-empty get the fixed width and
            // height attributes; all others keep their own.
            if (element.className() != null&&element.className().length()>0) {
                element.attr("width", "100%").attr("height","auto");
            }
        }
        return doc.toString();
    }

    /**
     * The font-size rewrites and anchor stripping run before the head is prepended, so the
     * font-size values inside the injected style block are not replaced by controlsize.
     */
    public static String getNewHtmlData(String data) {
        /*
         * 将<img/> 里的width 和height 属性值修改为 "100%" "auto"
         * <embed /> 修改width height为100%
         */

        String controlsize = "font-size:" + ScreenUtil.px2sp(MyApplication.getInstance().getResources().getDimension(Dimens.sp_13)) + "px";
        // Only a numeric size given in "pt" (then "px") is matched. For example,
        // "font-size:12pt" and "font-size:18px" both become controlsize.
        data = data.replaceAll("font-size:\\s*[0-9.]+\\s*pt", controlsize);
        data = data.replaceAll("font-size:\\s*[0-9.]+\\s*px", controlsize);
        // The lazy match runs only up to the first '>', so <a href="x">text</a> becomes text once
        // the closing tag is also removed; an anchor whose first attribute is not href is left in
        // place.
        data = data.replaceAll("<a href=.+?>", "");
        data = data.replaceAll("</a>", "");
        String head = "<meta charset=\"utf-8\">" +
                "<meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0\">" +
                "<style> p{font-size:" + ScreenUtil.sp2px(6.0f) + "px;line-height: " + ScreenUtil.dip2px(9.0f) + "px;padding:0;margin:0}" +
                "a {" +
                "pointer-events: none !important;" +
                "font-size: unset;" +
                "color: #333333;" +
                "}" +
                "table{ width: auto; table-layout:fixed; }" +
                "table tr, table tr td { word-break: break-word; }" +
                "embed {width: 100%!important; max-height:100%;margin:0;display: block;}" +
                "img{width: 100%!important; height: auto; margin:2px 0px 0px 0px;display: block;} " +
                "</style> ";
        data = "<html><head>" + head + "</head><body style='margin:0;padding:0'>" + data + "</body></html>";
        // The img and video width and height attributes are overwritten here, on top of the img
        // rule in the injected style.
        return replaceImageSizeInHtml(data);
    }

    /**
     * Unlike getNewHtmlData, anchors and font sizes are kept; the only structural change is
     * wrapping tables so wide ones scroll sideways.
     */
    public static String getNewHtmlDataWithATag(String data) {
        data = "<html>" +
                "<head>" +
                "<meta charset=\"utf-8\">" +
                "<meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0\">" +
                "<style>" +
                "body{margin:0;padding:0;font-size:16px;line-height:1.6;}" +
                "p{margin:0 0 1em;}" +
                "a{text-decoration:none;font-size:unset;color:#333333;}" +
                "img{max-width:100%;height:auto!important;}" +
                "video{max-width:100%;height:auto;}" +
                "audio{display:block;max-width:100%;margin-left:auto;margin-right:auto;}" +
                "embed{max-width:100%;}" +
                // 添加一个新样式来处理表格的横向滚动
                ".dd-article-table-scroll{width:100%;max-width:100%;overflow-x:auto;-webkit-overflow-scrolling:touch;}" +
                "</style>" +
                "</head>" +
                "<body>" + data + "</body></html>";

        Document doc = Jsoup.parse(data);

        // 查找所有表格并包裹在横向滚动的容器中
        Elements tables = doc.select("table");
        for (Element table : tables) {
            if (!table.parents().is("table")) {  // 避免在表格内部的表格也被包裹
                // The wrapping div carries the class defined in the head, which gives the table
                // overflow-x scrolling at full width.
                table.wrap("<div class=\"dd-article-table-scroll\"></div>");
            }
        }

        String html = doc.outerHtml();
        return html;
    }

    public static boolean hasArticleDocumentTag(String html) {
        // The \s after the tag name keeps tags such as <header> from matching, while <HEAD> or
        // <body class="x"> do match; a null input gives false.
        return html != null && Pattern.compile("<(?:head|body)(?:\\s[^>]*)?>", Pattern.CASE_INSENSITIVE)
                .matcher(html)
                .find();
    }

    public static String ensureArticleViewport(String html) {
        // A plain fragment with no head or body tag is returned unchanged.
        if (!hasArticleDocumentTag(html)) {
            return html;
        }

        Document doc = Jsoup.parse(html);
        boolean hasViewport = false;
        for (Element meta : doc.select("meta[name]")) {
            // The name is trimmed and compared ignoring case, so name=" Viewport " counts as an
            // existing viewport.
            if ("viewport".equalsIgnoreCase(meta.attr("name").trim())) {
                hasViewport = true;
                break;
            }
        }
        if (hasViewport) {
            return html;
        }

        String viewportMeta = "<meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0\">";
        Matcher headTag = Pattern.compile("<head(?:\\s[^>]*)?>", Pattern.CASE_INSENSITIVE).matcher(html);
        if (headTag.find()) {
            // The meta is spliced into the original string right after the first head tag instead
            // of re-serialising the Jsoup document, so the rest of the markup is kept exactly as
            // given.
            return html.substring(0, headTag.end()) + viewportMeta + html.substring(headTag.end());
        }

        Matcher bodyTag = Pattern.compile("<body(?:\\s[^>]*)?>", Pattern.CASE_INSENSITIVE).matcher(html);
        if (bodyTag.find()) {
            // With a body tag but no head tag, a new head holding only the viewport meta is
            // inserted just before the body tag.
            String headWithViewport = "<head>" + viewportMeta + "</head>";
            return html.substring(0, bodyTag.start()) + headWithViewport + html.substring(bodyTag.start());
        }
        return html;
    }

    public static String replaceFontSizeInHtml(String html, float newWidth) {
        try {
            // Only span tags whose single attribute is a double-quoted style are matched; each
            // match is rebuilt as <span style="...">, which also drops a self-closing slash.
            Pattern pattern = Pattern.compile("(?i)<[\\s]*?span[\\s]*?style[\\s]*?=[\\s]*?\"([^\"]*)\"[\\s]*?([\\s]*?)/?>");
            Matcher matcher = pattern.matcher(html);
            StringBuffer sb = new StringBuffer();

            while (matcher.find()) {
                String styleContent = matcher.group(1);
                String leftWhitespace = matcher.group(2);

                if (styleContent.contains("font-size")) {
                    // For example, style "font-size: 12px; color:red" with newWidth 14 becomes
                    // "font-size:14.0px; color:red", because the float prints with one decimal.
                    styleContent = styleContent.replaceAll("font-size:[^;]+;?", "font-size:" + newWidth + "px;");
                }

                String replacement = "<span style=\"" + styleContent + "\">" + leftWhitespace;

                // appendReplacement treats $ and \ in the replacement as special, so such
                // characters in a style throw; the catch below then returns the input unchanged.
                matcher.appendReplacement(sb, replacement);
            }

            matcher.appendTail(sb);

            return sb.toString();
        } catch (Exception e) {
            e.printStackTrace();
        }

        return html;
    }


    public static String replaceImageSizeInHtml(String html) {
        return replaceWidthSizeInHtml(html, "img", "video");
    }

    /**
     * For each named tag, old width and height attributes are replaced with 100% and auto, and any
     * inline style is rewritten to force the same sizes with !important.
     */
    public static String replaceWidthSizeInHtml(String html, String... tagNames) {
        try {
            Document document = Jsoup.parse(html);

            for (String tagName : tagNames) {
                Elements elements = document.getElementsByTag(tagName);

                for (Element element : elements) {
                    element.removeAttr("width");
                    element.removeAttr("height");

                    String style = element.attr("style");
                    // Elements with no style attribute get no style added, only the two attributes
                    // below.
                    if (!style.isEmpty()) {
                        // The lookbehind keeps compound properties such as max-width or
                        // min-height, so "max-width:50px;width:20px" becomes "max-width:50px;".
                        style = style.replaceAll("(?<![\\w-])width\\s*:[^;]*;?", "");
                        style = style.replaceAll("(?<![\\w-])height\\s*:[^;]*;?", "");
                        if (!style.isEmpty() && !style.endsWith(";")) {
                            style += ";";
                        }
                        element.attr("style", style + "width: 100% !important; height: auto !important;");
                    }

                    element.attr("width", "100%");
                    element.attr("height", "auto");
                }
            }

            return document.toString();
        } catch (Exception e) {
            e.printStackTrace();
        }

        return html;
    }

}
