/*
 * Encrypts each message under its own key. encrypt makes key bytes from
 * KeyManagerRegistry.newKey(key), wraps them with wrappingAead under empty associated data,
 * encrypts the plaintext with a primitive built from those bytes, and joins the two results.
 * decrypt splits the input, unwraps the key with wrappingAead and decrypts the rest with the
 * caller's associated data. The layout is a 4-byte big-endian length, the wrapped key, then the
 * ciphertext: a 48-byte wrapped key and 30 bytes of ciphertext give 82 bytes starting with the int
 * 48.
 */
package unnamed;

import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;
import java.security.GeneralSecurityException;

public final class LengthPrefixedAead implements ByteCodec {
    public static final byte[] EMPTY_ARRAY = new byte[0];
    public final Keyset key;
    public final ByteCodec wrappingAead;

    public LengthPrefixedAead(Keyset key2, ByteCodec wrappingAead2) {
        this.key = key2;
        this.wrappingAead = wrappingAead2;
    }

    @Override // unnamed.ByteCodec
    public byte[] encrypt(byte[] plaintext, byte[] associatedData) {
        byte[] keyBytes = KeyManagerRegistry.newKey(this.key).createKeyBytes();
        return prependLength(this.wrappingAead.encrypt(keyBytes, EMPTY_ARRAY), KeyManagerRegistry.getPrimitive(this.key.getPrimitiveSet(), keyBytes, ByteCodec.class).encrypt(plaintext, associatedData));
    }

    @Override // unnamed.ByteCodec
    public byte[] decrypt(byte[] ciphertext, byte[] associatedData) {
        try {
            try {
                ByteBuffer buffer = ByteBuffer.wrap(ciphertext);
                int seed = buffer.getInt();
                // The length must be positive and fit after the 4-byte prefix. The remaining
                // bytes, possibly none, form the payload.
                if (seed <= 0 || seed > ciphertext.length - 4) {
                    throw new GeneralSecurityException("invalid ciphertext");
                }
                byte[] fullCiphertext = new byte[seed];
                buffer.get(fullCiphertext, 0, seed);
                byte[] payload = new byte[buffer.remaining()];
                buffer.get(payload, 0, buffer.remaining());
                byte[] keyBytes = this.wrappingAead.decrypt(fullCiphertext, EMPTY_ARRAY);
                return KeyManagerRegistry.getPrimitive(this.key.getPrimitiveSet(), keyBytes, ByteCodec.class).decrypt(payload, associatedData);
            } catch (IndexOutOfBoundsException | BufferUnderflowException | NegativeArraySizeException e) {
                throw new GeneralSecurityException("invalid ciphertext", e);
            }
        } catch (Throwable thrown) {
            // Every failure, checked or not, is rethrown unchanged, because decrypt declares no
            // exceptions.
            throw sneakyThrow(thrown);
        }
    }

    public final byte[] prependLength(byte[] encryptedKey, byte[] ciphertext) {
        return ByteBuffer.allocate(encryptedKey.length + 4 + ciphertext.length).putInt(encryptedKey.length).put(encryptedKey).put(ciphertext).array();
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
