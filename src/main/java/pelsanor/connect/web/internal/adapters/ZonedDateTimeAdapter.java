package pelsanor.connect.web.internal.adapters;

import j$.time.ZonedDateTime;
import j$.time.format.DateTimeFormatter;

import unnamed.FromJsonMarker;
import unnamed.MethodMarker;

public final class ZonedDateTimeAdapter {
    public static final ZonedDateTimeAdapter INSTANCE = new ZonedDateTimeAdapter();

    @FromJsonMarker
    public final ZonedDateTime fromJson(String string) {
        return ZonedDateTime.parse(string);
    }

    /**
     * Writes only the offset, so a zone region read by fromJson comes back as a fixed offset.
     */
    @MethodMarker
    public final String toJson(ZonedDateTime date) {
        return DateTimeFormatter.ISO_OFFSET_DATE_TIME.format(date);
    }
}
