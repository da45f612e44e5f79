/*
 * Node whose accept calls visitor.visit with itself, passing this type.
 */
package unnamed;

public class VisitableItem2 extends Node {
    @Override
    public void accept(ItemVisitor visitor) {
        visitor.visit(this);
    }
}
