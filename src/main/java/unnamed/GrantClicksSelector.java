package unnamed;

/**
 * Stateless selector handed to whenAvailable to pick the grant-permission clicks from the UI. It
 * is shared as a singleton.
 */
public final class GrantClicksSelector extends Lambda<Observable2<VoidResult>> implements Function1<GrantPermissionUi, Observable2<VoidResult>> {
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
    public final Observable2<VoidResult> invoke(GrantPermissionUi it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return it.getGrantPermissionClicks();
    }
}
