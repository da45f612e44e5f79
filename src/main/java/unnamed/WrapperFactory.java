/*
 * Creates a TextStyleSpan from the client config's logger and ignores the node argument.
 */
package unnamed;

public class WrapperFactory implements SuspendAction {
    @Override
    public Object invoke(ClientConfig clientConfig,
                         MarkdownNode denchNode) {
        return new TextStyleSpan(clientConfig.getLogger());
    }
}
