/*
 * Handles b and strong tags: createSpan looks up the interceptor registered for BoldNode and
 * returns its result, or null when none is registered.
 */
package unnamed;

import java.util.Arrays;
import java.util.Collection;

public class BoldPlugin extends AbstractSpanHandler {
    @Override
    public Collection getChildren() {
        return Arrays.asList("b", "strong");
    }

    @Override
    public Object createSpan(ClientConfig client, MarkdownNode node, TextSpan textNode) {
        SuspendAction interceptor = client.getInterceptorChain().get(BoldNode.class);
        if (interceptor != null)
            return interceptor.invoke(client, node);
        return null;
    }
}
