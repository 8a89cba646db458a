/*
 * Moves a pack's files from the directory for one count to the directory for another, then updates
 * the index, resets the pack's score and notifies the storage listener.
 * PackFileStorage.packDirectory builds both directories from the pack id, a count and the
 * timestamp. Cleanup runs on an executor taken from the provider; every other step runs on the
 * caller's thread.
 */
package unnamed;

import java.io.File;
import java.util.concurrent.Executor;

public final class PackPromoter {

    public final PackFileStorage packStorage;
    public final ValueProvider3<IStorageService> listenerProvider;
    public final PackIndex packIndex;
    public final ValueProvider3<Executor> executorProvider;
    public final ScoreTracker packCache;

    public PackPromoter(PackFileStorage packFileStorage, ValueProvider3<IStorageService> listenerProvider, PackIndex packIndex,
                 ValueProvider3<Executor> executorProvider, ScoreTracker packCache) {
        this.packStorage = packFileStorage;
        this.listenerProvider = listenerProvider;
        this.packIndex = packIndex;
        this.executorProvider = executorProvider;
        this.packCache = packCache;
    }

    public final void promotePack(StrokeSample promotionData) {
        // The source directory is keyed by rowCount. If it is missing there is nothing to promote,
        // so the method fails before it touches the target.
        File tempPack = packStorage.packDirectory(promotionData.packId, promotionData.rowCount, promotionData.timestamp);
        if(!tempPack.exists()) {
            throw new PackStorageException(String.format("Cannot find pack files to promote for pack %s at %s", promotionData.packId, tempPack.getAbsolutePath()), promotionData.cause);
        }

        File pack = packStorage.packDirectory(promotionData.packId, promotionData.columnCount, promotionData.timestamp);
        pack.mkdirs();
        // renameTo returns false when the move fails, and that result becomes a
        // PackStorageException carrying the sample's cause.
        if(!tempPack.renameTo(pack)) {
            throw new PackStorageException(String.format("Cannot promote pack %s from %s to %s", promotionData.packId, tempPack.getAbsolutePath(), pack.getAbsolutePath()), promotionData.cause);
        }
        // Cleanup is queued and not awaited, so it can run after the index update and listener
        // call below.
        executorProvider.get().execute(() -> {
            packStorage.cleanUpPack(promotionData.packId, promotionData.columnCount, promotionData.timestamp);
        });
        packIndex.updatePack(promotionData.packId, promotionData.columnCount, promotionData.timestamp);
        packCache.resetScore(promotionData.packId);
        listenerProvider.get().onPackPromoted(promotionData.cause, promotionData.packId);
    }
}
