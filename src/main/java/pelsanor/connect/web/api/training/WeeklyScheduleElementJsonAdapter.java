/*
 * Converts WeeklyScheduleElement to and from a JSON object. The constructor gets one delegate
 * adapter per field from Moshi. fromJson walks the object's keys, sends each through the options
 * table to its delegate, and builds the element only after both fields have been seen with
 * non-null values. toJson writes the two keys in a fixed order.
 */
package pelsanor.connect.web.api.training;

import java.io.IOException;

import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.internal.Util;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.Moshi;

import java.time.DayOfWeek;

import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.SetsKt;

/**
 * @see WeeklyScheduleElement
 */
public final class WeeklyScheduleElementJsonAdapter extends JsonAdapter<WeeklyScheduleElement> {

    /**
     * Key table whose positions are the cases of the switch in fromJson: 0 is day_of_week and 1 is
     * part_of_day, so this order and those cases must change together.
     */
    public final JsonReader.Options options;

    public final JsonAdapter<DayOfWeek> dayOfWeekAdapter;

    public final JsonAdapter<WeeklyScheduleElement.PartOfDay> partOfDayAdapter;

    public WeeklyScheduleElementJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        JsonReader.Options options = JsonReader.Options.of("day_of_week", "part_of_day");
        Intrinsics.checkNotNullExpressionValue(options, "of(\"day_of_week\", \"part_of_day\")");
        this.options = options;
        // An empty qualifier set asks Moshi for the plain adapter of each type; the last argument
        // is the field name Moshi uses in lookup error messages.
        JsonAdapter<DayOfWeek> dayOfWeekAdapter = moshi.adapter(DayOfWeek.class, SetsKt.emptySet(), "dayOfWeek");
        Intrinsics.checkNotNullExpressionValue(dayOfWeekAdapter, "moshi.adapter(DayOfWeek:\u2026 emptySet(), \"dayOfWeek\")");
        this.dayOfWeekAdapter = dayOfWeekAdapter;
        JsonAdapter<WeeklyScheduleElement.PartOfDay> partOfDayAdapter = moshi.adapter(WeeklyScheduleElement.PartOfDay.class,
                SetsKt.emptySet(), "partOfDay");
        Intrinsics.checkNotNullExpressionValue(partOfDayAdapter, "moshi.adapter(WeeklySche\u2026 emptySet(), \"partOfDay\")");
        this.partOfDayAdapter = partOfDayAdapter;
    }

    @Override
    public WeeklyScheduleElement fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        DayOfWeek dayOfWeek = null;
        WeeklyScheduleElement.PartOfDay partOfDay = null;
        // A key that appears twice is read again, and its later value replaces the earlier one.
        while (reader.hasNext()) {
            switch (reader.selectName(options)) {
                // Keys not in the table are skipped along with their values, so extra fields in
                // the input do not stop parsing.
                case -1:
                    reader.skipName();
                    reader.skipValue();
                    break;
                case 0:
                    dayOfWeek = dayOfWeekAdapter.fromJson(reader);
                    // An explicit JSON null for a required field fails at once, naming the
                    // property, its JSON key and the reader path.
                    if (dayOfWeek == null) {
                        throw Util.unexpectedNull("dayOfWeek", "day_of_week", reader);
                    }
                    break;
                case 1:
                    partOfDay = partOfDayAdapter.fromJson(reader);
                    if (partOfDay == null) {
                        throw Util.unexpectedNull("partOfDay", "part_of_day", reader);
                    }
                    break;
            }
        }
        reader.endObject();
        // Checked only after endObject, so a missing key is reported once the whole object has
        // been read; an empty object {} fails here on day_of_week first.
        if (dayOfWeek == null) {
            throw Util.missingProperty("dayOfWeek", "day_of_week", reader);
        }
        if (partOfDay == null) {
            throw Util.missingProperty("partOfDay", "part_of_day", reader);
        }
        return new WeeklyScheduleElement(dayOfWeek, partOfDay);
    }

    @Override
    public void toJson(JsonWriter writer, WeeklyScheduleElement value) throws IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        // A null element is refused here; callers that must write null need the nullSafe wrapper,
        // as the message says.
        if (value == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        // Writes day_of_week before part_of_day every time, no matter what key order the input
        // had.
        writer.beginObject();
        writer.name("day_of_week");
        dayOfWeekAdapter.toJson(writer, value.getDayOfWeek());
        writer.name("part_of_day");
        partOfDayAdapter.toJson(writer, value.getPartOfDay());
        writer.endObject();
    }

    @Override
    public String toString() {
        // Capacity 43 is the exact length of the result: 21 characters for the prefix with its
        // parenthesis, 21 for the class name and 1 for the closing parenthesis.
        StringBuilder builder = new StringBuilder(43);
        builder.append("GeneratedJsonAdapter(")
                .append("WeeklyScheduleElement")
                .append(')');
        String sb = builder.toString();
        Intrinsics.checkNotNullExpressionValue(sb, "StringBuilder(capacity).\u2026builderAction).toString()");
        return sb;
    }
}
