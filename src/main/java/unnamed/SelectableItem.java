/*
 * Base for visitable items that carry a mutable selected flag, exposed directly and through
 * accessors.
 */
package unnamed;

public abstract class SelectableItem extends Visitable {
    public boolean selected;

    public boolean getSelected() {
        return this.selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
