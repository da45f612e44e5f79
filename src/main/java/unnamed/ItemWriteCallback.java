/*
 * Writes a node: openNode, note the builder length, write the children, then closeNode with that
 * length and endNode.
 */
package unnamed;

public class ItemWriteCallback implements HtmlBuilder.Writer {
    @Override
    public void write(HtmlBuilder htmlBuilder, Node node) {
        htmlBuilder.openNode(node);
        int length = htmlBuilder.length();
        htmlBuilder.writeChildren(node);
        htmlBuilder.closeNode(node, length);
        htmlBuilder.endNode(node);
    }
}
