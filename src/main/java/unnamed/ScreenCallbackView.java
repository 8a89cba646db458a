/*
 * SceneState that takes callbacks registered for hiding and for showing.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public interface ScreenCallbackView extends SceneState {
    void addOnHideListener(Function0<Unit> listener);

    void addOnShowListener(Function0<Unit> listener);
}
