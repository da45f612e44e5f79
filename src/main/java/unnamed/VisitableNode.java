/*
 * Passes itself to the visitor's visit method, so the visitor decides how this node is handled.
 */
package unnamed;

public class VisitableNode
extends Visitable {
    @Override
    public void accept(ItemVisitor itemVisitor) {
        itemVisitor.visit(this);
    }
}
