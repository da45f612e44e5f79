/*
 * A single-method callback that takes a ClientConfig and a MarkdownNode and returns an Object.
 */
package unnamed;

public interface SuspendAction {
    Object invoke(ClientConfig clientConfig, MarkdownNode markdownNode);
}
