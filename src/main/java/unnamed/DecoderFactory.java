/*
 * Returns PlatformLongCallback when it reports that it is available, and the fallback
 * implementation otherwise.
 */
package unnamed;

public final class DecoderFactory {

    public static LongCallback create() {
        if (PlatformLongCallback.isAvailable()) {
            return new PlatformLongCallback();
        }
        return new FallbackLongCallback();
    }
}
