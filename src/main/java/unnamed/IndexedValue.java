package unnamed;

/**
 * Data class to hold the index and the value of the element obtained during iteration over collection/sequence with index.
 *
 * @property index the index of the element in the collection or sequence being iterated.
 * @property value the value of the element obtained during iteration.
 */

public final class IndexedValue {

        public final int index;
        public final Object value;

        /**
         * Creates new instance
         */
        public IndexedValue(int index, Object value) {
                super();
                this.index = index;
                this.value = value;

        }

        public final int getIndex() {
                return index;
        }
        public final Object getValue() {
                return value;
        }

        /**
         * Two values are equal when they have the same index and their values match under
         * Equality.areEqual.
         */
        public boolean equals(Object other) {
                if(this == other) return true;
                if(!(other instanceof IndexedValue)) return false;
                IndexedValue otherValue = (IndexedValue)other;
                if(index != otherValue.index) return false;
                if(!Equality.areEqual(value, otherValue.value)) return false;
                return true;
        }

        public int hashCode() {
                // A null value contributes 0. For example, index 2 with a null value gives 31 * 2
                // + 0 = 62.
                int result = Integer.hashCode(index);
                // Uses the same two parts as equals, so equal instances produce equal hashes when
                // the values' own hashCode agrees with equality.
                result = 31 * result + (value != null?value.hashCode() : 0);
                return result;
        }

        public String toString() {
                return "IndexedValue(index=" + index + ", value=" + value + ')';
        }

}
