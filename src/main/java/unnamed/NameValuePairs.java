package unnamed;

import java.util.Arrays;
import java.util.Iterator;

/**
 * Ordered list of name/value pairs kept in two parallel arrays.
 */
public class  NameValuePairs implements Iterable, Cloneable
{
    /**
     * Shared by all new instances. The first add grows past it through ensureCapacity, so it is
     * never written to.
     */
    public static final String[] EMPTY = {};

    public static int sizeOf(NameValuePairs labels) {
        return labels.size;
    }

    public static void removeAt(NameValuePairs labels, int i) {
        labels.removeIndex(i);
    }

    public static String nullToEmpty(final String s) {
        return s != null ? s : "";
    }

    @Override
    public Iterator iterator() {
        return new Iterator() {

            private int index = 0;

            @Override
            public boolean hasNext() {
                // size is read on every call, so removals made through this iterator shrink the
                // range.
                return index < sizeOf(NameValuePairs.this);
            }

            @Override
            public NameValuePair next() {
                // A null value is handed out as "".
                String value = values[index];
                NameValuePair pair = new NameValuePair(names[index], value == null ? "" : value, NameValuePairs.this);
                index++;
                return pair;
            }

            @Override
            public void remove() {
                // Removes the entry last returned by next() and steps back, so the entry shifted
                // into that slot is not skipped.
                removeAt(NameValuePairs.this, --index);
            }
        };
    }

    @Override
    public NameValuePairs clone() {
        NameValuePairs clone;
        try {
            clone = (NameValuePairs) super.clone();
        } catch (CloneNotSupportedException e) {
            ExceptionUtil.handle(e);
            return null;
        }
        clone.size = this.size;
        // The clone keeps the current arrays; this instance switches to trimmed copies.
        this.names = resizeArray(this.names, this.size);
        this.values = resizeArray(this.values, this.size);
        return clone;
    }

    /** The number of entries in this map. */
    public int size = 0;

    /** The names of the entries. */
    public String[] names = EMPTY;

    /** The values of the entries. */
    public String[] values = EMPTY;

    public static String[] resizeArray(String[] src, int l) {
        String[] result = new String[l];
        // Copies at most l entries, and any remaining slots stay null. For example, resizing
        // ["a","b","c"] to 2 gives ["a","b"].
        System.arraycopy(src, 0, result, 0, Math.min(src.length, l));
        return result;
    }

    public final void ensureCapacity(int minCapacity) {
        // A minCapacity below size would cut off live entries.
        Checks.checkTrue(minCapacity >= size);
        int oldCapacity = names.length;

        if (oldCapacity >= minCapacity) {
            return;
        }

        // Growth doubles size, not the old capacity. From the empty array the capacity becomes 4;
        // at size 4 and capacity 4 it becomes 8. A larger minCapacity wins.
        int newCapacity = (oldCapacity >= 4) ? size * 2 : 4;
        if (minCapacity > newCapacity) {
            newCapacity = minCapacity;
        }

        names = resizeArray(names, newCapacity);
        values = resizeArray(values, newCapacity);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        NameValuePairs that = (NameValuePairs) o;

        if (this.size != that.size) {
            return false;
        }
        if (!Arrays.equals(resizeArray(this.names, this.size), resizeArray(that.names, that.size))) {
            return false;
        }
        return Arrays.equals(resizeArray(this.values, this.size), resizeArray(that.values, that.size));
    }

    @Override
    public int hashCode() {
        int result = this.size;
        result = 31 * result + Arrays.hashCode(resizeArray(this.names, this.size));
        result = 31 * result + Arrays.hashCode(resizeArray(this.values, this.size));
        return result;
    }

    /**
     * Returns the number of key-value mappings in this map.
     *
     * @return size
     */
    public int size() {
        return this.size;
    }

    /**
     * Returns the value to which the specified key is mapped,
     * or an empty string if the key is absent or its value is {@code null}.
     */
    public String get(String key) {
        // An absent key and a null value both give "".
        int i = indexOfName(key);
        if (i == -1) {
            return "";
        }
        return nullToEmpty(values[i]);
    }

    /** Returns the index of the given name in the store or {@code -1} if the name is not found. */
    public int indexOfName(String name)
    {
        // A null name is rejected here rather than compared.
        Checks.checkNotNull(name);

        // Linear scan that returns the first match, so when names are duplicated only the first
        // one is found.
        for (int i = 0; i < size; i++) {
            if (name.equals(names[i])) {
                return i;
            }
        }
        return -1;
    }

    public NameValuePairs set(String key, String value) {
        int i = indexOfName(key);
        if (i != -1) {
            // Only the first entry with this name is updated.
            values[i] = value;
            return this;
        }

        add(key, value);
        return this;
    }

    /** Add a new entry with given name and value (duplicate name allowed, not check performed). */
    public final void add(String name, String value) {
        // Capacity is ensured before the writes, and size is incremented only after both slots are
        // filled.
        ensureCapacity(size + 1);
        this.names[size] = name;
        this.values[size] = value;
        size++;
    }

    /**
     * Remove the entry at the specified index.
     */
    public final void removeIndex(int index) {
        Checks.checkFalse(index >= size);
        // For example, with size 5 and index 1, the three entries at indexes 2 to 4 shift one
        // place left.
        int numMoved = size - index - 1;
        if (numMoved > 0) {
            System.arraycopy(names, index + 1, names, index, numMoved);
            System.arraycopy(values, index + 1, values, index, numMoved);
        }
        // Clear reference to removed element for the GC.
        size--;
        names[size] = null;
        values[size] = null;
    }
}
