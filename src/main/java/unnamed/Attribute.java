package unnamed;

import java.util.Map;

/**
 * A key/value attribute.
 */
public class Attribute implements Map.Entry, Cloneable  {
    /**
     * Stored trimmed; the constructor rejects a null key.
     */
    public String key;
    public String value;
    public NameValuePairs owner;

    /**
     * Create a new attribute from key and value.
     * @param key attribute key
     * @param value attribute value
     * @param owner the owing names/values list (to keep in sync), may be null
     */
    public Attribute(String key, String value, NameValuePairs owner) {
        // The null check must come before trim(), which would otherwise throw.
        Validator.notNull(key);
        this.key = key.trim();
        Validator.notEmpty(this.key);
        this.value = value;
        this.owner = owner;
    }

    @Override
    public Attribute clone() {
        try {
            // Shallow copy that shares the same owner, so replaceValue on a clone also writes into
            // that list.
            return (Attribute) super.clone();
        } catch (CloneNotSupportedException e) {
            ExceptionHandler.handle(e);
            // Not reached in practice, because this class implements Cloneable.
            return null;
        }
    }

    /**
     * Get the attribute key.
     * @return the attribute key
     */
    @Override
    public String getKey() {
        return key;
    }

    /**
     * Get the attribute value.
     * @return the attribute value
     */
    @Override
    public String getValue() {
        return value;
    }

    /**
     * Replace the value in this attribute.
     * @param value the new value
     * @return the previous value
     */
    public String replaceValue(String value) {
        // With an owner, the returned old value is read from the owner list, not from this.value.
        // If the key is absent there, only the local value changes.
        String oldValue = this.value;
        if (owner != null) {
            oldValue = owner.get(key);
            int i = owner.indexOfName(this.key);
            if (i != -1)
                owner.values[i] = value; // replaces in values list
        }
        this.value = value;
        return oldValue;
    }

    /**
     * Test if this Attribute is equal to another Attribute.
     * @param o other object to test equality with
     * @return true if key and value are the same
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        Attribute attribute = (Attribute) o;

        // Owner is not part of equality or hashCode.
        if (key != null ? !key.equals(attribute.key) : attribute.key != null) return false;
        if (value != null ? !value.equals(attribute.value) : attribute.value != null) return false;

        return true;
    }

    @Override
    public int hashCode() {
        int result = key != null ? key.hashCode() : 0;
        result = 31 * result + (value != null ? value.hashCode() : 0);
        return result;
    }

    @Override
    public Object setValue(Object value) {
        // Throws ClassCastException for a non-String value.
        return replaceValue((String) value);
    }
}
