/*
 * Hands energy values to the given callback, and subscribe returns a Cancellable.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public interface ExpendedEnergyProvider {
    Cancellable subscribe(Function1<? super Energy2, Unit> onDataChange);
}
