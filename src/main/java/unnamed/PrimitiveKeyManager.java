/*
 * Key manager contract that turns a serialized key into a new key, new KeyData or a primitive of
 * type P; only the first two declare GeneralSecurityException.
 */
package unnamed;

import java.security.GeneralSecurityException;

public interface PrimitiveKeyManager<P> {
    com.google.crypto.tink.shaded.protobuf.i0 newKey(com.google.crypto.tink.shaded.protobuf.g serializedKey) throws GeneralSecurityException;

    KeyData newKeyData(com.google.crypto.tink.shaded.protobuf.g serializedKey) throws GeneralSecurityException;

    P getPrimitive(com.google.crypto.tink.shaded.protobuf.g serializedKey);
}
