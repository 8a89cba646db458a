/*
 * Singleton whose toString returns "kotlin.Unit", the same text as Kotlin's Unit.
 */
package unnamed;

import kotlin.Unit;

public final class VoidResult {
    public static final VoidResult INSTANCE = new VoidResult();

    @Override
    public String toString() {
        return "kotlin.Unit";
    }
}
