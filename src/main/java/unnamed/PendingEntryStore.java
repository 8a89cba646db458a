/*
 * Keeps (key, sequence number) references in two immutable sorted sets, one ordered by
 * KeyReference.BY_KEY and one by BY_SEQUENCE, so a lookup can start from either side. Each add or
 * remove replaces both fields together, so both sets always hold the same references. contains
 * searches the key-ordered set, while the two sequence queries walk the sequence-ordered set from
 * a lower bound built for that number.
 */
package unnamed;

import java.util.Collections;
import java.util.Iterator;

public class PendingEntryStore {
    public com.google.firebase.database.collection.ImmutableSortedSet<KeyReference> byKey = new com.google.firebase.database.collection.ImmutableSortedSet<>(Collections.emptyList(), KeyReference.BY_KEY);
    public com.google.firebase.database.collection.ImmutableSortedSet<KeyReference> bySequence = new com.google.firebase.database.collection.ImmutableSortedSet<>(Collections.emptyList(), KeyReference.BY_SEQUENCE);

    public void addEntry(ItemKey itemKey, int i) {
        KeyReference reference = new KeyReference(itemKey, i);
        // insert returns a new set rather than changing the old one, so each result must be stored
        // back into its field.
        this.byKey = this.byKey.insert(reference);
        this.bySequence = this.bySequence.insert(reference);
    }

    public void addAllEntries(com.google.firebase.database.collection.ImmutableSortedSet<ItemKey> keys, int i) {
        Iterator<ItemKey> it = keys.iterator();
        while (it.hasNext()) {
            addEntry(it.next(), i);
        }
    }

    public boolean contains(ItemKey itemKey) {
        // Only the first reference at or after (itemKey, 0) is checked, and if its key differs the
        // key counts as absent.
        Iterator<KeyReference> iterator = this.byKey.iteratorFrom(new KeyReference(itemKey, 0));
        if (iterator.hasNext()) {
            return iterator.next().getKey().equals(itemKey);
        }
        return false;
    }

    public com.google.firebase.database.collection.ImmutableSortedSet<ItemKey> getKeysForSequence(int i) {
        ItemKey emptyKey = ItemKey.empty();
        com.google.firebase.database.collection.ImmutableSortedSet<ItemKey> keys = ItemKey.emptyKeySet();
        // ItemKey.empty() paired with i is the starting bound, and the loop stops at the first
        // other sequence. Example: (a,1), (b,2), (c,2), (d,3) with i = 2 yields {b, c}.
        Iterator<KeyReference> iterator = this.bySequence.iteratorFrom(new KeyReference(emptyKey, i));
        while (iterator.hasNext()) {
            KeyReference next = iterator.next();
            if (next.getSequence() != i) {
                break;
            }
            keys = keys.insert(next.getKey());
        }
        return keys;
    }

    public void removeEntry(ItemKey itemKey, int i) {
        removeReference(new KeyReference(itemKey, i));
    }

    public final void removeReference(KeyReference reference) {
        this.byKey = this.byKey.remove(reference);
        this.bySequence = this.bySequence.remove(reference);
    }

    public void removeAllEntries(com.google.firebase.database.collection.ImmutableSortedSet<ItemKey> keys, int i) {
        Iterator<ItemKey> it = keys.iterator();
        while (it.hasNext()) {
            removeEntry(it.next(), i);
        }
    }

    public com.google.firebase.database.collection.ImmutableSortedSet<ItemKey> removeKeysForSequence(int i) {
        ItemKey emptyKey = ItemKey.empty();
        com.google.firebase.database.collection.ImmutableSortedSet<ItemKey> keys = ItemKey.emptyKeySet();
        Iterator<KeyReference> iterator = this.bySequence.iteratorFrom(new KeyReference(emptyKey, i));
        while (iterator.hasNext()) {
            KeyReference next = iterator.next();
            if (next.getSequence() != i) {
                break;
            }
            keys = keys.insert(next.getKey());
            // Removal replaces the fields and leaves the set being iterated alone, so the iterator
            // over the old bySequence stays valid.
            removeReference(next);
        }
        return keys;
    }
}
