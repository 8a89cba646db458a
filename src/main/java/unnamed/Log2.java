/*
 * Sends tagged debug messages to a global TaggedLogger once one has been assigned.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class Log2 {

    public static TaggedLogger logger;

    /**
     * Returns null instead of Unit when no logger is set, and the message is dropped.
     */
    public static final Unit log(final String s, final Object o) {
        Intrinsics.checkNotNullParameter(s, "tag");
        final TaggedLogger logger = Log2.logger;
        if (logger == null) {
            return null;
        }
        logger.debug(s, o);
        return Unit.INSTANCE;
    }
}
