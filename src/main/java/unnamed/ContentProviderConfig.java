/*
 * Loads key/value rows from a content provider Uri into a cached map and answers lookups from it.
 * getInstance keeps one instance per Uri, and each instance registers a ContentObserver on its
 * Uri. invalidate drops the cache so the next lookup queries the provider again, then notifies
 * listeners.
 */
package unnamed;

import android.content.ContentResolver;
import android.database.ContentObserver;
import android.database.Cursor;
import android.database.sqlite.SQLiteException;
import android.net.Uri;
import android.os.StrictMode;
import android.util.Log;

import androidx.collection.ArrayMap;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

/**
 * An implementation of {@link ConfigSource} that retrieves values from a content provider.
 *
 * <p>The provider is queried for two columns, the first named "key" and the second named "value".
 */
public final class ContentProviderConfig implements ConfigSource {

    /** Cached instances of {@link ContentProviderConfig} created from passed in Uris. */
    public static final Map<Uri, ContentProviderConfig> instances = new ArrayMap<>();

    /** The Uri being watched for changes to the underlying data. */
    public final Uri uri;

    /** The ContentResolver that this is using to load the underlying Uri. */
    public final ContentResolver resolver;

    /** A ContentObserver wrapper for receiving updates about the Uri. */
    public final ContentObserver observer;

    /** The content of the Uri, when it has been loaded. */
    public volatile Map<String, String> cache;

    /** Locking object to make {@code cache} thread-safe. */
    public final Object lock = new Object();

    /** Listeners to call when the Uri is updated. */
    public final List<ConfigChangeListener> listeners = new ArrayList<>();

    /** The database columns queried and returned. */
    public static final String[] COLUMNS = {"key", "value"};

    public ContentProviderConfig(ContentResolver resolver, Uri uri) {
        this.observer = new ConfigContentObserver(this, null);
        this.resolver = Objects.requireNonNull(resolver);
        this.uri = Objects.requireNonNull(uri);
        // notifyForDescendants is false, so only this exact Uri is watched; a SecurityException
        // here leaves the constructor and is caught in getInstance.
        resolver.registerContentObserver(uri, false, observer);
    }

    /**
     * If construction throws SecurityException, nothing is cached and null is returned. This
     * method and unregisterAll hold the same class monitor, so creating and clearing instances
     * never interleave.
     */
    public static ContentProviderConfig getInstance(ContentResolver resolver, Uri uri) {
        ContentProviderConfig cpc;
        synchronized (ContentProviderConfig.class) {
            cpc = instances.get(uri);
            if (cpc == null) {
                try {
                    ContentProviderConfig newInstance = new ContentProviderConfig(resolver, uri);
                    try {
                        instances.put(uri, newInstance);
                    }
                    catch (SecurityException expected){
                    }
                    cpc = newInstance;
                } catch (SecurityException e) {
                }
            }
        }
        return cpc;
    }

    public static synchronized void unregisterAll() {
        for (ContentProviderConfig config : instances.values()) {
            config.resolver.unregisterContentObserver(config.observer);
        }
        instances.clear();
    }


    @Override
    public final Object lookup(String key) {
        // Null for an absent key, and for every key after a failed load.
        Map<String, String> values = loadValues();
        return values.get(key);
    }

    public final Map<String, String> loadValues() {
        // Double-checked locking: the unlocked volatile read serves calls once the map is cached,
        // and the second read under lock stops two threads from querying at once.
        Map<String, String> values = cache;
        if (values == null) {
            synchronized (lock) {
                values = cache;
                if (values == null) {
                    // Disk reads are allowed on this thread only for the query; the finally block
                    // restores the previous policy.
                    StrictMode.ThreadPolicy policy = StrictMode.allowThreadDiskReads();
                    try {
                        values = ProviderCalls.call(() -> {
                            Cursor cursor = resolver.query(uri, COLUMNS, null, null, null);
                            // A null cursor or no rows caches a non-null empty map, so the query
                            // does not repeat until invalidate.
                            if (cursor == null) {
                                return Collections.emptyMap();
                            }
                            try {
                                int count = cursor.getCount();
                                if (count == 0) {
                                    return Collections.emptyMap();
                                }
                                Map<String, String> result;
                                // At most 256 rows use an ArrayMap; more rows use a HashMap sized
                                // to count with load factor 1.0, e.g. 300 rows give HashMap(300,
                                // 1.0f).
                                if (count <= 256) {
                                    result = new ArrayMap<>(count);
                                } else {
                                    result = new HashMap<>(count, 1.0f);
                                }
                                while (cursor.moveToNext()) {
                                    // Column 0 is the key and column 1 the value; a repeated key
                                    // keeps the value from its last row.
                                    result.put(cursor.getString(0), cursor.getString(1));
                                }
                                return result;
                            } finally {
                                cursor.close();
                            }
                        });
                    } catch (SecurityException | SQLiteException | IllegalStateException exception) {
                        Log.e("ConfigurationContentLoader", "PhenotypeFlag unable to load ContentProvider, using default values");
                        // A failed load leaves the cache null so the next call retries, while this
                        // call returns an empty map.
                        values = null;
                    } finally {
                        StrictMode.setThreadPolicy(policy);
                    }
                    cache = values;
                }
            }
        }
        return values != null ? values : Collections.emptyMap();
    }

    /**
     * Clearing under lock waits for any load in progress. Listeners are then called under this
     * instance's monitor, a separate lock, so a listener may call lookup, which takes lock, while
     * lock is free.
     */
    public final void invalidate() {
        synchronized (lock) {
            cache = null;
            Flag2.invalidateAll();
        }

        synchronized (this) {
            for (ConfigChangeListener listener : listeners) {
                listener.onConfigChanged();
            }
        }
    }
}
