package unnamed;

import j$.time.LocalTime;
import j$.time.format.DateTimeFormatter;
import j$.time.format.FormatStyle;

import java.util.Locale;

public final class TimeFormatter {

  public static final TimeFormatter INSTANCE = new TimeFormatter();

  public final String format(LocalTime value, Locale locale) {
    Checks.checkParameter(value, "value");
    Checks.checkParameter(locale, "locale");
    // Uses the locale's SHORT time style, so the pattern and the 12- or 24-hour form depend on the
    // locale.
    String format = value.format(DateTimeFormatter.ofLocalizedTime(FormatStyle.SHORT).withLocale(locale));
    Checks.checkExpression(format, "value.format(\n          \u2026hLocale(locale)\n        )");
    return format;
  }

  public static String formatDefault$default(TimeFormatter timeFormatter, LocalTime to, Locale locale, int mask, Object object) {
    // When bit 2 of mask is set, the passed locale is replaced by the default locale.
    if ((mask & 2) != 0) {
      locale = Locale.getDefault();
      Checks.checkExpression(locale, "getDefault()");
    }
    return timeFormatter.format(to, locale);
  }

}
