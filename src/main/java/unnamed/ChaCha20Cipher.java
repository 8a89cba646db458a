/*
 * Sets up the ChaCha20 variant with a 96-bit nonce. The key and round setting go to the shared
 * CipherPrimitive base. initialState builds the 16-word starting state from the key, a 32-bit
 * block counter and three nonce words.
 */
package unnamed;

import java.security.InvalidKeyException;

/** An implementation of ChaCha20. */
public class ChaCha20Cipher extends CipherPrimitive {

    /** Creates a new ChaCha20Cipher instance with the given key. */
    public ChaCha20Cipher(byte[] key, int roundsLog) throws InvalidKeyException {
        super(key, roundsLog);
    }

    @Override
    public int nonceSize() {
        return 12;
    }

    @Override
    public int[] initialState(int[] nonce, int initialCounter) {
        // The nonce arrives as 32-bit words, so the 12-byte size means exactly 3 ints; a 2-word
        // nonce, for example, is rejected and reported as 64-bit.
        if (nonce.length != nonceSize() / 4) {
            throw new IllegalArgumentException(
                    String.format(
                            "ChaCha20 uses 96-bit nonces, but got a %d-bit nonce", nonce.length * 32));
        }
        int[] state2 = new int[16];
        fillState(state2, key);
        // Word 12 holds the counter, and words 13 to 15 receive the nonce copied just below.
        state2[12] = initialCounter;
        // state[13..15] is the nonce.
        System.arraycopy(nonce, 0, state2, 13, nonce.length);
        return state2;
    }
}
