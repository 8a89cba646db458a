/*
 * Builds the TokensAdapter that stores access and refresh tokens as text. Each value is UTF-8
 * encoded, passed through the BytesCodec with its column name as associated data, and then Base64
 * encoded; reading reverses these steps. Each adapter uses a fixed column name, so a stored value
 * is decoded with the same name it was encoded with.
 */
package unnamed;

import com.squareup.sqldelight.ColumnAdapter;

import java.nio.charset.Charset;
import kotlin.jvm.internal.Intrinsics;

public final class TokenEncryptionKt {
    public static final TokensAdapter createConverters(final BytesCodec aead, final Base64Codec base64) {
        Intrinsics.checkNotNullParameter(aead, "aead");
        Intrinsics.checkNotNullParameter(base64, "base64");
        // The arguments, in order, are DefaultScheduler.INSTANCE, the access-token adapter, the
        // refresh-token adapter and ZonedDateTimeColumnAdapter.
        return new TokensAdapter(DefaultScheduler.INSTANCE, new ColumnAdapter<AccessToken, String>() {

            @Override
            public AccessToken decode(String databaseValue) {
                Intrinsics.checkNotNullParameter(databaseValue, "databaseValue");
                return new AccessToken(TokenEncryptionKt.decryptColumn(aead, base64, databaseValue, "access_token"));
            }

            @Override
            public String encode(AccessToken value) {
                Intrinsics.checkNotNullParameter(value, "value");
                return TokenEncryptionKt.encryptColumn(aead, base64, value.getValue(), "access_token");
            }
        }, new ColumnAdapter<RefreshToken, String>() {

            @Override
            public RefreshToken decode(String databaseValue) {
                Intrinsics.checkNotNullParameter(databaseValue, "databaseValue");
                return new RefreshToken(TokenEncryptionKt.decryptColumn(aead, base64, databaseValue, "refresh_token"));
            }

            @Override
            public String encode(RefreshToken value) {
                Intrinsics.checkNotNullParameter(value, "value");
                return TokenEncryptionKt.encryptColumn(aead, base64, value.getValue(), "refresh_token");
            }
        }, ZonedDateTimeColumnAdapter.INSTANCE);
    }

    /**
     * Reverses encryptString: Base64-decodes, decodes through the codec with the same associated
     * data used at encryption, then reads the bytes as UTF-8.
     */
    public static final String decryptString(BytesCodec aead, Base64Codec base64, String encrypted, String additionalData) {
        byte[] encryptedBytes = base64.decode(encrypted);
        Charset charset = kotlin.text.Charsets.UTF_8;
        byte[] bytes = additionalData.getBytes(charset);
        Intrinsics.checkNotNullExpressionValue(bytes, "this as java.lang.String).getBytes(charset)");
        byte[] decrypted = aead.decode(encryptedBytes, bytes);
        return new String(decrypted, charset);
    }

    /**
     * Both strings use UTF-8, so the bytes agree with decryptString. For rawData "abc" and
     * additionalData "access_token", the codec sees 3 bytes of data and 12 bytes of associated
     * data.
     */
    public static final String encryptString(BytesCodec aead, Base64Codec base64, String rawData, String additionalData) {
        Charset charset = kotlin.text.Charsets.UTF_8;
        byte[] bytes = rawData.getBytes(charset);
        Intrinsics.checkNotNullExpressionValue(bytes, "this as java.lang.String).getBytes(charset)");
        byte[] bytes2 = additionalData.getBytes(charset);
        Intrinsics.checkNotNullExpressionValue(bytes2, "this as java.lang.String).getBytes(charset)");
        return base64.encode(aead.encode(bytes, bytes2));
    }

    /**
     * The column helpers pass the column name as the associated data.
     */
    public static final String decryptColumn(BytesCodec aead, Base64Codec base64, String data, String fieldName) {
        return decryptString(aead, base64, data, fieldName);
    }

    public static final String encryptColumn(BytesCodec aead, Base64Codec base64, String data, String fieldName) {
        return encryptString(aead, base64, data, fieldName);
    }
}
