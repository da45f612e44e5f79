/*
 * Ignores the markdown node and builds an IndentMarginSpan from the configuration's logger.
 */
package unnamed;

public class ObjectConverter implements SuspendAction {
    @Override
    public Object invoke(ClientConfig clientConfig, MarkdownNode markdownNode) {
        return new IndentMarginSpan(clientConfig.getLogger());
    }
}
