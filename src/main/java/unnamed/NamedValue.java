/*
 * Pairs a string name with any value; the one-argument constructor leaves the value null.
 */
package unnamed;

public class NamedValue {
    public String name;
    public Object value;

    public NamedValue(String name) {
        this(name, null);
    }

    public NamedValue(String name, Object value) {
        this.name = name;
        this.value = value;
    }
}
