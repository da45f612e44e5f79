/*
 * Returns a new LeadingBlockSpan built from the given config's logger.
 */
package unnamed;

public class ObjectFactory implements SuspendAction {
    @Override
    public Object invoke(ClientConfig base, MarkdownNode continuation) {
        return new LeadingBlockSpan(base.getLogger());
    }
}
