/*
 * Throws ArgumentException with the message formatted around arg whenever the given condition is
 * false.
 */
package unnamed;

public final class ArgumentChecks {
   public static void check(boolean condition, String message, Object arg) {
      if(!condition) {
         throw new ArgumentException(MessageFormatter.format(message, arg));
      }
   }
}
