package unnamed;

import io.reactivex.disposables.Disposable;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public interface SocialLinkView extends SceneState {
    /**
     * Each call takes one Function0 and returns a db1 for it.
     */
    Disposable schedule(Function0<Unit> function);
}
