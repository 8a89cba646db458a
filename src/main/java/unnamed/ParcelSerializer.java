/*
 * Serializes a list of cues to bytes: the cues become bundles stored under key "c" in one Bundle,
 * which is written into a pooled Parcel and marshalled.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcel;

import java.util.ArrayList;
import java.util.List;

public final class ParcelSerializer {

    public byte[] serialize(final List<Cue> cues) {
        ArrayList cueArray = BundleUtils.toBundleArrayList(cues);
        final Bundle htmlBundle = new Bundle();
        htmlBundle.putParcelableArrayList("c", cueArray);
        Parcel parcel = Parcel.obtain();
        parcel.writeBundle(htmlBundle);
        byte[] bundleBytes = parcel.marshall();
        parcel.recycle();
        return bundleBytes;
    }
}
