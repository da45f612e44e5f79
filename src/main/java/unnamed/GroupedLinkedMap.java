/*
 * Keeps values in per-key stacks and keeps the keys in a circular doubly linked list around a
 * sentinel head, so groups can be dropped in order of use. get moves a key's group next to the
 * tail and pops its newest value. put pushes a value, and a new key's group is placed just after
 * head. removeLast scans from head.next, returns the first value it can pop, and unlinks and
 * forgets each empty group it passes. Keys are Callback3 objects whose onDone is called whenever a
 * passed-in key duplicates a stored one or a group is dropped.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class GroupedLinkedMap
{

    /**
     * Sentinel with a null key. head.next is the first group removeLast tries, and head.prev is
     * the group most recently fetched by get.
     */
    public final Entry2 head = new Entry2();

    /**
     * Equal keys share one Entry2, so key types need matching equals and hashCode.
     */
    public final Map keyToEntry = new HashMap();

    // Unlinks the entry from its neighbours.
    public static void makeHead(Entry2 entry)
    {
        entry.next.prev = entry.prev;
        entry.prev.next = entry.next;
    }

    // Links the entry's neighbours back to it.
    public static void makeTail(Entry2 entry)
    {
        entry.next.prev = entry;
        entry.prev.next = entry;
    }

    public Object get(Callback3 key)
    {
        Entry2 entry = (Entry2)keyToEntry.get(key);
        if (entry == null)
        {
            entry = new Entry2(key);
            keyToEntry.put(key, entry);
        } else
        {
            // The map keeps the key first stored, so the equal key passed in here is given onDone.
            key.onDone();
        }
        moveToTail(entry);
        // Returns null when the group is empty, including a key never put before, and that empty
        // group stays in the map and the list.
        return entry.removeLast();
    }

    public void put(Callback3 key, Object value)
    {
        Entry2 entry = (Entry2)keyToEntry.get(key);
        if (entry == null)
        {
            entry = new Entry2(key);
            // A new group starts right after head, so it is first in line for removeLast until a
            // get moves it.
            moveToHead(entry);
            keyToEntry.put(key, entry);
        } else
        {
            key.onDone();
        }
        // Values stack per key, so get returns the value added last.
        entry.add(value);
    }

    public Object removeLast()
    {
        Entry2 last = head.next;
        do
        {
            // Getting back to the sentinel means every group was empty, so null is returned.
            if (last.equals(head))
            {
                break;
            }
            Object remove = last.removeLast();
            if (remove != null)
            {
                return remove;
            }
            // An empty group is unlinked and removed from the map. Unlinking leaves last.next
            // unchanged, so the walk goes on from its old successor.
            makeHead(last);
            keyToEntry.remove(last.key);
            ((Callback3)last.key).onDone();
            last = last.next;
        } while (true);
        return null;
    }

    public final void moveToTail(Entry2 entry)
    {
        // The entry is unlinked first so it never sits in two places. It is then spliced between
        // head.prev and head.
        makeHead(entry);
        entry.next = head;
        entry.prev = head.prev;
        makeTail(entry);
    }

    public final void moveToHead(Entry2 entry)
    {
        // Same splice as moveToTail but between head and head.next; a new entry's self-links make
        // the first unlink harmless.
        makeHead(entry);
        entry.next = head.next;
        entry.prev = head;
        makeTail(entry);
    }

    @Override
    public String toString()
    {
        StringBuilder stringbuilder = new StringBuilder("GroupedLinkedMap( ");
        boolean flag = false;
        // Walks backwards from head.prev, printing from the most recently fetched group to the
        // eviction end, each as {key:count}.
        for (Entry2 entry2 = head.prev; !entry2.equals(head); entry2 = entry2.prev)
        {
            flag = true;
            stringbuilder.append('{').append(entry2.key).append(':').append(entry2.size()).append("}, ");
        }

        if (flag)
        {
            // Removes the trailing ", " after the last group. An empty map prints
            // "GroupedLinkedMap(  )".
            stringbuilder.delete(stringbuilder.length() - 2, stringbuilder.length());
        }
        return stringbuilder.append(" )").toString();
    }

    /**
     * Holds one key's group: a list used as a stack, created on the first add, plus its links in
     * the ring.
     */
    public static class Entry2
    {

        public final Object key;
        public Entry2 next;
        public Entry2 prev;
        public List values;

        public void add(Object value)
        {
            if (values == null)
            {
                values = new ArrayList();
            }
            values.add(value);
        }

        public Object removeLast()
        {
            int i = size();
            if (i > 0)
            {
                return values.remove(i - 1);
            } else
            {
                return null;
            }
        }

        public int size()
        {
            if (values != null)
            {
                return values.size();
            } else
            {
                return 0;
            }
        }

        public Entry2()
        {
            this(null);
        }

        public Entry2(Object key)
        {
            // A fresh entry points to itself, so unlinking it before its first insertion changes
            // nothing.
            next = this;
            prev = this;
            this.key = key;
        }
    }

}
