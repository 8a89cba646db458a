/*
 * An ordered, bundle-serializable set of track groups. The constructor copies the groups into an
 * ImmutableList and logs any duplicate pair without throwing. toBundle and fromBundle carry the
 * groups under key "0", and equality and the cached hash are based on that list.
 */
package unnamed;

import android.os.Bundle;

import com.google.common.collect.ImmutableList;

import java.util.ArrayList;
import java.util.List;

public final class TrackGroupArray implements Bundleable {
    public static final TrackGroupArray EMPTY = new TrackGroupArray();

    public final int length;
    public final ImmutableList<TrackGroup> trackGroups;
    /**
     * Lazily computed hash; 0 means not yet computed, so a list whose hash is 0 is recomputed on
     * every call.
     */
    public int hash;

    public static String keyFor(int i) {
        // Base 36 keeps bundle keys short: 0 gives "0", 35 gives "z" and 36 gives "10".
        return Integer.toString(i, 36);
    }

    public static TrackGroupArray fromBundle(Bundle bundle) {
        ArrayList<Bundle> trackGroupBundles = bundle.getParcelableArrayList(keyFor(0));
        List<TrackGroup> trackGroups = BundleUtils.fromBundleList(TrackGroup.CREATOR, trackGroupBundles, ImmutableList.of());
        return new TrackGroupArray((TrackGroup[]) trackGroups.toArray(new TrackGroup[0]));
    }
    public TrackGroupArray(TrackGroup... trackGroupArr) {
        this.trackGroups = ImmutableList.copyOf(trackGroupArr);
        this.length = trackGroupArr.length;
        validateGroups();
    }
    public TrackGroup get(int i) {
        return this.trackGroups.get(i);
    }

    public int indexOf(TrackGroup trackGroup) {
        int indexOf = this.trackGroups.indexOf(trackGroup);
        return indexOf >= 0 ? indexOf : -1;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || TrackGroupArray.class != obj.getClass()) {
            return false;
        }
        TrackGroupArray trackGroupArray = (TrackGroupArray) obj;
        return this.length == trackGroupArray.length && this.trackGroups.equals(trackGroupArray.trackGroups);
    }

    @Override
    public int hashCode() {
        if (this.hash == 0) {
            this.hash = this.trackGroups.hashCode();
        }
        return this.hash;
    }

    public final void validateGroups() {
        for (int i = 0; i < this.trackGroups.size(); i++) {
            int i2 = i + 1;
            // Compares every pair once, since the inner index starts after the outer one, so n
            // groups cost n(n-1)/2 equals calls. A duplicate is reported through MediaLog.error
            // and the array is still built.
            for (int i3 = i2; i3 < this.trackGroups.size(); i3++) {
                if (this.trackGroups.get(i).equals(this.trackGroups.get(i3))) {
                    MediaLog.error("TrackGroupArray", "", new IllegalArgumentException("Multiple identical TrackGroups added to one TrackGroupArray."));
                }
            }
        }
    }

    @Override
    public Bundle toBundle() {
        Bundle bundle = new Bundle();
        bundle.putParcelableArrayList(keyFor(0), BundleUtils.toBundleArrayList(this.trackGroups));
        return bundle;
    }

    /**
     * Lets generic bundle code rebuild an array through fromBundle.
     */
    public static final Bundleable.Creator<TrackGroupArray> CREATOR = bundle -> fromBundle(bundle);
}
