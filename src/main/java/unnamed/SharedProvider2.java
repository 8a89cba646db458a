package unnamed;

public final class SharedProvider2 implements Provider<Service2> {
    public static final SharedProvider2 INSTANCE = new SharedProvider2();
    public final Provider<Service2> delegate;

    public SharedProvider2() {
        // INSTANCE builds one ClickIdentifierFlag at class load, and get always delegates to the
        // wrapped provider.
        Provider ofInstance = Providers.ofInstance(new ClickIdentifierFlag());
        this.delegate = Providers.wrapProvider(ofInstance);
    }

    /**
     * Reads through INSTANCE.
     */
    public static boolean isEnabled() {
        return INSTANCE.get().isEnabled();
    }

    @Override
    public final Service2 get() {
        return this.delegate.get();
    }
}
