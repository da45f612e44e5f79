/*
 * A Node that holds three mutable strings and lets an ItemVisitor handle it through
 * visitStringTriple.
 */
package unnamed;

public class StringTriple extends Node {

    public String first;
    public String second;
    public String third;

    public StringTriple(String first, String second, String third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public void accept(ItemVisitor itemVisitor) {
        itemVisitor.visitStringTriple(this);
    }

    public String getSecond() {
        return second;
    }

    public String getFirst() {
        return first;
    }

    public String getThird() {
        return third;
    }
}
