/*
 * Keeps a SQL table of collection_id to parent-path rows, guarded by an in-memory cache.
 * addCollectionParent writes a row only when the cache's add reports true. getParents reads every
 * stored parent for an id back as decoded paths.
 */
package unnamed;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.List;

public final class CollectionParentsStore implements CollectionParentIndex {
    public final SqlDatabase db;
    public final MemoryIndexes.ParentCache indexManager;

    public CollectionParentsStore(SqlDatabase db, StoreOptions options) {
        this.db = db;
        this.indexManager = new MemoryIndexes.ParentCache();
    }

    public static void addParent(ArrayList<SegmentPath> arrayList, Cursor cursor) {
        arrayList.add(PathEncoding.decode(cursor.getString(0)));
    }

    @Override // unnamed.CollectionParentIndex
    public void addCollectionParent(SegmentPath path) {
        // Only odd-length paths pass: length 3 is accepted and length 2 fails the check.
        InternalAssertions.check(path.length() % 2 == 1, "Expected a collection path.");
        if (this.indexManager.add(path)) {
            String collectionId = path.lastSegment();
            SegmentPath parentPath = path.parent();
            // With INSERT OR REPLACE, a row that hits a uniqueness constraint replaces the old row
            // instead of failing.
            this.db.execute("INSERT OR REPLACE INTO collection_parents (collection_id, parent) VALUES (?, ?)", collectionId, PathEncoding.encode(parentPath));
        }
    }

    @Override // unnamed.CollectionParentIndex
    public List<SegmentPath> getParents(String collectionId) {
        ArrayList<SegmentPath> arrayList = new ArrayList<>();
        // Each result row's first column is decoded through addParent; with no matching rows the
        // list stays empty.
        this.db.query("SELECT parent FROM collection_parents WHERE collection_id = ?").bind(collectionId).forEach(cursor -> addParent(arrayList, cursor));
        return arrayList;
    }
}
