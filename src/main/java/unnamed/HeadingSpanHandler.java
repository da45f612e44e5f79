/*
 * Handles HTML heading tags h1 to h6 by reading the level from the tag name, passing node and
 * level to CoreProps.d.e, and then delegating span creation to the action registered for
 * CounterItem in the config's interceptor chain. It returns null if no such action exists or the
 * level is outside 1 to 6.
 */
package unnamed;

import io.noties.markwon.core.CoreProps;

import java.util.Arrays;
import java.util.Collection;

public class HeadingSpanHandler extends AbstractSpanHandler {
    @Override
    public Collection getSupportedTags() {
        return Arrays.asList("h1", "h2", "h3", "h4", "h5", "h6");
    }

    @Override
    public Object createSpan(ClientConfig config, MarkdownNode node, TextSpan textSpan) {
        SuspendAction invoke = config.getInterceptorChain().get(CounterItem.class);
        if (invoke == null) {
            return null;
        }
        int level = 0;
        try {
            // For example, "h3" becomes "3", so level is 3. A parse failure leaves level at 0,
            // which the range check rejects.
            level = Integer.parseInt(textSpan.name().substring(1));
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        if (level < 1 || level > 6) {
            return null;
        }
        CoreProps.d.e(node, level);
        return invoke.invoke(config, node);
    }
}
