package unnamed;

/**
 * Utility object describer that can append a descriptive info about {@link Object}s
 * to text buffers.
 */
public class ObjectDescriber {

    /**
     * Appends a descriptive info about {@link Object}: its class name, an opening brace and
     * its identity hash code in hex, or {@code "null"} when there is no object.
     *
     * @param   object      the {@link Object} to display information about.
     * @param   buffer      the text buffer to append the description to.
     */
    public static
    void appendDescription(final Object object, final StringBuilder buffer) {

        final String tail;

        // A null object appends only "null", with no name or brace.
        if(object == null) {

            // describe when object is null
            tail = "null";

        } else {

            // take the simple class name; when there is none, take the full class name without its package
            String name = object.getClass().getSimpleName();
            // Anonymous classes have an empty simple name, so the class name is trimmed to the
            // part after the last dot instead, for example "Outer$1".
            if(name.length() <= 0) {
                name = object.getClass().getName();
                int lastDot = name.lastIndexOf('.');
                // A name without a package, or one starting with a dot, is kept whole.
                if(lastDot > 0) {
                    lastDot++;
                    name = name.substring(lastDot);
                }
            }

            buffer.append(name);
            // Only an opening brace is appended, giving for example "Foo{1b6d3586". Any closing
            // text is left to the caller.
            buffer.append('{');
            tail = Integer.toHexString(System.identityHashCode(object));
        }

        // append it to target buffer
        buffer.append(tail);
    }
}
