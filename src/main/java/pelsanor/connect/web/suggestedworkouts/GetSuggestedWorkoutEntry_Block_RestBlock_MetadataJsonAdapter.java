/*
 * Converts the rest block's Metadata to and from a JSON object with one required numeric key,
 * rest_seconds. The constructor prepares the key table and a Double adapter. fromJson reads keys
 * until the object closes, keeps the last rest_seconds value, and builds Metadata only if one was
 * seen. toJson writes that single key.
 */
package pelsanor.connect.web.suggestedworkouts;

import java.io.IOException;

import com.squareup.moshi.JsonDataException;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.internal.Util;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.Moshi;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.SetsKt;

public final class GetSuggestedWorkoutEntry_Block_RestBlock_MetadataJsonAdapter
        extends JsonAdapter<GetSuggestedWorkoutEntry.Block.RestBlock.Metadata> {
    public final JsonReader.Options options;
    /**
     * Reading through this adapter yields a boxed Double, which is unboxed only when Metadata is
     * built.
     */
    public final JsonAdapter<Double> restSecondsAdapter;

    public GetSuggestedWorkoutEntry_Block_RestBlock_MetadataJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        JsonReader.Options of = JsonReader.Options.of("rest_seconds");
        Intrinsics.checkNotNullExpressionValue(of, "of(\"rest_seconds\")");
        this.options = of;
        JsonAdapter<Double> doubleAdapter = moshi.adapter(double.class, SetsKt.emptySet(), "restSeconds");
        Intrinsics.checkNotNullExpressionValue(doubleAdapter, "moshi.adapter(Double::cl…t(),\n      \"restSeconds\")");
        this.restSecondsAdapter = doubleAdapter;
    }

    @Override
    public GetSuggestedWorkoutEntry.Block.RestBlock.Metadata fromJson(JsonReader reader) throws IOException {
        GetSuggestedWorkoutEntry.Block.RestBlock.Metadata metadata;
        Intrinsics.checkNotNullParameter(reader, "reader");
        // Stays null unless a non-null rest_seconds value was read, so null after the loop means
        // the key was absent.
        Double d = null;
        reader.beginObject();
        while (reader.hasNext()) {
            switch (reader.selectName(this.options)) {
                case -1:
                    reader.skipName();
                    reader.skipValue();
                    break;
                case 0:
                    // The value is checked before it is stored in d; a JSON null throws
                    // unexpectedNull naming restSeconds and rest_seconds.
                    Double d2 = this.restSecondsAdapter.fromJson(reader);
                    if (d2 == null) {
                        JsonDataException w = Util.unexpectedNull("restSeconds", "rest_seconds",reader);
                        Intrinsics.checkNotNullExpressionValue(w, "unexpectedNull(\"restSeco…, \"rest_seconds\", reader)");
                        throw w;
                    }
                    d = d2;
                    break;
            }
        }
        reader.endObject();
        // Example: {"rest_seconds":45.0} gives Metadata(45.0);
        // {"rest_seconds":30,"rest_seconds":60} keeps 60.0 because the last key wins; {} throws
        // missingProperty.
        if (d != null) {
            metadata = new GetSuggestedWorkoutEntry.Block.RestBlock.Metadata(d.doubleValue());
        } else {
            JsonDataException o = Util.missingProperty("restSeconds", "rest_seconds", reader);
            Intrinsics.checkNotNullExpressionValue(o, "missingProperty(\"restSec…nds\",\n            reader)");
            throw o;
        }
        return metadata;
    }

    @Override
    public void toJson(JsonWriter writer, GetSuggestedWorkoutEntry.Block.RestBlock.Metadata metadata) throws IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        // A null Metadata throws NullPointerException before anything is written; use nullSafe()
        // for nullable values.
        Objects.requireNonNull(metadata, "value_ was null! Wrap in .nullSafe() to write nullable values.");
        writer.beginObject();
        writer.name("rest_seconds");
        // The primitive getter result is boxed so it can pass through the Double adapter.
        this.restSecondsAdapter.toJson(writer, Double.valueOf(metadata.getRestSeconds()));
        writer.endObject();
    }

    @Override
    public String toString() {
        return "GeneratedJsonAdapter(" + "GetSuggestedWorkoutEntry.Block.RestBlock.Metadata" + ')';
    }
}
