/*
 * Value holder pairing a total byte count with a map of asset pack states, exposed through the
 * accessors a() and b(). Equality accepts any gd whose b() matches the total and whose a() map is
 * equal.
 */
package unnamed;

import com.google.android.play.core.assetpacks.AssetPackState;

import java.util.Map;

public final class PackStateSnapshot extends gd {

    public final Map<String, AssetPackState> packStates;
    public final long totalBytes;

    public PackStateSnapshot(long totalBytes, Map<String, AssetPackState> packStates) {
        this.totalBytes = totalBytes;
        this.packStates = packStates;
    }

    @Override
    public final Map<String, AssetPackState> a() {
        return this.packStates;
    }

    @Override
    public final long b() {
        return this.totalBytes;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof gd) {
            gd other = (gd) obj;
            if (this.totalBytes == other.b() && this.packStates.equals(other.a())) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        long total = this.totalBytes;
        // Folds the 64-bit total into an int by xoring its two halves, mixes it with 1000003, then
        // xors in the map's hash.
        return ((((int) (total ^ (total >>> 32))) ^ 1000003) * 1000003) ^ this.packStates.hashCode();
    }

    @Override
    public final String toString() {
        long total = this.totalBytes;
        String states = String.valueOf(this.packStates);
        // Capacity 61 covers the 41 fixed characters plus up to 20 characters for the long, sign
        // included.
        StringBuilder sb = new StringBuilder(states.length() + 61);
        sb.append("AssetPackStates{totalBytes=");
        sb.append(total);
        sb.append(", packStates=");
        sb.append(states);
        sb.append("}");
        return sb.toString();
    }
}
