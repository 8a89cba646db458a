/*
 * Converts a HeartRateZoneDataRequest to and from a JSON object with a single heart_rate_zones
 * key, as a Moshi JsonAdapter. The constructor gets a delegate adapter for List<Integer> from the
 * given Moshi, and both directions send the list through it. fromJson throws JsonDataException
 * when the key is absent or null, so any request it returns always has a list.
 */
package pelsanor.connect.web.useraccount;

import java.io.IOException;

import com.squareup.moshi.JsonDataException;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Types;
import com.squareup.moshi.internal.Util;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.Moshi;

import java.util.List;
import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.SetsKt;

public final class UserAccountService_HeartRateZoneDataRequestJsonAdapter extends JsonAdapter<UserAccountService.HeartRateZoneDataRequest> {

    /**
     * Only heart_rate_zones is known, so selectName returns 0 for it and -1 for any other key.
     */
    public final JsonReader.Options options;

    public final JsonAdapter<List<Integer>> listOfIntegerAdapter;

    public UserAccountService_HeartRateZoneDataRequestJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        JsonReader.Options options = JsonReader.Options.of("heart_rate_zones");
        Intrinsics.checkNotNullExpressionValue(options, "of(\"heart_rate_zones\")");
        this.options = options;
        // The parameterized type gives the delegate the element type Integer, which a raw
        // List.class would not carry.
        JsonAdapter<List<Integer>> listOfIntegerAdapter = moshi.adapter(Types.newParameterizedType(List.class, Integer.class), SetsKt.emptySet(), "data");
        Intrinsics.checkNotNullExpressionValue(listOfIntegerAdapter, "moshi.adapter(Types.newP…      emptySet(), \"data\")");
        this.listOfIntegerAdapter = listOfIntegerAdapter;
    }

    @Override
    public void toJson(JsonWriter writer, UserAccountService.HeartRateZoneDataRequest value_) throws IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        // A null request fails here with NullPointerException; writing nulls requires wrapping the
        // adapter with nullSafe().
        Objects.requireNonNull(value_, "value_ was null! Wrap in .nullSafe() to write nullable values.");
        writer.beginObject();
        writer.name("heart_rate_zones");
        this.listOfIntegerAdapter.toJson(writer, value_.getData());
        writer.endObject();
    }

    @Override
    public String toString() {
        // Builds "GeneratedJsonAdapter(UserAccountService.HeartRateZoneDataRequest)"; 65 is 21 +
        // 43 + 1, the exact length of the three parts.
        String result = new StringBuilder(65).append("GeneratedJsonAdapter(").append("UserAccountService.HeartRateZoneDataRequest").append(')').toString();
        Intrinsics.checkNotNullExpressionValue(result, "StringBuilder(capacity).…builderAction).toString()");
        return result;
    }

    @Override
    public UserAccountService.HeartRateZoneDataRequest fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        // Null after the loop means the key never appeared; if it appears twice, the later list
        // wins.
        List<Integer> dataValue = null;
        while (reader.hasNext()) {
            switch (reader.selectName(this.options)) {
                case -1:
                    reader.skipName();
                    reader.skipValue();
                    break;
                case 0:
                    dataValue = this.listOfIntegerAdapter.fromJson(reader);
                    // An explicit null fails at once with unexpectedNull, reported against the
                    // name "data_" and the key heart_rate_zones.
                    if (dataValue == null) {
                        JsonDataException exception = Util.unexpectedNull("data_", "heart_rate_zones", reader);
                        Intrinsics.checkNotNullExpressionValue(exception, "unexpectedNull(\"data_\",\n…eart_rate_zones\", reader)");
                        throw exception;
                    }
                    break;
            }
        }
        reader.endObject();
        // For an empty object {} the loop never runs, dataValue stays null, and the
        // missingProperty error below is thrown.
        if (dataValue != null) {
            return new UserAccountService.HeartRateZoneDataRequest(dataValue);
        }
        JsonDataException exception = Util.missingProperty("data_", "heart_rate_zones", reader);
        Intrinsics.checkNotNullExpressionValue(exception, "missingProperty(\"data_\",…eart_rate_zones\", reader)");
        throw exception;
    }
}
