/*
 * Hands out SecureRandom generators and keeps one per thread for randomBytes, so threads do not
 * share an instance.
 */
package unnamed;

import java.security.SecureRandom;

public final class SecureRandomUtils {

    /**
     * Each thread gets its own generator on its first get, built through getSecureRandom.
     */
    public static final ThreadLocal<SecureRandom> threadLocalRandom = new ThreadLocal<SecureRandom>() {
        @Override
        public SecureRandom initialValue() {
            return getSecureRandom();
        }
    };

    public static SecureRandom getSecureRandom() {
        return newSecureRandom();
    }

    public static SecureRandom newSecureRandom() {
        SecureRandom rng = new SecureRandom();
        rng.nextLong(); // draw one value before handing the generator out
        return rng;
    }

    public static byte[] randomBytes(int n) {
        // A negative n throws NegativeArraySizeException; an n of 0 returns an empty array.
        byte[] bytes = new byte[n];
        threadLocalRandom.get().nextBytes(bytes);
        return bytes;
    }
}
