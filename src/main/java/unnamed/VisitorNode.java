/*
 * accept passes this, typed as VisitorNode, to visitor.visit, so the visitor's overload for that
 * static type is the one called.
 */
package unnamed;

public class VisitorNode extends Visitable{

    @Override
    public void accept(ItemVisitor visitor){
        visitor.visit(this);
    }

}
