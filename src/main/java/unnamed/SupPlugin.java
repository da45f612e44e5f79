/*
 * Handles only the "sup" tag, answering each createSpan call with a new ScriptShrinkSpan whatever
 * the client, node or span.
 */
package unnamed;

import java.util.Collection;
import java.util.Collections;

public class SupPlugin extends AbstractSpanHandler {

    @Override
    public Collection getChildren() {
        return Collections.singleton("sup");
    }

    @Override
    public Object createSpan(final ClientConfig client, final MarkdownNode node, final TextSpan span) {
        return new ScriptShrinkSpan();
    }
}
