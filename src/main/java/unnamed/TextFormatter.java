/*
 * Trims text and, depending on two flags, HTML-escapes it with HtmlEscaper. A false flag means
 * escaping is applied, so ESCAPE_NONE only trims, while ESCAPE_ALL escapes both input and output.
 */
package unnamed;

public class TextFormatter {
    public static final TextFormatter ESCAPE_NONE = new TextFormatter(true, true);
    public static final TextFormatter ESCAPE_ALL = new TextFormatter(false, false);
    public final boolean escapeOutput;
    public final boolean escapeInput;

    public TextFormatter(boolean escapeOutput, boolean escapeInput) {
        this.escapeOutput = escapeOutput;
        this.escapeInput = escapeInput;
    }

    public String normalizeInput(String str) {
        String trimmed = str.trim();
        return !this.escapeInput ? HtmlEscaper.escape(trimmed) : trimmed;
    }

    public org.jsoup.nodes.b prepareNode(org.jsoup.nodes.b node) {
        // The node gets the extra call only when input escaping applies.
        if (!this.escapeInput) {
            node.w();
        }
        return node;
    }

    public String normalizeOutput(String str) {
        String trimmed = str.trim();
        return !this.escapeOutput ? HtmlEscaper.escape(trimmed) : trimmed;
    }
}
