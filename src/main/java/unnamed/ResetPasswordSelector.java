/*
 * Stateless function that selects the reset-click stream, which emits an EmailAddress, from a
 * ValuePickerView for whenAvailable.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import io.reactivex.Observable;

public final class ResetPasswordSelector extends Lambda<Observable<EmailAddress>> implements Function1<ValuePickerView, Observable<EmailAddress>> {
    /**
     * Single shared instance, used by ResetPasswordPresenter.onStart.
     */
    public static final ResetPasswordSelector INSTANCE = new ResetPasswordSelector();

    public ResetPasswordSelector() {
        super(1);
    }

    @Override
    public final Observable<EmailAddress> invoke(ValuePickerView valuePickerView) {
        Intrinsics.checkNotNullParameter(valuePickerView, "it");
        return valuePickerView.getResetClicks();
    }
}
