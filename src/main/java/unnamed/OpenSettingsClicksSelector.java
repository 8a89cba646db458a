package unnamed;

/**
 * Single shared function that picks the settings-click stream out of the view.
 */
public final class OpenSettingsClicksSelector extends LambdaBase<Observable<Unit>> implements Function1<PermissionRationaleView, Observable<Unit>> {
    public static final OpenSettingsClicksSelector INSTANCE = new OpenSettingsClicksSelector();

    @Override
    public final Observable<Unit> invoke(PermissionRationaleView it) {
        Intrinsics.g(it, "it");
        return it.getOpenSettingsClicks();
    }

    public OpenSettingsClicksSelector() {
        super(1);
    }
}
