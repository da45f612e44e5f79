/*
 * Visitable item holding mutable text; accept passes the item itself to the visitor's text-item
 * method.
 */
package unnamed;

public class TextItem extends Visitable {
    public String text;


    @Override
    public void accept(ItemVisitor visitor) {
        visitor.visitTextItem(this);
    }

    public String getText() {
        return text;
    }

    public void setText(String mText) {
        this.text = mText;
    }
}
