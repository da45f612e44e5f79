/*
 * Double dispatch: accept hands this item to the visitor's visit method.
 */
package unnamed;

public class VisitableItem extends Visitable {

    @Override
    public void accept(ItemVisitor visitor) {
        visitor.visit(this);
    }
}
