/*
 * Moshi adapter for ZonedDateTime that parses ISO text with ZonedDateTime.parse and writes it with
 * ISO_OFFSET_DATE_TIME.
 */
package pelsanor.connect.web.internal.adapters;

import com.squareup.moshi.FromJson;
import com.squareup.moshi.ToJson;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;


public final class ZonedDateTimeAdapter {
    public static final ZonedDateTimeAdapter INSTANCE = new ZonedDateTimeAdapter();

    @FromJson
    public final ZonedDateTime fromJson(String string) {
        return ZonedDateTime.parse(string);
    }

    @ToJson
    public final String toJson(ZonedDateTime date) {
        // Only the offset is written, so a bracketed region id accepted on read, such as
        // [Europe/Paris], is dropped on write.
        return DateTimeFormatter.ISO_OFFSET_DATE_TIME.format(date);
    }
}
