/*
 * Singleton function object that maps a PermissionRationaleView to its stream of open-settings
 * clicks; PermissionRationalePresenter passes it to whenAvailable.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import io.reactivex.Observable;

public final class OpenSettingsClicksSelector extends Lambda<Observable<Unit>> implements Function1<PermissionRationaleView, Observable<Unit>> {
    public static final OpenSettingsClicksSelector INSTANCE = new OpenSettingsClicksSelector();

    @Override
    public final Observable<Unit> invoke(PermissionRationaleView it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return it.getOpenSettingsClicks();
    }

    public OpenSettingsClicksSelector() {
        // Arity 1, matching Function1.
        super(1);
    }
}
