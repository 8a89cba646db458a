package unnamed;

import kotlin.jvm.internal.Intrinsics;

/**
 * Converts between byte arrays and strings using UTF-8. Decoding replaces malformed input with the
 * replacement character rather than throwing, as String's constructor does.
 */
public final class Utf8Kt {
    public static final String toUtf8String(byte[] bArr) {
        Intrinsics.checkNotNullParameter(bArr, "$this$toUtf8String");
        return new String(bArr, Charsets.UTF_8);
    }

    public static final byte[] toUtf8Bytes(String str) {
        Intrinsics.checkNotNullParameter(str, "$this$asUtf8ToByteArray");
        byte[] bytes = str.getBytes(Charsets.UTF_8);
        Intrinsics.checkNotNullExpressionValue(bytes, "(this as java.lang.String).getBytes(charset)");
        return bytes;
    }
}
