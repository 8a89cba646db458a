/*
 * Converts between the JSON object {"server_time_millis_since_epoch": n} and
 * ServerTimeService.GetResult. fromJson scans the object's keys in one pass, keeps the last value
 * given for the one known key and skips every other key. It fails if that key is absent or its
 * value is null. toJson writes exactly that one key.
 */
package pelsanor.connect.web.timesync;

import java.io.IOException;

import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.internal.Util;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.Moshi;

import java.util.Objects;

import kotlin.collections.SetsKt;

public final class ServerTimeService_GetResultJsonAdapter extends JsonAdapter<ServerTimeService.GetResult> {
    public final JsonReader.Options options;

    public final JsonAdapter<Long> serverTimeMillisSinceEpochAdapter;

    public ServerTimeService_GetResultJsonAdapter(Moshi moshi) {
        super();
        // The key's position here, 0, is what selectName returns for it, matching case 0 below.
        options = JsonReader.Options.of("server_time_millis_since_epoch");
        serverTimeMillisSinceEpochAdapter = moshi.adapter(long.class, SetsKt.emptySet(), "serverTimeMillisSinceEpoch");
    }

    @Override
    public String toString() {
        // Capacity 49 is the exact length: 21 for the prefix, 27 for the type name and 1 for the
        // closing parenthesis.
        return new StringBuilder(49).append("GeneratedJsonAdapter(").append("ServerTimeService.GetResult")
                .append(')').toString();
    }

    @Override
    public ServerTimeService.GetResult fromJson(JsonReader reader) throws IOException {
        Long serverTimeMillisSinceEpoch = null;
        reader.beginObject();
        while (reader.hasNext()) {
            switch (reader.selectName(options)) {
                case -1:
                    // selectName returns -1 without consuming an unrecognised name, so the name
                    // must be skipped before its value; e.g.
                    // {"x":1,"server_time_millis_since_epoch":5} skips x and then reads 5.
                    reader.skipName();
                    reader.skipValue();
                    break;
                case 0:
                    serverTimeMillisSinceEpoch = serverTimeMillisSinceEpochAdapter.fromJson(reader);
                    if (serverTimeMillisSinceEpoch == null) {
                        throw Util.unexpectedNull("serverTimeMillisSinceEpoch", "server_time_millis_since_epoch", reader);
                    }
                    break;
                default:
                    break;
            }
        }
        reader.endObject();
        // Checked only after endObject, so a key that never appears raises a missing-property
        // error rather than an unexpected-null one.
        if (serverTimeMillisSinceEpoch == null) {
            throw Util.missingProperty("serverTimeMillisSinceEpoch", "server_time_millis_since_epoch", reader);
        }
        return new ServerTimeService.GetResult(serverTimeMillisSinceEpoch);
    }

    @Override
    public void toJson(JsonWriter writer, ServerTimeService.GetResult value) throws IOException {
        // A null value is refused outright; wrapping the adapter with nullSafe() is the route for
        // nullable values.
        Objects.requireNonNull(value, "value_ was null! Wrap in .nullSafe() to write nullable values.");
        writer.beginObject();
        writer.name("server_time_millis_since_epoch");
        serverTimeMillisSinceEpochAdapter.toJson(writer, value.getServerTimeMillisSinceEpoch());
        writer.endObject();
    }
}
