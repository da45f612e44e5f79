/*
 * Applies strikethrough to s and del tags. visit sets a span over the node's start-to-end range
 * and takes the span object from findRenderer. findRenderer returns the result of the interceptor
 * registered for StrikethroughNode, or null when none is registered.
 */
package unnamed;

import android.text.style.StrikethroughSpan;

import java.util.Arrays;
import java.util.Collection;

public class StrikethroughPlugin extends NodeVisitor {

    public static final boolean ENABLED = true;

    public static Object findRenderer(HtmlBuilder builder) {
        ClientConfig config = builder.config();
        SuspendAction interceptor = config.getInterceptorChain().get(StrikethroughNode.class);
        if (interceptor != null) {
            return interceptor.invoke(config, builder.node());
        }
        return null;
    }

    @Override
    public Collection getChildren() {
        return Arrays.asList("s", "del");
    }

    @Override
    public void visit(HtmlBuilder builder, RequestHandler visitor, TextSpan node) {
        // An empty node first dispatches its parent's children, and the span is still set
        // afterward.
        if (node.isEmpty()) {
            dispatchChildren(builder, visitor, node.getParentSpan());
        }
        Spans.setSpans(builder.builder(), ENABLED ? findRenderer(builder) : new StrikethroughSpan(), node.start(), node.end());
    }
}
