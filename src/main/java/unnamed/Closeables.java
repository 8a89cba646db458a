/*
 * Closes a resource after a block: when primary is null a close failure propagates as is,
 * otherwise it is handed to ThrowableKt.closeFinally together with the primary error.
 */
package unnamed;

import java.io.Closeable;

public final class Closeables {
    public static final void closeSuppressed(Closeable closeable, Throwable primary) {
        try {
            if (closeable != null) {
                if (primary == null) {
                    closeable.close();
                } else {
                    try {
                        closeable.close();
                    } catch (Throwable suppressed) {
                        ThrowableKt.closeFinally(primary, suppressed);
                    }
                }
            }
        } catch (Throwable thrown) {
            // Anything thrown by close or closeFinally escapes with its own type, and a null
            // closeable does nothing.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable, checked or not, without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
