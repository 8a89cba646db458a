/*
 * Holds a value that is known to be present: isPresent is always true and get returns the stored
 * value. The value must be non-null, because equals, hashCode and toString all call methods on it.
 */
package unnamed;

public final class PresentOptional<T> extends AbstractOptional<T> {
    public final T value;

    public PresentOptional(T value) {
        this.value = value;
    }

    @Override
    public final T get() {
        return this.value;
    }

    @Override
    public final boolean isPresent() {
        return true;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof PresentOptional) {
            return this.value.equals(((PresentOptional) obj).value);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Adds a fixed offset to the value's hash.
        return this.value.hashCode() + 1502476572;
    }

    @Override
    public final String toString() {
        String valueText = this.value.toString();
        // The extra 13 characters are the 12 of "Optional.of(" plus the closing parenthesis, so
        // the builder never has to grow.
        StringBuilder sb = new StringBuilder(valueText.length() + 13);
        sb.append("Optional.of(");
        sb.append(valueText);
        sb.append(")");
        return sb.toString();
    }
}
