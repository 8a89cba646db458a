/*
 * Lazily keeps one PtsClock per int session index in a SparseArray, so repeated lookups of an
 * index return the same object until clear.
 */
package unnamed;

import android.util.SparseArray;

public final class IndexedSessionCache {
  public final SparseArray<PtsClock> entries = new SparseArray<>();

  public PtsClock getOrCreateEntry(int sessionIndex) {
    PtsClock entry = entries.get(sessionIndex);
    if (entry == null) {
      entry = new PtsClock(Long.MAX_VALUE - 1);
      entries.put(sessionIndex, entry);
    }
    return entry;
  }

  public void clear() {
    this.entries.clear();
  }
}
