/*
 * Deferred Jackson deserialization assignments. Each node holds a value until assign is called
 * with the target object, and the three nested classes differ only in how they write that value:
 * through a bean property, through an any-setter, or with a Map put. Nodes link to a parent,
 * forming a singly linked chain; assign itself never follows that link, so walking the chain is
 * left to callers.
 */
package unnamed;

import com.fasterxml.jackson.databind.deser.SettableAnyProperty;
import com.fasterxml.jackson.databind.deser.SettableBeanProperty;

import java.io.IOException;
import java.util.Map;

public abstract class PendingAssignment {
    /**
     * Previous node in the chain, or null at its end.
     */
    public final PendingAssignment parent;
    public final Object value;

    public PendingAssignment(PendingAssignment parent, Object value) {
        this.parent = parent;
        this.value = value;
    }

    public abstract void assign(Object target) throws IOException;

    public static final class PendingBeanProperty extends PendingAssignment {
        public final SettableBeanProperty beanProperty;

        public PendingBeanProperty(PendingAssignment parent, Object value, SettableBeanProperty beanProperty) {
            super(parent, value);
            this.beanProperty = beanProperty;
        }

        @Override
        public void assign(Object parent) throws IOException {
            // Writes through Jackson's SettableBeanProperty.set, which may throw IOException.
            this.beanProperty.set(parent, this.value);
        }
    }

    public static final class PendingAnyProperty extends PendingAssignment {
        public final SettableAnyProperty anyProperty;
        public final String propertyName;

        public PendingAnyProperty(PendingAssignment parent, Object value, SettableAnyProperty anyProperty, String propertyName) {
            super(parent, value);
            this.anyProperty = anyProperty;
            this.propertyName = propertyName;
        }

        @Override
        public void assign(Object parent) throws IOException {
            // Passes the stored property name, so the any-setter receives the name and the value
            // together.
            this.anyProperty.set(parent, this.propertyName, this.value);
        }
    }

    public static final class PendingMapEntry extends PendingAssignment {
        public final Object key;

        public PendingMapEntry(PendingAssignment parent, Object value, Object key) {
            super(parent, value);
            this.key = key;
        }

        /**
         * Unchecked cast: the target must be a Map, or a ClassCastException is thrown; a value
         * already stored under the same key is replaced.
         */
        @Override
        public void assign(Object parent) {
            ((Map<Object, Object>) parent).put(key, value);
        }
    }
}
