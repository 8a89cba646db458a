/*
 * Keeps an asset-only-updates flag in a map and resets it to false on the first read. Both methods
 * synchronize on the store, so the first-read check and the reset cannot interleave.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

public final class UpdateFlagStore {
    public final Map<String, Object> cache = (Map)(new HashMap());
    public final AtomicBoolean initialized = new AtomicBoolean(false);

    public final synchronized boolean getAssetOnlyUpdates(String key) {
        boolean isInitialized = this.initialized.get();
        if (!isInitialized) {
            this.resetAssetOnlyUpdates();
            this.initialized.set(true);
        }

        // The lookup reads the fixed "assetOnlyUpdates" entry, and a missing or non-Boolean value
        // reads as false.
        Object value = this.cache.get("assetOnlyUpdates");
        return value instanceof Boolean ? (Boolean)value : false;
    }

    public final synchronized void resetAssetOnlyUpdates() {
        this.cache.put("assetOnlyUpdates", false);
    }
}
