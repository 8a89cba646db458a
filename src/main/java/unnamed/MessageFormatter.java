/*
 * Builds a message by replacing each %s in the template, left to right, with the next argument as
 * text. Each argument is first turned into a string: null becomes "null", and a toString that
 * throws is logged and replaced by a marker of class name, @ and hex identity hash, naming the
 * exception. Arguments left over once the placeholders run out are appended in brackets, and
 * placeholders left over stay as literal %s.
 */
package unnamed;

import java.util.logging.Level;
import java.util.logging.Logger;

public final class MessageFormatter {

  public static String format(String template, Object... args) {
    int templateStart = 0;
    int i = 0;

    for (int count = args.length; i < count; i++) {
      Object arg = args[i];

      if(arg == null) {
          arg = "null";
      } else {
          try {
              arg = arg.toString();
          } catch (Exception exception) {
              String className = arg.getClass().getName();
              String identityToString = Integer.toHexString(System.identityHashCode(arg));
              arg = (new StringBuilder((String.valueOf(className)).length() + 1 + (String.valueOf(identityToString)).length())).append(className).append('@').append(identityToString).toString();
              Logger.getLogger("com.google.common.base.Strings").logp(Level.WARNING, "com.google.common.base.Strings", "lenientToString", new StringBuilder(44 + (String.valueOf(arg)).length()).append("Exception during lenientFormat for ").append((String)arg).toString(), exception);
              String exceptionString = exception.getClass().getName();
              arg = (new StringBuilder(9 + (String.valueOf(arg)).length() + (String.valueOf(exceptionString)).length())).append("<").append((String)arg).append(" threw ").append(exceptionString).append(">").toString();
          }
      }

      // Writes back into the caller's array, so after the call args holds the strings instead of
      // the original objects.
      args[i] = arg;
    }

    // Sixteen extra characters per argument only sizes the initial buffer; longer arguments still
    // fit.
    StringBuilder builder = new StringBuilder(template.length() + 16 * args.length);
    i = 0;

    int placeholderStart;

    // For example, format("a %s b", 1, 2) gives "a 1 b [2]", while format("%s %s", 1) gives "1
    // %s".
    for (int templateLength = args.length; i < templateLength; ++i) {
      placeholderStart = template.indexOf("%s", templateStart);
      if(placeholderStart == -1) {
        break;
      }

      builder.append(template, templateStart, placeholderStart);
      builder.append(args[i]);
      templateStart = placeholderStart + 2;
    }

    builder.append(template, templateStart, template.length());
    // Arguments without a placeholder are appended in square brackets
    if(i < args.length) {
      builder.append(" [");
      builder.append(args[i++]);

      while(i < args.length) {
        builder.append(", ");
        builder.append(args[i++]);
      }

      builder.append(']');
    }

    return builder.toString();
  }

}
