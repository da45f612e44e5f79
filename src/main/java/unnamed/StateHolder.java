/*
 * Pairs a mutable value, null at first, with a changed flag that starts false.
 */
package unnamed;

public class StateHolder {
    public Object value = null;
    public boolean changed = false;
}
