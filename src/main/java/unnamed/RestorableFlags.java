/*
 * Optional boolean that can be saved to and restored from a Bundle, where hasValue tells whether
 * value means anything. toBundle writes a type tag of 3 and both booleans under base-36 index
 * keys. fromBundle3 checks the tag and then rebuilds the object, returning an empty instance when
 * hasValue is false.
 */
package unnamed;

import android.os.Bundle;

/**
 * Wrapper class for restorable boolean flags, having a third value for giving no explicit boolean value representation.
 */
public final class RestorableFlags extends RatingBase {

    /**
     * Keys are indices written in base 36, so 0, 1 and 2 become "0", "1" and "2".
     */
    public static String keyFor(final int i) {
        return Integer.toString(i, 36);
    }

    public static final BundleCodec.Restorer<RestorableFlags> CREATOR = bundle -> RestorableFlags.fromBundle3(bundle);

    public final boolean hasValue;
    public final boolean value;

    public RestorableFlags() {
        this.hasValue = false;
        this.value = false;
    }

    public RestorableFlags(final boolean b) {
        this.hasValue = true;
        this.value = b;
    }

    public static RestorableFlags fromBundle3(final Bundle bundle) {
        // A missing tag reads as -1, and any tag other than 3 fails the argument check.
        Checks.checkArgument(bundle.getInt(keyFor(0), -1 ) == 3 );
        final boolean hasValue = bundle.getBoolean(keyFor(1), false );
        // value is read only when hasValue is set, so a stored value under an empty flag is
        // ignored.
        return hasValue ? new RestorableFlags(bundle.getBoolean(keyFor(2), false )) : new RestorableFlags();
    }

    @Override
    public Bundle toBundle() {
        final Bundle bundle = new Bundle();
        bundle.putInt(keyFor(0), 3 );
        bundle.putBoolean(keyFor(1), this.hasValue );
        bundle.putBoolean(keyFor(2), this.value );
        return bundle;
    }

    @Override
    public boolean equals(final Object o) {
        if(!(o instanceof RestorableFlags)) return false;
        final RestorableFlags restorableFlags = (RestorableFlags)o;
        return this.value == restorableFlags.value && this.hasValue == restorableFlags.hasValue;
    }

    @Override
    public int hashCode() {
        return HashCodes.of(this.hasValue, this.value);
    }
}
