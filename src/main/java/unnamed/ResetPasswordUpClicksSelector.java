/*
 * Stateless function that selects the up-click stream from a ValuePickerView;
 * ResetPasswordPresenter passes it to whenAvailable.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import io.reactivex.Observable;

public final class ResetPasswordUpClicksSelector extends Lambda<Observable<Unit>> implements Function1<ValuePickerView, Observable<Unit>> {
    /**
     * Single shared instance; it holds no state, so one object serves every call.
     */
    public static final ResetPasswordUpClicksSelector INSTANCE = new ResetPasswordUpClicksSelector();

    public ResetPasswordUpClicksSelector() {
        super(1);
    }

    @Override
    public final Observable<Unit> invoke(ValuePickerView valuePickerView) {
        Intrinsics.checkNotNullParameter(valuePickerView, "it");
        return valuePickerView.getUpClicks();
    }
}
