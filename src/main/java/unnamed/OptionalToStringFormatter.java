/*
 * Formats a Power for display: a null Power gives "-" and any other value gives its toString.
 */
package unnamed;

public final class OptionalToStringFormatter {
    public static final OptionalToStringFormatter INSTANCE = new OptionalToStringFormatter();

    public final String format(Power power) {
        if (power == null) {
            return "-";
        }
        return power.toString();
    }
}
