/*
 * Contract whose two start methods each return a Cancellable, alongside reset and release.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public interface TimedStarter {
    Cancellable startAndCollect(Function0<Unit> callback);

    void reset();

    Cancellable start();

    void release();
}
