/*
 * Implements double dispatch by handing this instance to the visitor's visit method.
 */
package unnamed;

public abstract class AbstractVisitable extends Visitable {

    @Override
    public void accept(ItemVisitor visitor) {
        visitor.visit(this);
    }
}
