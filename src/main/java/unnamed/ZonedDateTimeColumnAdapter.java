/*
 * Stores ZonedDateTime values in an integer column as epoch milliseconds, and reads them back as
 * the same instant.
 */
package unnamed;

import com.squareup.sqldelight.ColumnAdapter;

import java.time.Instant;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import kotlin.jvm.internal.Intrinsics;

public final class ZonedDateTimeColumnAdapter implements ColumnAdapter<ZonedDateTime, Long> {
    public static final ZonedDateTimeColumnAdapter INSTANCE = new ZonedDateTimeColumnAdapter();

    @Override
    public Long encode(ZonedDateTime value) {
        Intrinsics.checkNotNullParameter(value, "value");
        return value.toInstant().toEpochMilli();
    }

    @Override
    public ZonedDateTime decode(Long value) {
        return fromEpochMillis(value);
    }

    public ZonedDateTime fromEpochMillis(long epochMillis) {
        // Decoding always gives zone UTC, so the original zone is lost. For example, 12:00 at
        // +02:00 encodes to the same millis as 10:00 UTC and decodes as 10:00 UTC: equal as an
        // instant, but not by equals().
        ZonedDateTime ofInstant = ZonedDateTime.ofInstant(Instant.ofEpochMilli(epochMillis), ZoneId.of("UTC"));
        Intrinsics.checkNotNullExpressionValue(ofInstant, "ofInstant(\n            I\u2026oneId.of(\"UTC\")\n        )");
        return ofInstant;
    }
}
