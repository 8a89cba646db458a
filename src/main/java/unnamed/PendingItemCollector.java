/*
 * Collects the keys of items touched between onReset and onCleared. On onCleared it removes,
 * through the owner's remover, each collected key that shouldKeep rejects. A key is kept if the
 * owner's target cache references it, if any owner matcher accepts it, or if the optional listener
 * store contains it. onReset must run before any insert, move, update, sync, remove or clear
 * event, because pending is null otherwise and those calls would throw NullPointerException.
 */
package unnamed;

import java.util.HashSet;
import java.util.Set;

/**
 * Implementation of {@link ItemObserver} that collects item keys and, when cleared,
 * removes those that are no longer referenced.
 */
public class PendingItemCollector implements ItemObserver {

    public final ItemOwner owner;

    public Set<ItemKey> pending;

    public PendingEntryStore listener;

    public PendingItemCollector(ItemOwner owner) {
        this.owner = owner;
    }

    public final boolean shouldKeep(ItemKey key) {
        if (owner.getTargetCache().containsReference(key)) {
            return true;
        }
        if (matchesAnyFilter(key)) {
            return true;
        }
        PendingEntryStore listener = this.listener;
        return listener != null && listener.contains(key);
    }

    @Override
    public long getCount() {
        return -1;
    }

    @Override
    public void setCallback(PendingEntryStore listener) {
        this.listener = listener;
    }

    @Override
    public void onReset() {
        pending = new HashSet<>();
    }

    @Override
    public void onCleared() {
        ItemRemover remover = owner.getRemover();
        for (ItemKey key : pending) {
            if (!shouldKeep(key)) {
                remover.removeKey(key);
            }
        }
        // Dropping the set means the next batch needs another onReset.
        pending = null;
    }

    @Override
    public void onInserted(ItemKey key) {
        pending.add(key);
    }

    @Override
    public void onMoved(ItemKey key) {
        pending.add(key);
    }

    @Override
    public void onUpdated(ItemKey key) {
        // A key that is still needed leaves the candidates, and otherwise it becomes one.
        if (shouldKeep(key)) {
            pending.remove(key);
        } else {
            pending.add(key);
        }
    }

    @Override
    public void onSync(TargetData target) {
        MemoryTargetCache targetCache = owner.getTargetCache();
        // Every key the synced target references becomes a removal candidate before the target
        // leaves the cache.
        for (ItemKey key : targetCache.getReferencedKeys(target.getTargetId())) {
            pending.add(key);
        }
        targetCache.removeTarget(target);
    }

    @Override
    public void onRemoved(ItemKey key) {
        pending.remove(key);
    }

    public final boolean matchesAnyFilter(ItemKey key) {
        for (ItemMatcher matcher : owner.getMatchers()) {
            if (matcher.matches(key)) {
                return true;
            }
        }
        return false;
    }
}
