package unnamed;

/**
 * Stateless supplier: share INSTANCE rather than creating new ones.
 */
public final class EmptyProvider implements Supplier {

    public static final EmptyProvider INSTANCE = new EmptyProvider();

    @Override
    public final Object get() {
        // Reading the flag makes sure its holder class is initialised.
        Flag<Long> flag = Flags.longFlag;
        return Timing.current();
    }
}
