/*
 * Looks up Canvas's MATRIX_SAVE_FLAG field and its save(int) method once, at class initialization,
 * and then invokes save through reflection. Any failure, during lookup or during the call, is
 * rethrown as-is through sneakyThrow and is not wrapped.
 */
package unnamed;

import android.graphics.Canvas;

import java.lang.reflect.Method;
import java.util.Objects;

/**
 * Reflective access to {@code Canvas.MATRIX_SAVE_FLAG} and {@code Canvas.save(int)}.
 */
public class CanvasCompat2 {
    public static final int MATRIX_SAVE_FLAG;
    public static final Method saveMethod;

    static {
        try {
            // If the field or method is missing, the thrown exception aborts class initialization,
            // so every later use of this class fails.
            MATRIX_SAVE_FLAG = (Integer) Canvas.class.getField("MATRIX_SAVE_FLAG").get(null);
            saveMethod = Canvas.class.getMethod("save", int.class);
        } catch (Throwable ex) {
            throw wrapThrowable(ex);
        }
    }

    public static void save(Canvas canvas, int saveFlags) {
        try {
            saveMethod.invoke(canvas, saveFlags);
        } catch (Throwable ex) {
            throw wrapThrowable(ex);
        }
    }

    /**
     * Declared to return RuntimeException so callers can write throw wrapThrowable(...).
     * sneakyThrow always throws, so nothing is ever returned. A null t throws NullPointerException
     * with the message "t".
     */
    public static RuntimeException wrapThrowable(Throwable t) {
        return sneakyThrow(Objects.requireNonNull(t, "t"));
    }

    @SuppressWarnings("unchecked")
    public static <T extends Throwable> T sneakyThrow(Throwable t) throws T {
        throw (T) t;
    }
}
