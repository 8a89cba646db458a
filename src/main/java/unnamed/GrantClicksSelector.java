package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import io.reactivex.Observable;

/**
 * Stateless selector handed to whenAvailable to pick the grant-permission clicks from the UI. It
 * is shared as a singleton.
 */
public final class GrantClicksSelector extends Lambda<Observable<Unit>> implements Function1<GrantPermissionUi, Observable<Unit>> {
    public static final GrantClicksSelector INSTANCE = new GrantClicksSelector();

    public GrantClicksSelector() {
        // The argument is the arity of the function: one parameter.
        super(1);
    }

    /**
     * Invokes the function.
     *
     * @param it the parameter to the function
     * @return the result of the function
     */
    @Override
    public final Observable<Unit> invoke(GrantPermissionUi it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return it.getGrantPermissionClicks();
    }
}
