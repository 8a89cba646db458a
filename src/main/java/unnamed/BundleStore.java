/*
 * Declares a store of Android Bundles addressed by key, with group and name qualifiers: counts,
 * bundle lists and property maps are read per key, and entries are written, updated, cleared or
 * removed.
 */
package unnamed;

import android.os.Bundle;

import java.util.List;
import java.util.Map;

public interface BundleStore {
    public int getCount(String key);

    public long getTimestamp();

    public String getId();

    public List<Bundle> getBundles(String key, String group);

    public Map<String, Object> getProperties(String key, String group, boolean flag);

    public String getOwner();

    public void putBundle(Bundle bundle);

    public String getName();

    public void putEntry(String key, String name, Bundle bundle);

    public void clearKey(String key);

    public String getSource();

    public void updateEntry(String key, String name, Bundle bundle);

    public void remove(String key);
}
