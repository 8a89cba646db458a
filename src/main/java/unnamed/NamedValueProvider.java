/*
 * Produces a flag value on each get() by passing the stored name and boolean to
 * FlagReader.readBoolean and returning the result as an Object.
 */
package unnamed;

public final class NamedValueProvider implements ValueSupplier {
    public final boolean enabled;
    public final String name;

    public NamedValueProvider(String name, boolean value) {
        this.name = name;
        this.enabled = value;
    }

    @Override
    public final Object get() {
        return FlagReader.readBoolean(this.name, this.enabled);
    }
}
