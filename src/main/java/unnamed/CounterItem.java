package unnamed;

/**
 * Visitable item holding a single int value.
 */
public class CounterItem extends Visitable {

    public int count;

    @Override
    public void accept(ItemVisitor visitor) {
        // Because this has the static type CounterItem, the matching visit overload is chosen.
        visitor.visit(this);
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }
}
