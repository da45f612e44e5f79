/*
 * Span handler bound to the single tag "sub". It returns a new ShrinkBaselineSpan for every
 * matched node without reading the config, node or text.
 */
package unnamed;

import java.util.Collection;
import java.util.Collections;

public class NamedSubtypeProvider  extends AbstractSpanHandler {

    private final static String SUB_SCRIPT = "sub";

    @Override
    public Collection<String> getChildren() {
        return Collections.singleton(SUB_SCRIPT);
    }

    @Override
    public Object createSpan(ClientConfig config, MarkdownNode node, TextSpan textSpan) {
        return new ShrinkBaselineSpan();
    }
}
