/*
 * Formats a LocalTime in a locale's short time style, with a default-argument helper.
 */
package unnamed;

import java.time.LocalTime;
import java.time.format.DateTimeFormatter;
import java.time.format.FormatStyle;

import java.util.Locale;
import kotlin.jvm.internal.Intrinsics;

public final class TimeFormatter {

  public static final TimeFormatter INSTANCE = new TimeFormatter();

  /**
   * Uses the SHORT localized time style, so the given locale decides the pattern; both arguments
   * must be non-null.
   */
  public final String format(LocalTime value, Locale locale) {
    Intrinsics.checkNotNullParameter(value, "value");
    Intrinsics.checkNotNullParameter(locale, "locale");
    String format = value.format(DateTimeFormatter.ofLocalizedTime(FormatStyle.SHORT).withLocale(locale));
    Intrinsics.checkNotNullExpressionValue(format, "value.format(\n          \u2026hLocale(locale)\n        )");
    return format;
  }

  public static String formatDefault$default(TimeFormatter timeFormatter, LocalTime to, Locale locale, int mask, Object object) {
    // Bit 2 of the mask marks the locale as omitted: mask 2 formats with Locale.getDefault(),
    // while mask 0 uses the passed locale.
    if ((mask & 2) != 0) {
      locale = Locale.getDefault();
      Intrinsics.checkNotNullExpressionValue(locale, "getDefault()");
    }
    return timeFormatter.format(to, locale);
  }

}
