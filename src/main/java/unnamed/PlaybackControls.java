/*
 * Control view on a DisposableHost that sets visibility and takes completion and boolean toggle
 * listeners.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public interface PlaybackControls extends DisposableHost {
    void setVisible(boolean visible);

    void setOnComplete(Function0<Unit> listener);

    void setOnToggle(Function1<? super Boolean, Unit> listener);
}
