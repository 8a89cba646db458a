/*
 * An optional boolean rating that round-trips through an Android Bundle: isSet says whether a
 * value was given and value holds it. toBundle writes the type marker 0 and both flags under
 * base-36 field keys. fromBundle checks the marker and rebuilds the instance, and CREATOR exposes
 * fromBundle to BundleCodec.
 */
package unnamed;

import android.os.Bundle;

public final class BooleanFlagsBundle extends Rating {

  public static final BundleCodec.Creator<BooleanFlagsBundle> CREATOR = bundle -> fromBundle(bundle);

  public final boolean isSet;
  public final boolean value;

  /**
   * Creates an instance with no value set.
   */
  public BooleanFlagsBundle() {
    isSet = false;
    value = false;
  }

  public BooleanFlagsBundle(boolean thumbIsUp) {
    isSet = true;
    value = thumbIsUp;
  }

  public static String keyForField(int field) {
    // Keys are the field number written in base 36, so fields 0, 1 and 2 become the keys "0", "1"
    // and "2".
    return Integer.toString(field, Character.MAX_RADIX);
  }

  // Key 0 holds a type marker that must be 0.
  public static BooleanFlagsBundle fromBundle(Bundle bundle) {
    Checks.checkArgument(bundle.getInt(keyForField(0), -1) == 0);
    boolean thumbIsSet = bundle.getBoolean(keyForField(1), false);
    // When the isSet flag is absent or false, key 2 is ignored and the unset instance is returned.
    return thumbIsSet
        ? new BooleanFlagsBundle(bundle.getBoolean(keyForField(2), false))
        : new BooleanFlagsBundle();
  }

  @Override
  public Bundle toBundle() {
    Bundle bundle = new Bundle();
    bundle.putInt(keyForField(0), 0);
    bundle.putBoolean(keyForField(1), isSet);
    bundle.putBoolean(keyForField(2), value);
    return bundle;
  }

  @Override
  public boolean equals(Object obj) {
    if (!(obj instanceof BooleanFlagsBundle)) {
      return false;
    }
    BooleanFlagsBundle other = (BooleanFlagsBundle) obj;
    return value == other.value && isSet == other.isSet;
  }

  @Override
  public int hashCode() {
    return Hashes.hash(isSet, value);
  }
}
