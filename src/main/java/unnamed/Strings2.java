/*
 * Formats a template by replacing each %s, in order, with the next argument's string form. When an
 * argument's toString throws, the call does not fail; the failure is logged and the argument is
 * replaced with a placeholder description.
 */
package unnamed;

import java.util.logging.Level;
import java.util.logging.Logger;

public final class Strings2 {
    public static String lenientFormat(String template, Object... args) {
        int n = args.length;
        for (int argIndex = 0; argIndex < n; argIndex++) {
            Object arg = args[argIndex];
            // A null argument prints as the word null instead of failing.
            if (arg == null) {
                arg = "null";
            } else {
                try {
                    arg = arg.toString();
                }
                catch (Exception e) {
                    String clazz = arg.getClass().getName();
                    int idHash = System.identityHashCode(arg);
                    String hexHash = Integer.toHexString(idHash);
                    int classLength = clazz.length();
                    int hexLength = String.valueOf(hexHash).length();
                    String objectToString = new StringBuilder(classLength + 1 + hexLength).append(clazz).append('@').append(hexHash).toString();
                    Logger logger = Logger.getLogger("com.google.common.base.Strings");
                    Level level = Level.WARNING;
                    String prefix = "Exception during lenientFormat for ";
                    String objectString = String.valueOf(objectToString);
                    String message = objectString.length() != 0 ? prefix.concat(objectString) : new String(prefix);
                    logger.logp(level, "com.google.common.base.Strings", "lenientToString", message, e);
                    String exceptionName = e.getClass().getName();
                    int objectLength = String.valueOf(objectToString).length();
                    int exceptionNameLength = exceptionName.length();
                    // The 9 covers the fixed characters: one for the opening angle bracket, seven
                    // for " threw " and one for the closing bracket.
                    arg = new StringBuilder(objectLength + 9 + exceptionNameLength).append("<").append(objectToString).append(" threw ").append(exceptionName).append(">").toString();
                }
            }
            // Writes the converted string back into args, so an array passed by the caller ends up
            // holding strings.
            args[argIndex] = arg;
        }
        // Reserves 16 characters per argument beyond the template length; the builder grows if
        // more are needed.
        StringBuilder builder = new StringBuilder(template.length() + 16 * n);
        int nextArg = 0;
        int templateStart = 0;
        // Each pass copies the text before the next %s and then one argument; the loop stops when
        // placeholders or arguments run out. Example: "%s + %s" with 1, 2, 3 fills 1 and 2, finds
        // no third %s, and yields "1 + 2 [3]".
        while (nextArg < args.length) {
            int placeholderStart = template.indexOf("%s", templateStart);
            if (placeholderStart == -1) {
                break;
            }
            builder.append(template, templateStart, placeholderStart);
            builder.append(args[nextArg]);
            templateStart = placeholderStart + 2;
            ++nextArg;
        }
        // Copies the rest of the template, including any %s left unfilled because arguments ran
        // out.
        builder.append(template, templateStart, template.length());
        // Arguments without a placeholder are appended in square brackets
        if (nextArg < args.length) {
            builder.append(" [");
            builder.append(args[nextArg]);
            for (int i = nextArg + 1; i < args.length; i++) {
                builder.append(", ");
                builder.append(args[i]);
            }
            builder.append(']');
        }
        return builder.toString();
    }
}
