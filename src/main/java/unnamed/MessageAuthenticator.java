/*
 * Computes a MAC over data; verifyMac reports problems by throwing GeneralSecurityException.
 */
package unnamed;

import java.security.GeneralSecurityException;

public interface MessageAuthenticator {
    void verifyMac(byte[] mac, byte[] data) throws GeneralSecurityException;

    byte[] computeMac(byte[] data);

}
