/*
 * Variant whose onInitialize returns false and whose static verify throws SecurityException
 * whatever its arguments.
 */
package unnamed;

public final class DisabledImplementation extends InitializableBase {
    public DisabledImplementation(Delegate delegate) {
        super(delegate);
    }

    public static final String verify(String first, String second) {
        throw new SecurityException("This implementation should not be used.");
    }

    @Override
    public final boolean onInitialize() {
        return false;
    }
}
