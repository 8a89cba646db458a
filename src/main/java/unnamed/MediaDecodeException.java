/*
 * Exception for a failed decoder, whose message names the codec when one is given.
 */
package unnamed;

import androidx.annotation.Nullable;

public class MediaDecodeException extends DecoderException {
        public MediaDecodeException(Throwable cause, @Nullable CodecInfo codecInfo) {
            super(messageFor(codecInfo), cause);
            if (Util.SDK_INT >= 21) {
                getDiagnosticInfo2(cause);
            }
        }

    private static String messageFor(@Nullable CodecInfo codecInfo) {
        String name = null;
        if (codecInfo == null) {
            name = null;
        } else {
            name = codecInfo.name;
        }
        // String.valueOf turns a null name into the text "null", so a null codecInfo gives
        // "Decoder failed: null". The empty-message branch is reached only when the name is an
        // empty string.
        String valueOf = String.valueOf(name);
        return valueOf.length() != 0 ? "Decoder failed: ".concat(valueOf) : new String("Decoder failed: ");
    }

    /**
     * Returns the codec's diagnostic text only for MediaCodec.CodecException, which exists from
     * API 21 onward; any other throwable, or null, gives null.
     */
    public static String getDiagnosticInfo2 (@Nullable Throwable throwable) {
        if (throwable instanceof android.media.MediaCodec.CodecException) {
        android.media.MediaCodec.CodecException e = (android.media.MediaCodec.CodecException) throwable;
        return e.getDiagnosticInfo();
        }
        return null;
        }
        }
