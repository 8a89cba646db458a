/*
 * Scene state that can be watched: observe takes a change callback and returns a Disposable.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import io.reactivex.disposables.Disposable;

public interface StreamProvider extends SceneState {
    Disposable observe(Function0<Unit> onChange);
}
