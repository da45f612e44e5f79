/*
 * Adapts a single tag argument to the base constructor, passing null second.
 */
package unnamed;

public class HtmlElement extends org.jsoup.nodes.a {
    public HtmlElement(String tag) {
        super(tag, null);
    }
}
