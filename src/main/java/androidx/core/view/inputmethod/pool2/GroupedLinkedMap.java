package androidx.core.view.inputmethod.pool2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Groups values by key in a circular doubly linked list of entries around a sentinel head.
 */
public class GroupedLinkedMap {

    /**
     * A sentinel whose prev and next start at itself, so an empty list is head linked to head, and
     * walks stop when they reach it.
     */
    public final LinkedEntry head = new LinkedEntry();
    public final Map keyToEntry = new HashMap<>();

    /**
     * Leaves the entry's own pointers unchanged, and does nothing for a fresh self-linked entry.
     */
    public static void unlink(LinkedEntry entry) {
        LinkedEntry prev = entry.prev;
        LinkedEntry next = entry.next;
        prev.next = next;
        next.prev = prev;
    }

    /**
     * entry.prev and entry.next must already point to the new neighbours.
     */
    public static void link(LinkedEntry entry) {
        entry.next.prev = entry;
        entry.prev.next = entry;
    }

    /**
     * A new key is placed just before head, which is the first entry removeLast visits.
     */
    public void put(Poolable key, Object value) {
        LinkedEntry entry = (LinkedEntry) keyToEntry.get(key);

        if (entry == null) {
            entry = new LinkedEntry(key);
            makeHead(entry);
            keyToEntry.put(key, entry);
        } else {
            // The stored entry keeps its original key, so the passed-in duplicate is recycled
            // instead.
            key.recycle();
        }
        entry.addValue(value);
    }

    public final void makeTail(LinkedEntry entry) {
        unlink(entry);
        entry.prev = head;
        entry.next = head.next;
        link(entry);
    }

    public final void makeHead(LinkedEntry entry) {
        unlink(entry);
        entry.prev = head.prev;
        entry.next = head;
        link(entry);
    }

    /**
     * Removes and returns a value starting from the entry just before the head, dropping entries
     * that have no values left. Returns null if nothing is in the map.
     */
    public Object removeLast() {
        // Walks backward from head.prev. Entries with no values are unlinked, removed from the map
        // and their key recycled, and the walk returns null once it is back at head.
        for (LinkedEntry last = head.prev; !last.equals(head); last = last.prev) {
            Object value = last.removeValue();
            if (value != null) {
                return value;
            }
            unlink(last);
            keyToEntry.remove(last.key);
            ((Poolable) last.key).recycle();
        }

        return null;
    }

    /**
     * Removes and returns a value for the given key and moves its entry right after the head, or
     * returns null if there is no value for the given key.
     */
    public Object get(Poolable key) {
        // A missing key gets an empty entry that stays in the map, so this can return null while
        // still adding an entry.
        LinkedEntry entry = (LinkedEntry) keyToEntry.get(key);
        if (entry == null) {
            entry = new LinkedEntry(key);
            keyToEntry.put(key, entry);
        } else {
            key.recycle();
        }
        // Moves the entry to just after head, the position removeLast reaches last.
        makeTail(entry);
        return entry.removeValue();
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder().append("GroupedLinkedMap( ");
        boolean hadAtLeastOneItem = false;
        for (LinkedEntry entry = head.next; !entry.equals(head); entry = entry.next) {
            hadAtLeastOneItem = true;
            sb.append('{').append(entry.key).append(':').append(entry.size()).append("}, ");
        }
        if (hadAtLeastOneItem) {
            // Drops the trailing ", ", giving for example "GroupedLinkedMap( {k:2} )".
            sb.delete(sb.length() - 2, sb.length());
        }
        return sb.append(" )").toString();
    }

    public static class LinkedEntry {
        public final Object key;
        /**
         * New entries link to themselves, so unlinking one that is not in the list has no effect.
         */
        public LinkedEntry prev = this;
        public LinkedEntry next = this;
        public List values;

        public LinkedEntry() {
            this(null);
        }

        public LinkedEntry(Object key) {
            this.key = key;
        }

        public Object removeValue() {
            final int valueCount = size();
            // Takes from the end of the list, so values come out last-in first-out.
            return valueCount > 0 ? values.remove(valueCount - 1) : null;
        }

        public int size() {
            return values != null ? values.size() : 0;
        }

        public void addValue(Object value) {
            if (values == null) {
                values = new ArrayList<>();
            }
            values.add(value);
        }
    }
}
