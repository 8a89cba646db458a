/*
 * Fills %s placeholders in a template with string forms of the arguments and tolerates bad input.
 * A null argument prints as null. An argument whose toString throws prints as a marker naming its
 * class, identity hash and exception type, and the failure is logged at WARNING. Arguments left
 * without a placeholder are appended in square brackets, and placeholders left without an argument
 * stay as literal %s.
 */
package unnamed;

import java.util.logging.Level;
import java.util.logging.Logger;

public final class MessageFormatter2 {
  public static String format(String template, Object... args) {
      for (int i = 0; i < args.length; i++) {
          Object arg = args[i];
          String argText;
          if (arg == null) {
              argText = "null";
          } else {
              try {
                  argText = arg.toString();
              } catch (Exception e) {
                  String classAndHash = arg.getClass().getName() + '@' + Integer.toHexString(System.identityHashCode(arg));
                  Logger logger = Logger.getLogger("com.google.common.base.Strings");
                  Level level = Level.WARNING;
                  String hashText = String.valueOf(classAndHash);
                  String logMessage = hashText.length() != 0 ? "Exception during lenientFormat for ".concat(hashText) : new String("Exception during lenientFormat for ");
                  logger.logp(level, "com.google.common.base.Strings", "lenientToString", logMessage, e);
                  String exceptionName = e.getClass().getName();
                  int hashLength = classAndHash.length();
                  int nameLength = exceptionName.length();
                  // The 9 extra characters cover the angle brackets and " threw ".
                  argText = (new StringBuilder(hashLength + 9 + nameLength)).append("<").append(classAndHash).append(" threw ").append(exceptionName).append(">").toString();
              }
          }

          // Overwrites the caller's args array with the strings, so an array passed directly as
          // varargs is changed.
          args[i] = argText;
      }

      // Sized for the template plus about 16 characters per argument, to limit regrowth.
      StringBuilder builder = new StringBuilder(template.length() + args.length * 16);
      int templateStart = 0;
      int i;

      for(i = 0; i < args.length; ++i) {
          int placeholderStart = template.indexOf("%s", templateStart);
          if (placeholderStart == -1) {
              break;
          }

          builder.append(template, templateStart, placeholderStart);
          builder.append(args[i]);
          // The search moves past the two placeholder characters; it only ever scans the template,
          // so argument text is never substituted.
          templateStart = placeholderStart + "%s".length();
      }

      builder.append(template, templateStart, template.length());
      // Worked examples: format("a %s b", 1, 2) gives "a 1 b [2]", and format("%s %s", 1) gives "1
      // %s".
      if (i < args.length) {
          builder.append(" [");
          builder.append(args[i]);

          for(templateStart = i + 1; templateStart < args.length; ++templateStart) {
              builder.append(", ");
              builder.append(args[templateStart]);
          }

          builder.append(']');
      }

      return builder.toString();
  }
}
