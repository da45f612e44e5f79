/*
 * Visitable node whose accept passes itself to the visitor's visit.
 */
package unnamed;

public class AcceptingNode extends Visitable {

    public AcceptingNode() {
    }

    @Override
    public void accept(ItemVisitor visitor) {
        visitor.visit(this);
    }
}
