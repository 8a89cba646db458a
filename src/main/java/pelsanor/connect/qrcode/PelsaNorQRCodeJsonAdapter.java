/*
 * Converts between PelsaNorQRCode and JSON objects for Moshi. The constructor resolves one name
 * table and three delegate adapters up front. fromJson walks the object once, keeps each
 * recognised field in a local, skips the rest, and checks that all three were seen before it calls
 * the constructor. toJson writes the fields back in a fixed order. The delegates are final fields
 * that are reused across calls.
 */
package pelsanor.connect.qrcode;

import java.io.IOException;

import com.squareup.moshi.JsonDataException;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Types;
import com.squareup.moshi.internal.Util;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.Moshi;

import java.util.Map;
import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.SetsKt;

/**
 * Maps PelsaNorQRCode to a JSON object with keys token, version and metaData. All three are
 * required and none may be null.
 */
public final class PelsaNorQRCodeJsonAdapter extends JsonAdapter<PelsaNorQRCode> {

    public final JsonReader.Options options;
    public final JsonAdapter<String> stringAdapter;
    public final JsonAdapter<Integer> intAdapter;
    public final JsonAdapter<Map<String, String>> metaDataAdapter;

    public PelsaNorQRCodeJsonAdapter(Moshi moshi) {
        super();
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        // The order of names here fixes the indexes that selectName returns: 0 for token, 1 for
        // version and 2 for metaData, and the branches in fromJson depend on these indexes.
        JsonReader.Options of = JsonReader.Options.of("token", "version", "metaData");
        Intrinsics.checkNotNullExpressionValue(of, "of(\"token\", \"version\", \"metaData\")");
        this.options = of;
        // Each delegate is looked up with no qualifier annotations and with the JSON field name,
        // which Moshi uses in its error messages.
        JsonAdapter stringAdapter = moshi.adapter(String.class, SetsKt.emptySet(), "token");
        Intrinsics.checkNotNullExpressionValue(stringAdapter, "moshi.adapter(String::cl…mptySet(),\n      \"token\")");
        this.stringAdapter = stringAdapter;
        // Integer.TYPE asks for the adapter of primitive int, because version is an int field.
        JsonAdapter intAdapter = moshi.adapter(Integer.TYPE, SetsKt.emptySet(), "version");
        Intrinsics.checkNotNullExpressionValue(intAdapter, "moshi.adapter(Int::class…a, emptySet(), \"version\")");
        this.intAdapter = intAdapter;
        // Builds the type Map<String, String> so that the map adapter reads and writes string keys
        // and string values.
        JsonAdapter metaDataAdapter = moshi.adapter(Types.newParameterizedType(Map.class, String.class, String.class), SetsKt.emptySet(), "metaData");
        Intrinsics.checkNotNullExpressionValue(metaDataAdapter, "moshi.adapter(Types.newP…, emptySet(), \"metaData\")");
        this.metaDataAdapter = metaDataAdapter;
    }

    @Override
    public PelsaNorQRCode fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        // These locals stay null until their key is read, which is how the checks after the loop
        // tell a missing key from a present one.
        Integer num = null;
        String str = null;
        Map<String, String> map = null;
        while (reader.hasNext()) {
            int C = reader.selectName(this.options);
            // A key that appears twice overwrites the earlier value, so the last occurrence wins.
            if (C != -1) {
                if (C == 0) {
                    str = stringAdapter.fromJson(reader);
                    // A key that is present with a JSON null is reported as unexpectedNull, unlike
                    // the missingProperty error used when the key is absent.
                    if (str == null) {
                        JsonDataException w = Util.unexpectedNull("token", "token", reader);
                        Intrinsics.checkNotNullExpressionValue(w, "unexpectedNull(\"token\", …ken\",\n            reader)");
                        throw w;
                    }
                } else if (C == 1) {
                    num = intAdapter.fromJson(reader);
                    if (num == null) {
                        JsonDataException w2 = Util.unexpectedNull("version", "version", reader);
                        Intrinsics.checkNotNullExpressionValue(w2, "unexpectedNull(\"version\"…       \"version\", reader)");
                        throw w2;
                    }
                } else if (C == 2) {
                    map = metaDataAdapter.fromJson(reader);
                    if (map == null) {
                        JsonDataException w3 = Util.unexpectedNull("metaData", "metaData", reader);
                        Intrinsics.checkNotNullExpressionValue(w3, "unexpectedNull(\"metaData\", \"metaData\", reader)");
                        throw w3;
                    }
                }
            } else {
                // Unknown keys are consumed together with their values, so an extra field, as in
                // {"token":"a","version":1,"metaData":{},"x":5}, is ignored rather than rejected.
                reader.skipName();
                reader.skipValue();
            }
        }
        reader.endObject();
        // Missing keys are checked in the order token, version, metaData, so when several are
        // absent only the first in that order is reported.
        if (str == null) {
            JsonDataException o = Util.missingProperty("token", "token", reader);
            Intrinsics.checkNotNullExpressionValue(o, "missingProperty(\"token\", \"token\", reader)");
            throw o;
        } else if (num == null) {
            JsonDataException o2 = Util.missingProperty("version", "version", reader);
            Intrinsics.checkNotNullExpressionValue(o2, "missingProperty(\"version\", \"version\", reader)");
            throw o2;
        } else {
            int intValue = num.intValue();
            if (map != null) {
                // Example: {"token":"abc","version":2,"metaData":{"k":"v"}} arrives here with all
                // three set and yields PelsaNorQRCode(token=abc, version=2, metaData={k=v}).
                return new PelsaNorQRCode(str, intValue, map);
            }
            JsonDataException o3 = Util.missingProperty("metaData", "metaData", reader);
            Intrinsics.checkNotNullExpressionValue(o3, "missingProperty(\"metaData\", \"metaData\", reader)");
            throw o3;
        }
    }

    @Override
    public void toJson(JsonWriter writer, PelsaNorQRCode pelsaNorQRCode) throws IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        // A null value is refused with a NullPointerException; the message points callers who need
        // to write null to Moshi's nullSafe wrapper.
        Objects.requireNonNull(pelsaNorQRCode, "value_ was null! Wrap in .nullSafe() to write nullable values.");
        writer.beginObject();
        // Fields are always written in the order token, version, metaData, whatever order they
        // were read in.
        writer.name("token");
        this.stringAdapter.toJson(writer, pelsaNorQRCode.getToken());
        writer.name("version");
        // The int is boxed because the delegate adapter is typed for Integer.
        this.intAdapter.toJson(writer, Integer.valueOf(pelsaNorQRCode.getVersion()));
        writer.name("metaData");
        this.metaDataAdapter.toJson(writer, pelsaNorQRCode.getMetaData());
        writer.endObject();
    }

    @Override
    public String toString() {
        // 38 is exactly the length of "GeneratedJsonAdapter(PelsaNorQRCode)": 21 + 16 + 1
        // characters.
        StringBuilder sb = new StringBuilder(38);
        sb.append("GeneratedJsonAdapter(");
        sb.append("PelsaNorQRCode");
        sb.append(')');
        String sb2 = sb.toString();
        Intrinsics.checkNotNullExpressionValue(sb2, "StringBuilder(capacity).…builderAction).toString()");
        return sb2;
    }
}
