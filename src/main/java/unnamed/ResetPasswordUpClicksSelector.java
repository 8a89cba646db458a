package unnamed;

/**
 * Stateless selector shared through INSTANCE; it reads the up-click stream of the given picker
 * view.
 */
public final class ResetPasswordUpClicksSelector extends Lambda<Observable<VoidResult>> implements Function1<ValuePickerView, Observable<VoidResult>> {
    public static final ResetPasswordUpClicksSelector INSTANCE = new ResetPasswordUpClicksSelector();

    public ResetPasswordUpClicksSelector() {
        super(1);
    }

    @Override
    public final Observable<VoidResult> invoke(ValuePickerView valuePickerView) {
        Intrinsics.checkNotNullParameter(valuePickerView, "it");
        return valuePickerView.getUpClicks();
    }
}
