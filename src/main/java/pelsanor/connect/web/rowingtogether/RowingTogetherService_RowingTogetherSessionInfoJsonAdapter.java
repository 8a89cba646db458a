/*
 * Converts a session info value to and from a JSON object with four required keys: share_url,
 * token, host and training_plan. The constructor asks the given Moshi for one child adapter per
 * key and keeps them with a key table. fromJson walks the object, hands each recognised key to its
 * child adapter, and builds the value only when every key has been seen with a non-null value.
 * toJson writes the four keys back in the same fixed order through the same child adapters. After
 * construction every field is final, so reads and writes share only those adapters and the key
 * table.
 */
package pelsanor.connect.web.rowingtogether;

import java.io.IOException;

import com.squareup.moshi.JsonDataException;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.internal.Util;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.Moshi;

import kotlin.jvm.internal.Intrinsics;
import unnamed.RowingTogetherSessionToken;
import kotlin.collections.SetsKt;

import pelsanor.connect.web.api.training.enrollments.TrainingPlan;

public final class RowingTogetherService_RowingTogetherSessionInfoJsonAdapter extends JsonAdapter<RowingTogetherService.RowingTogetherSessionInfo> {

    /**
     * selectName indexes into this key table: 0 is share_url, 1 is token, 2 is host and 3 is
     * training_plan. The switch cases in fromJson rely on these positions, so reordering the
     * strings without reordering the cases would send values to the wrong adapter.
     */
    public final JsonReader.Options options;
    public final JsonAdapter<String> shareUrlAdapter;
    public final JsonAdapter<RowingTogetherSessionToken> tokenAdapter;
    public final JsonAdapter<RowingTogetherService.Host> hostAdapter;
    public final JsonAdapter<TrainingPlan> trainingPlanAdapter;

    public RowingTogetherService_RowingTogetherSessionInfoJsonAdapter(Moshi moshi) {
        super();
        // Throws before any adapter lookup if moshi is null.
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        JsonReader.Options of = JsonReader.Options.of("share_url", "token", "host", "training_plan");
        Intrinsics.checkNotNullExpressionValue(of, "of(\"share_url\", \"token\",…\",\n      \"training_plan\")");
        this.options = of;
        // Each child adapter is looked up once with an empty qualifier set, meaning no
        // annotation-specific adapter is requested. The trailing string is the property name Moshi
        // uses in its messages. Every checkNotNullExpressionValue after a lookup throws if the
        // returned object is null.
        JsonAdapter<String> adapter = moshi.adapter(String.class, SetsKt.emptySet(), "shareUrl");
        Intrinsics.checkNotNullExpressionValue(adapter, "moshi.adapter(String::cl…ySet(),\n      \"shareUrl\")");
        this.shareUrlAdapter = adapter;
        JsonAdapter<RowingTogetherSessionToken> adapter2 = moshi.adapter(RowingTogetherSessionToken.class, SetsKt.emptySet(), "token");
        Intrinsics.checkNotNullExpressionValue(adapter2, "moshi.adapter(RowingToge…ava, emptySet(), \"token\")");
        this.tokenAdapter = adapter2;
        JsonAdapter<RowingTogetherService.Host> adapter3 = moshi.adapter(RowingTogetherService.Host.class, SetsKt.emptySet(), "host");
        Intrinsics.checkNotNullExpressionValue(adapter3, "moshi.adapter(RowingToge…java, emptySet(), \"host\")");
        this.hostAdapter = adapter3;
        JsonAdapter<TrainingPlan> adapter4 = moshi.adapter(TrainingPlan.class, SetsKt.emptySet(), "trainingPlan");
        Intrinsics.checkNotNullExpressionValue(adapter4, "moshi.adapter(TrainingPl…ptySet(), \"trainingPlan\")");
        this.trainingPlanAdapter = adapter4;
    }

    @Override
    public String toString() {
        // The capacity 69 is the exact output length: 21 characters for "GeneratedJsonAdapter(",
        // 47 for the type name and 1 for the closing parenthesis. The builder therefore never has
        // to grow.
        StringBuilder sb = new StringBuilder(69);
        sb.append("GeneratedJsonAdapter").append('(');
        sb.append("RowingTogetherService.RowingTogetherSessionInfo");
        sb.append(')');
        String sb2 = sb.toString();
        Intrinsics.checkNotNullExpressionValue(sb2, "StringBuilder(capacity).…builderAction).toString()");
        return sb2;
    }

    @Override
    public RowingTogetherService.RowingTogetherSessionInfo fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        // beginObject throws unless the reader is at the start of a JSON object. In the locals
        // below, null means "key not seen yet", because any explicit null value is rejected as
        // soon as it is read.
        reader.beginObject();
        String str = null;
        RowingTogetherSessionToken rowingTogetherSessionToken = null;
        RowingTogetherService.Host host = null;
        TrainingPlan trainingPlan = null;
        while (reader.hasNext()) {
            // selectName returns the matching table index, or -1 for any other key. On -1,
            // skipName and skipValue discard the key and its whole value, including nested objects
            // or arrays, so extra fields do not break parsing. If a known key appears twice, it is
            // read again and the last value wins.
            switch (reader.selectName(this.options)) {
                case -1:
                    reader.skipName();
                    reader.skipValue();
                    break;
                case 0:
                    str = this.shareUrlAdapter.fromJson(reader);
                    // An explicit JSON null is not treated as absent. It fails here with
                    // unexpectedNull, which names both the property and the JSON key.
                    if (str == null) {
                        JsonDataException unexpectedNull = Util.unexpectedNull("shareUrl", "share_url", reader);
                        Intrinsics.checkNotNullExpressionValue(unexpectedNull, "unexpectedNull(\"shareUrl…     \"share_url\", reader)");
                        throw unexpectedNull;
                    }
                    break;
                case 1:
                    rowingTogetherSessionToken = this.tokenAdapter.fromJson(reader);
                    if (rowingTogetherSessionToken == null) {
                        JsonDataException unexpectedNull2 = Util.unexpectedNull("token", "token", reader);
                        Intrinsics.checkNotNullExpressionValue(unexpectedNull2, "unexpectedNull(\"token\", \"token\", reader)");
                        throw unexpectedNull2;
                    }
                    break;
                case 2:
                    host = this.hostAdapter.fromJson(reader);
                    if (host == null) {
                        JsonDataException unexpectedNull3 = Util.unexpectedNull("host", "host", reader);
                        Intrinsics.checkNotNullExpressionValue(unexpectedNull3, "unexpectedNull(\"host\", \"host\",\n            reader)");
                        throw unexpectedNull3;
                    }
                    break;
                case 3:
                    trainingPlan = this.trainingPlanAdapter.fromJson(reader);
                    if (trainingPlan == null) {
                        JsonDataException unexpectedNull4 = Util.unexpectedNull("trainingPlan", "training_plan", reader);
                        Intrinsics.checkNotNullExpressionValue(unexpectedNull4, "unexpectedNull(\"training… \"training_plan\", reader)");
                        throw unexpectedNull4;
                    }
                    break;
            }
        }
        // The missing-key checks run in table order, so only the first absent key is reported. For
        // example, an object holding only "host" fails with missingProperty for shareUrl, not for
        // token or training_plan.
        reader.endObject();
        if (str == null) {
            JsonDataException missingProperty = Util.missingProperty("shareUrl", "share_url", reader);
            Intrinsics.checkNotNullExpressionValue(missingProperty, "missingProperty(\"shareUrl\", \"share_url\", reader)");
            throw missingProperty;
        } else if (rowingTogetherSessionToken == null) {
            JsonDataException missingProperty2 = Util.missingProperty("token", "token", reader);
            Intrinsics.checkNotNullExpressionValue(missingProperty2, "missingProperty(\"token\", \"token\", reader)");
            throw missingProperty2;
        } else if (host == null) {
            JsonDataException missingProperty3 = Util.missingProperty("host", "host", reader);
            Intrinsics.checkNotNullExpressionValue(missingProperty3, "missingProperty(\"host\", \"host\", reader)");
            throw missingProperty3;
        } else if (trainingPlan != null) {
            return new RowingTogetherService.RowingTogetherSessionInfo(str, rowingTogetherSessionToken, host, trainingPlan);
        } else {
            JsonDataException missingProperty4 = Util.missingProperty("trainingPlan", "training_plan", reader);
            Intrinsics.checkNotNullExpressionValue(missingProperty4, "missingProperty(\"trainin…lan\",\n            reader)");
            throw missingProperty4;
        }
    }

    @Override
    public void toJson(JsonWriter writer, RowingTogetherService.RowingTogetherSessionInfo rowingTogetherSessionInfo) throws IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        // A null value throws NullPointerException. Callers that must write null need the
        // nullSafe() wrapper, which emits JSON null instead. Unknown keys skipped while reading
        // are not kept, so a read followed by a write drops them.
        if (rowingTogetherSessionInfo != null) {
            writer.beginObject();
            writer.name("share_url");
            this.shareUrlAdapter.toJson(writer, rowingTogetherSessionInfo.getShareUrl());
            writer.name("token");
            this.tokenAdapter.toJson(writer, rowingTogetherSessionInfo.getToken());
            writer.name("host");
            this.hostAdapter.toJson(writer, rowingTogetherSessionInfo.getHost());
            writer.name("training_plan");
            this.trainingPlanAdapter.toJson(writer, rowingTogetherSessionInfo.getTrainingPlan());
            writer.endObject();
            return;
        }
        throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }
}
