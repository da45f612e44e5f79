/*
 * Key, identified only by its name, for reading and writing values on a MarkdownNode. Equality and
 * hash code use the name alone, so two instances made with the same name address the same entry.
 * getOrThrow passes the name to Logger7.reportMissing when no value is found and returns null if
 * that call returns.
 */
package unnamed;

public class PropertyKey {
    public final String name;

    public PropertyKey(String str) {
        // A null name makes equals and hashCode throw NullPointerException.
        this.name = str;
    }

    public static PropertyKey of(String str) {
        return new PropertyKey(str);
    }

    public Object getFrom(MarkdownNode markdownNode) {
        return markdownNode.get(this);
    }

    public Object getOrDefault(MarkdownNode markdownNode, Object obj) {
        return markdownNode.getOrDefault(this, obj);
    }

    public Object getOrThrow(MarkdownNode markdownNode) {
        Object from = getFrom(markdownNode);
        if (from != null) {
            return from;
        }
        Logger7.reportMissing(this.name);
        return null;
    }

    public void setIn(MarkdownNode markdownNode, Object obj) {
        markdownNode.put(this, obj);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Exact class match, so a subclass key never equals a PropertyKey with the same name.
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        return this.name.equals(((PropertyKey) obj).name);
    }

    @Override
    public int hashCode() {
        return this.name.hashCode();
    }

    @Override
    public String toString() {
        return "Prop{name='" + this.name + "'}";
    }
}
