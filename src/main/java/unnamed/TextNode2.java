package unnamed;

/**
 * Node holding a text value. accept dispatches to visitTextNode.
 */
public class TextNode2 extends Node {
    public String value;

    @Override
    public void accept(ItemVisitor visitor) {
        visitor.visitTextNode(this);
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
