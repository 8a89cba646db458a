/*
 * Holds one shared ToggleState2, a ToggleStateImpl behind a memoizing supplier, in the singleton
 * instance, and the static helpers read that state.
 */
package unnamed;

public final class ServiceController implements ValueSupplier<ToggleState2> {

    public static final ServiceController instance = new ServiceController();

    public final ValueSupplier<ToggleState2> provider;

    public ServiceController() {
        ValueSupplier stateSupplier = ValueSuppliers.ofInstance(new ToggleStateImpl());
        this.provider = ValueSuppliers.memoize(stateSupplier);
    }

    public static boolean startService() {
        // The value from isReady is not used, and startService returns true whatever it reports.
        ServiceController.instance.get().isReady();
        return true;
    }

    public static boolean isStarted() {
        return ServiceController.instance.get().isActive();
    }

    @Override
    public final ToggleState2 get() {
        return this.provider.get();
    }
}
