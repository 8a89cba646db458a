/*
 * Plugs CipherImpl into KeyManagerBase. The constructor hands the key to the base class, and
 * newCipherInstance builds a CipherImpl from a key and a starting counter.
 */
package unnamed;

import java.security.GeneralSecurityException;
import java.security.InvalidKeyException;

public final class CipherKeyWrapper extends KeyManagerBase {
  public CipherKeyWrapper(byte[] key) throws GeneralSecurityException {
    super(key);
  }

  @Override
  public CipherPrimitive newCipherInstance(byte[] key, int initialCounter) throws InvalidKeyException {
    return new CipherImpl(key, initialCounter);
  }
}
