/*
 * Keeps, for each int key, a Slot holding one current value and a synchronized list of items.
 * setValue swaps the current value and keeps the list in step by removing the old value and adding
 * the new one. addItem and removeItem are also called directly, and every method swallows any
 * Throwable instead of reporting it. Int keys are autoboxed, so setValue(int) and the
 * Integer-keyed methods address the same entries.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public class KeyedListRegistry {
    /***
     * 每个key对应一个Slot
     */
    public ConcurrentHashMap registry = new
            ConcurrentHashMap();

    /**
     * 给key 设置value
     */
    public void setValue(int key, Object value) {
        // Example: setValue(3, A) then setValue(3, B) removes A from key 3's list, stores B, and
        // adds B, leaving the list as [B].
        try {
            if (registry != null) {
                // putIfAbsent makes sure two threads creating a slot for the same key end up
                // sharing one Slot, the one that won, rather than losing items.
                Slot slot = (Slot) registry.get(key);
                if (slot == null) {
                    slot = new Slot();
                    Slot prev = (Slot) registry.putIfAbsent(key, slot);
                    if (prev != null) slot = prev;
                }
                // Reference comparison: an equal but different object still counts as a change. A
                // null value is stored, but addItem and removeItem both ignore null, so the list
                // is left without it.
                if (slot.value != value) {
                    removeItem(key, slot.value);
                    slot.value = value;
                    addItem(key, value);
                }
            }
        } catch (Throwable t) {
        }
    }

    /***
     * 对key 添加value
     */
    public void addItem(Integer key, Object item) {
        if (item != null && registry != null) {
            try {
                Slot slot = (Slot) registry.get(key);
                if (slot == null) {
                    slot = new Slot();
                    Slot prev = (Slot) registry.putIfAbsent(key, slot);
                    if (prev != null) slot = prev;
                }
                // The contains check keeps each item at most once per key.
                if (slot.items != null && !slot.items.contains(item))
                    slot.items.add(item);
            } catch (Throwable t) {
            }
        }
    }

    /***
     * 在registry中删除指定key下的value
     */
    public void removeItem(Integer key, Object item) {
        if (item != null && registry != null) {
            try {
                // An unknown key does nothing and creates no slot.
                if (registry.containsKey(key)) {
                    Slot slot = (Slot) registry.get(key);
                    if (slot != null && slot.items != null &&
                            slot.items.contains(item))
                        slot.items.remove(item);
                }
            } catch (Throwable t) {
            }
        }
    }

    /***
     * 清空指定key的集合
     */
    public void clearEntries(Integer key) {
        try {
            // Only empties the list; the slot and its current value stay in the map.
            if (registry.containsKey(key)) {
                Slot slot = (Slot) registry.get(key);
                if (slot != null && slot.items != null)
                    slot.items.clear();
            }
        } catch (Throwable t) {
        }
    }

    /***
     * 返回key的list 集合
     */
    public List getValues(int key) {
        try {
            Slot slot = (Slot) registry.get(key);
            // Returns the slot's live list, so later changes to the key show up in it; an unknown
            // key gives null.
            if (slot != null) return slot.items;
        } catch (Throwable t) {
        }
        return null;
    }

    /** 遍历registry 集合中的数据 然后清空*/
    public void clear() {
        // Each slot's list and value are cleared before the map is emptied, so callers still
        // holding a list from getValues see it emptied too.
        if (registry == null) return;
        try {
            Set entries = registry.entrySet();
            for (Object o : entries) {
                Map.Entry entry = (Map.Entry) o;
                Slot slot = (Slot) entry.getValue();
                slot.items.clear();
                slot.value = null;
            }
            registry.clear();
        } catch (Throwable ignored) {
        }
    }

    /**
     * Inner class, so each Slot keeps a reference to its registry.
     */
    public class Slot {
        /** 每个key对应的集合 */
        public List items =
                Collections.synchronizedList(new ArrayList());
        /** 当前value, 初始为空 */
        public Object value = null;
    }
}
