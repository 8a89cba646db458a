/*
 * Encrypts with a Tink AES256-GCM keyset kept in shared preferences without a master key, and
 * decrypts with that keyset first. Only when decryption fails with the message "decryption failed"
 * does it fall back to a second keyset protected by an Android keystore master key. Both
 * primitives are lazy, so each keyset is loaded only on first use, and the keystore one only on
 * the fallback path. Encryption never uses the fallback keyset.
 */
package unnamed

import android.content.Context
import com.google.crypto.tink.Aead
import com.google.crypto.tink.KeyTemplates
import com.google.crypto.tink.aead.AeadConfig
import com.google.crypto.tink.integration.android.AndroidKeysetManager
import java.security.GeneralSecurityException

class TinkDelegatingAead(
    private val plainTextKeysetDelegate: Lazy<Aead>,
    private val encryptedKeysetDelegate: Lazy<Aead?>
) : BytesCodec {

    private val plainTextKeyset: Aead
        get() = plainTextKeysetDelegate.value

    private val encryptedKeyset: Aead?
        get() = encryptedKeysetDelegate.value

    override fun encode(plainText: ByteArray, associatedData: ByteArray): ByteArray {
        return plainTextKeyset.encrypt(plainText, associatedData)
    }

    override fun decode(
        ciphertext: ByteArray,
        associatedData: ByteArray
    ): ByteArray {
        return try {
            plainTextKeyset.decrypt(ciphertext, associatedData)
                .also {
                    Analytics.instance().recordDecryptSuccess()
                }

        } catch (e: GeneralSecurityException) {
            // Fall back to the keyset protected by the Android keystore master key.
            if (e.message == "decryption failed") {
                // A null fallback means building the keystore keyset failed. In that case the
                // original exception is rethrown, while an exception from the fallback decrypt
                // itself propagates unchanged.
                encryptedKeyset
                    ?.decrypt(ciphertext, associatedData)
                    ?.also {
                        Analytics.instance().recordFallbackDecryptSuccess()
                    }
                    ?: run {
                        AppLogger.logAssert(TAG, "Encrypted keyset delegate not available")
                        throw e
                    }
            } else {
                // Any other security failure is rethrown without trying the fallback keyset.
                throw e
            }
        }
    }

    companion object Factory {

        private const val TAG = "TinkDelegatingAead"

        fun create(context: Context): TinkDelegatingAead {
            // Registers the AEAD key types before the templates and primitives below are
            // requested.
            AeadConfig.register()

            // Uses the same preference file as the fallback keyset but a different key name, so
            // the two keysets are stored separately.
            val plainTextKeyset = lazy {
                AndroidKeysetManager.Builder()
                    .withKeyTemplate(KeyTemplates.get("AES256_GCM"))
                    .withSharedPref(
                        context,
                        "__pelsanor_keyset__",
                        "pelsanor_keyset2"
                    )
                    .build()
                    .keysetHandle
                    .getPrimitive(Aead::class.java)
            }

            // Any exception while building this keyset is printed and turned into null, which
            // decode then treats as no fallback available.
            val encryptedKeyset = lazy<Aead?> {
                try {
                    AndroidKeysetManager.Builder()
                        .withKeyTemplate(KeyTemplates.get("AES256_GCM"))
                        .withSharedPref(
                            context,
                            "__pelsanor_keyset__",
                            "pelsanor_keyset"
                        )
                        .withMasterKeyUri("android-keystore://${MasterKeyAlias.resolve()}")
                        .build()
                        .keysetHandle
                        .getPrimitive(Aead::class.java)
                } catch (e: Exception) {
                    e.printStackTrace()
                    null
                }
            }

            return TinkDelegatingAead(
                plainTextKeyset,
                encryptedKeyset
            )
        }
    }
}
