/*
 * Keeps target data in memory, keyed by Target, together with per-target-id sets of item keys held
 * in a PendingEntryStore. putTargetData also raises the highest target id and the last listen
 * sequence number seen. removeTarget drops a target and its keys but lowers neither value. Adding
 * or removing references also reports each key to the persistence reference delegate.
 */
package unnamed;

import com.google.firebase.database.collection.ImmutableSortedSet;

import java.util.HashMap;
import java.util.Map;

public final class MemoryTargetCache implements TargetCache {
  /**
   * Starts at 0 and only grows, so stored ids of 0 or below never change it; after ids 3 then 2 it
   * stays 3.
   */
  public int highestTargetId;
  public long lastListenSequenceNumber = 0;

  public SnapshotVersion lastRemoteSnapshotVersion = SnapshotVersion.ZERO;
  public final Map<Target, TargetData> targets = new HashMap<>();
  public final PendingEntryStore referenceSet = new PendingEntryStore();

  public final Persistence persistence;

  public MemoryTargetCache(Persistence persistence) {
    this.persistence = persistence;
  }

  @Override
  public void addTarget(TargetData targetData) {
    putTargetData(targetData);
  }

  @Override
  public void setLastRemoteSnapshotVersion(SnapshotVersion snapshotVersion) {
    this.lastRemoteSnapshotVersion = snapshotVersion;
  }

  @Override
  public int getHighestTargetId() {
    return highestTargetId;
  }

  @Override
  public ImmutableSortedSet<ItemKey> getReferencedKeys(int targetId) {
    return referenceSet.getKeysForSequence(targetId);
  }

  @Override
  public void putTargetData(TargetData targetData) {
    // An entry with an equal Target is replaced.
    targets.put(targetData.getTarget(), targetData);
    int targetId = targetData.getTargetId();
    if (targetId > highestTargetId) {
      highestTargetId = targetId;
    }
    if (targetData.getSequenceNumber() > lastListenSequenceNumber) {
      lastListenSequenceNumber = targetData.getSequenceNumber();
    }
  }

  @Override
  public SnapshotVersion getLastRemoteSnapshotVersion() {
    return lastRemoteSnapshotVersion;
  }

  @Override
  public void addReferences(ImmutableSortedSet<ItemKey> keys, int targetID) {
    referenceSet.addAllEntries(keys, targetID);
    // Each added key is passed to the delegate's onRemoved after the store is updated.
    ItemObserver referenceDelegate = persistence.getReferenceDelegate();
    for (ItemKey key : keys) {
      referenceDelegate.onRemoved(key);
    }
  }

  @Override
  public void removeReferences(ImmutableSortedSet<ItemKey> keys, int targetId) {
    referenceSet.removeAllEntries(keys, targetId);
    ItemObserver referenceDelegate = persistence.getReferenceDelegate();
    for (ItemKey key : keys) {
      // Each removed key is passed to onInserted after the store is updated.
      referenceDelegate.onInserted(key);
    }
  }

  @Override
  public TargetData getTargetData(Target target) {
    return targets.get(target);
  }

  public boolean containsReference(ItemKey key) {
    return referenceSet.contains(key);
  }

  public void removeTarget(TargetData targetData) {
    targets.remove(targetData.getTarget());
    referenceSet.removeKeysForSequence(targetData.getTargetId());
  }
}
