/*
 * Candidate node that holds an editable text string; accept hands this node to the visitor's visit
 * method.
 */
package unnamed;

public class TextNode3 extends Candidate
{
    public String text;

    @Override
    public void accept(ItemVisitor visitor) {
        visitor.visit(this);
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }
}
