package unnamed;

import static unnamed.Stringifier.Companion.INSTANCE;

/**
 * Interface meant for defining formatting conventions of values, when presented as strings
 *
 * @param <A> type of formatted value
 */
public interface Stringifier<A> {
    /**
     * Lets callers reach the shared Companion singleton as Stringifier.Companion.
     */
    Companion Companion = INSTANCE;

    /**
     * Formats A value to a string representation thereof
     * @param value represents value to format
     * @return formatted string
     */
    public String format(A value);

    final class Companion {
        public static final Companion INSTANCE = new Companion();

        /**
         * The default uses String.valueOf, so a null value becomes the text "null" instead of
         * throwing.
         */
        public final Stringifier<Object> getDefault() {
            return ToStringFormatter.INSTANCE;
        }

        public static final class ToStringFormatter implements Stringifier<Object> {
            public static final ToStringFormatter INSTANCE = new ToStringFormatter();

            @Override
            public String format(Object value) {
                return String.valueOf(value);
            }
        }
    }
}
