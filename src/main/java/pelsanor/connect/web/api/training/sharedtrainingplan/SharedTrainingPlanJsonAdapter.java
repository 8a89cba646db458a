/*
 * Converts SharedTrainingPlan to and from JSON with Moshi, handing each field to an adapter for
 * its own type that the Moshi instance supplies once in the constructor and that is reused on
 * every call. Reading walks the object's keys in any order, matches them against a fixed option
 * list, skips unknown keys, and fails on a null or missing field before building the instance.
 * Writing emits both keys in a fixed order.
 */
package pelsanor.connect.web.api.training.sharedtrainingplan;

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

import pelsanor.connect.web.api.training.coaches.Coach;
import pelsanor.connect.web.api.training.enrollments.TrainingPlan;

public final class SharedTrainingPlanJsonAdapter extends JsonAdapter<SharedTrainingPlan> {
    /**
     * The key order here fixes the indices that selectName returns in fromJson: 0 for "coach", 1
     * for "training_plan".
     */
    public final JsonReader.Options options;
    public final JsonAdapter<Coach> coachAdapter;
    public final JsonAdapter<TrainingPlan> trainingPlanAdapter;

    public SharedTrainingPlanJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        JsonReader.Options options = JsonReader.Options.of(new String[]{"coach", "training_plan"});
        Intrinsics.checkNotNullExpressionValue(options, "of(\"coach\", \"training_plan\")");
        this.options = options;
        // The empty set means no qualifier annotations pick the adapter; the last argument is the
        // property name Moshi can use in its error messages.
        JsonAdapter adapter = moshi.adapter(Coach.class, SetsKt.emptySet(), "coach");
        Intrinsics.checkNotNullExpressionValue(adapter, "moshi.adapter(Coach::cla…mptySet(),\n      \"coach\")");
        this.coachAdapter = adapter;
        adapter = moshi.adapter(TrainingPlan.class, SetsKt.emptySet(), "trainingPlan");
        Intrinsics.checkNotNullExpressionValue(adapter, "moshi.adapter(TrainingPl…ptySet(), \"trainingPlan\")");
        this.trainingPlanAdapter = adapter;
    }

    @Override
    public SharedTrainingPlan fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        // Null marks a field not yet seen; each stays null until its key appears.
        Coach coach = null;
        TrainingPlan trainingPlan = null;

        while(reader.hasNext()) {
            // selectName returns the index of the current key in options, or -1 when the key is
            // not in the list.
            switch(reader.selectName(this.options)) {
                case -1:
                    // Unknown keys and their whole values are skipped, so extra fields in the
                    // payload are ignored rather than rejected.
                    reader.skipName();
                    reader.skipValue();
                    break;
                case 0:
                    // If "coach" appears twice, the later value replaces the earlier one.
                    coach = this.coachAdapter.fromJson(reader);
                    if(coach == null) {
                        // An explicit JSON null for a known key fails at once, naming both the
                        // Kotlin property and the JSON key.
                        JsonDataException exception = Util.unexpectedNull("coach", "coach", reader);
                        Intrinsics.checkNotNullExpressionValue(exception, "unexpectedNull(\"coach\", …ach\",\n            reader)");
                        throw exception;
                    }
                    break;
                case 1:
                    trainingPlan = this.trainingPlanAdapter.fromJson(reader);
                    if(trainingPlan == null) {
                        JsonDataException exception = Util.unexpectedNull("trainingPlan", "training_plan", reader);
                        Intrinsics.checkNotNullExpressionValue(exception, "unexpectedNull(\"training… \"training_plan\", reader)");
                        throw exception;
                    }
            }
        }

        reader.endObject();
        // Runs only after the whole object is consumed; coach is checked first, so when both keys
        // are absent only coach is reported.
        if(coach == null) {
            JsonDataException exception = Util.missingProperty("coach", "coach", reader);
            Intrinsics.checkNotNullExpressionValue(exception, "missingProperty(\"coach\", \"coach\", reader)");
            throw exception;
        } else if(trainingPlan == null) {
            JsonDataException exception = Util.missingProperty("trainingPlan", "training_plan", reader);
            Intrinsics.checkNotNullExpressionValue(exception, "missingProperty(\"trainin…lan\",\n            reader)");
            throw exception;
        } else {
            return new SharedTrainingPlan(coach, trainingPlan);
        }
    }

    @Override
    public void toJson(JsonWriter writer, SharedTrainingPlan value_) throws IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        // The value itself must not be null; the message points callers to nullSafe() for nullable
        // values.
        Objects.requireNonNull(value_, "value_ was null! Wrap in .nullSafe() to write nullable values.");
        writer.beginObject();
        writer.name("coach");
        this.coachAdapter.toJson(writer, value_.getCoach());
        writer.name("training_plan");
        this.trainingPlanAdapter.toJson(writer, value_.getTrainingPlan());
        writer.endObject();
    }

    @Override
    public String toString() {
        // A capacity of 40 is the exact output length: 21 characters for "GeneratedJsonAdapter(",
        // 18 for the class name and 1 for the closing parenthesis.
        StringBuilder builder = new StringBuilder(40);
        builder.append("GeneratedJsonAdapter(").append("SharedTrainingPlan");
        builder.append(')');
        String result = builder.toString();
        Intrinsics.checkNotNullExpressionValue(result, "StringBuilder(capacity).…builderAction).toString()");
        return result;
    }
}
