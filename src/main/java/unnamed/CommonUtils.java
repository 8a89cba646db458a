package unnamed;

import java.util.Locale;
import java.util.logging.Logger;

/**
 * Utility holder; the static block runs once, at class load, before any method here is first used.
 */
public final class CommonUtils {
  static {
    Logger.getLogger(CommonUtils.class.getName());
    createEmpty();
  }

  /**
   * Formats a double value to provide 4 significant digits, and no more. E.g. {@code 0.000135} ->
   * {@code "0.0001350"}; {@code 0} -> {@code "0.000"}; {@code 3.14159} -> {@code "3.142"}.
   */
  public static String formatFourSignificant(double value) {
    // Locale.ROOT keeps the decimal separator a period on every device. %g switches to exponent
    // form outside the range from 1e-4 to 1e4, so 12345.0 gives "1.235e+04".
    return String.format(Locale.ROOT, "%.4g", value);
  }

  /** Creates a new {@link PlatformService} instance. */
  public static PlatformService createEmpty() {
    // Returns a new instance on every call; nothing is cached.
    return new DefaultImpl();
  }

  /**
   * Returns {@code string}, or the empty string if {@code string} is {@code null}.
   */
  public static String nullToEmpty(String string) {
    return (string == null) ? "" : string;
  }

  /** Returns {@code true} if {@code str} is {@code null} or empty. */
  public static boolean isNullOrEmpty(String str) {
    return str == null || str.isEmpty();
  }

  /** Returns the current value of {@link java.lang.System#nanoTime()}. */
  public static long nanoTime() {
    return System.nanoTime();
  }

  public static final class DefaultImpl implements PlatformService {
    public DefaultImpl() {}
  }
}
