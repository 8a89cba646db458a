/*
 * Reads and writes a distance block's metadata as a JSON object with three required numbers:
 * repeats as an int, and distance_meters and rest_seconds as doubles. One double adapter is shared
 * by both double keys. fromJson keeps each value boxed so that null can mean "not seen", then
 * checks and unboxes them in order once the object closes. toJson passes the getters' values back
 * through the same adapters.
 */
package pelsanor.connect.web.suggestedworkouts;

import java.io.IOException;

import com.squareup.moshi.JsonDataException;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.internal.Util;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.Moshi;

import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.SetsKt;

public final class GetSuggestedWorkoutEntry_Block_DistanceBlock_MetadataJsonAdapter extends JsonAdapter<GetSuggestedWorkoutEntry.Block.DistanceBlock.Metadata> {

    public final JsonReader.Options options;
    public final JsonAdapter<Integer> repeatsAdapter;
    public final JsonAdapter<Double> doubleAdapter;

    public GetSuggestedWorkoutEntry_Block_DistanceBlock_MetadataJsonAdapter(Moshi moshi) {
        super();
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        // The table positions match the switch: 0 is repeats, 1 is distance_meters and 2 is
        // rest_seconds.
        JsonReader.Options of = JsonReader.Options.of("repeats", "distance_meters", "rest_seconds");
        Intrinsics.checkNotNullExpressionValue(of, "of(\"repeats\", \"distance_…s\",\n      \"rest_seconds\")");
        this.options = of;
        // Integer.TYPE requests Moshi's primitive int adapter. A value that is not a whole number
        // within int range fails inside that adapter, not in this class.
        JsonAdapter<Integer> adapter = moshi.adapter(Integer.TYPE, SetsKt.emptySet(), "repeats");
        Intrinsics.checkNotNullExpressionValue(adapter, "moshi.adapter(Int::class…a, emptySet(), \"repeats\")");
        this.repeatsAdapter = adapter;
        // The "distanceMeters" label only names the lookup. The same adapter instance is also used
        // for rest_seconds.
        JsonAdapter<Double> adapter2 = moshi.adapter(Double.TYPE, SetsKt.emptySet(), "distanceMeters");
        Intrinsics.checkNotNullExpressionValue(adapter2, "moshi.adapter(Double::cl…,\n      \"distanceMeters\")");
        this.doubleAdapter = adapter2;
    }

    @Override
    public String toString() {
        // The capacity 75 is the exact output length: 21 for "GeneratedJsonAdapter(", 53 for the
        // type name and 1 for the closing parenthesis.
        StringBuilder sb = new StringBuilder(75);
        sb.append("GeneratedJsonAdapter").append('(');
        sb.append("GetSuggestedWorkoutEntry.Block.DistanceBlock.Metadata");
        sb.append(')');
        String sb2 = sb.toString();
        Intrinsics.checkNotNullExpressionValue(sb2, "StringBuilder(capacity).…builderAction).toString()");
        return sb2;
    }

    @Override
    public GetSuggestedWorkoutEntry.Block.DistanceBlock.Metadata fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        // The boxed locals stay null until their key is read. That lets the checks after endObject
        // tell a missing key apart from a zero value.
        Integer num = null;
        Double d = null;
        Double d2 = null;
        while (reader.hasNext()) {
            switch (reader.selectName(this.options)) {
                case -1:
                    reader.skipName();
                    reader.skipValue();
                    break;
                case 0:
                    num = this.repeatsAdapter.fromJson(reader);
                    // An explicit JSON null is rejected here. Otherwise it would survive as null
                    // and be reported as a missing key instead of a null value.
                    if (num == null) {
                        JsonDataException unexpectedNull = Util.unexpectedNull("repeats", "repeats", reader);
                        Intrinsics.checkNotNullExpressionValue(unexpectedNull, "unexpectedNull(\"repeats\"…       \"repeats\", reader)");
                        throw unexpectedNull;
                    }
                    break;
                case 1:
                    d = this.doubleAdapter.fromJson(reader);
                    if (d == null) {
                        JsonDataException unexpectedNull2 = Util.unexpectedNull("distanceMeters", "distance_meters", reader);
                        Intrinsics.checkNotNullExpressionValue(unexpectedNull2, "unexpectedNull(\"distance…distance_meters\", reader)");
                        throw unexpectedNull2;
                    }
                    break;
                case 2:
                    d2 = this.doubleAdapter.fromJson(reader);
                    if (d2 == null) {
                        JsonDataException unexpectedNull3 = Util.unexpectedNull("restSeconds", "rest_seconds", reader);
                        Intrinsics.checkNotNullExpressionValue(unexpectedNull3, "unexpectedNull(\"restSeco…, \"rest_seconds\", reader)");
                        throw unexpectedNull3;
                    }
                    break;
            }
        }
        reader.endObject();
        // Checking and unboxing are interleaved: repeats first, then distance_meters, then
        // rest_seconds. For example, {"repeats":3} fails with missingProperty for distanceMeters
        // before rest_seconds is examined.
        if (num == null) {
            JsonDataException missingProperty = Util.missingProperty("repeats", "repeats", reader);
            Intrinsics.checkNotNullExpressionValue(missingProperty, "missingProperty(\"repeats\", \"repeats\", reader)");
            throw missingProperty;
        }
        int intValue = num.intValue();
        if (d == null) {
            JsonDataException missingProperty2 = Util.missingProperty("distanceMeters", "distance_meters", reader);
            Intrinsics.checkNotNullExpressionValue(missingProperty2, "missingProperty(\"distanc…distance_meters\", reader)");
            throw missingProperty2;
        }
        double doubleValue = d.doubleValue();
        if (d2 != null) {
            // All three values are passed unboxed. For example,
            // {"repeats":4,"distance_meters":500,"rest_seconds":90} produces Metadata(4, 500.0,
            // 90.0).
            return new GetSuggestedWorkoutEntry.Block.DistanceBlock.Metadata(intValue, doubleValue, d2.doubleValue());
        }
        JsonDataException missingProperty3 = Util.missingProperty("restSeconds", "rest_seconds", reader);
        Intrinsics.checkNotNullExpressionValue(missingProperty3, "missingProperty(\"restSec…nds\",\n            reader)");
        throw missingProperty3;
    }

    @Override
    public void toJson(JsonWriter writer, GetSuggestedWorkoutEntry.Block.DistanceBlock.Metadata metadata) throws IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        // A null metadata value throws NullPointerException unless the adapter is wrapped with
        // nullSafe(). The keys are written in the same order as the key table.
        if (metadata != null) {
            writer.beginObject();
            writer.name("repeats");
            this.repeatsAdapter.toJson(writer, metadata.getRepeats());
            writer.name("distance_meters");
            this.doubleAdapter.toJson(writer, metadata.getDistanceMeters());
            writer.name("rest_seconds");
            this.doubleAdapter.toJson(writer, metadata.getRestSeconds());
            writer.endObject();
            return;
        }
        throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }
}
