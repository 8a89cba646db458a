/*
 * Holds a SimpleDateFormat for second-precision ISO-style timestamps in UTC, using the English
 * locale and a purely Gregorian calendar.
 */
package unnamed;

import java.util.TimeZone;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Locale;

public class IsoDateFormatter {
    public final SimpleDateFormat isoFormat;

    public IsoDateFormatter(LoggingInterceptor httpLoggingInterceptor) {
        this.isoFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.ENGLISH);
        // UTC zone, so formatted and parsed times carry no local offset.
        GregorianCalendar calendar = new GregorianCalendar(TimeZone.getTimeZone("UTC"));
        // use the proleptic Gregorian calendar for all dates
        Date changeDate = new Date(Long.MIN_VALUE);
        // A changeover at the earliest possible Date means no Julian rules apply to any date.
        calendar.setGregorianChange(changeDate);
        this.isoFormat.setCalendar(calendar);
    }
}
