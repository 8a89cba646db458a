/*
 * Declares keyed reading, writing and removal of Documents, plus a query returning a sorted map of
 * documents that match since a read time.
 */
package unnamed;

import java.util.Map;

public interface LocalDocumentStore {
    Document getDocument(ItemKey key);

    Map<ItemKey, Document> getDocuments(Iterable<ItemKey> keys);

    void addDocument(Document updates, SnapshotVersion version);

    void removeDocument(ItemKey key);

    com.google.firebase.database.collection.ImmutableSortedMap<ItemKey, Document> queryDocuments(Query2 query, SnapshotVersion sinceReadTime);
}
