/*
 * Converts a weight record between Java and a JSON object with one required integer key,
 * weight_grams, using Moshi. Reading ignores other keys and rejects an explicit null at once, but
 * rejects a missing key only after the object closes. Writing emits that one key.
 */
package pelsanor.connect.web.history.internal;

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

public final class WorkoutHistoryService_WeightResponseJsonAdapter extends JsonAdapter<WorkoutHistoryService.WeightResponse> {
	/**
	 * Holds the single name weight_grams at index 0; every other key gives -1 and is skipped.
	 */
	public final JsonReader.Options options;

	/**
	 * Requested for the primitive int type and used only for weight_grams.
	 */
	public final JsonAdapter<Integer> intAdapter;

	public WorkoutHistoryService_WeightResponseJsonAdapter(Moshi moshi) {
		super();
		Intrinsics.checkNotNullParameter(moshi, "moshi");
		JsonReader.Options names = JsonReader.Options.of("weight_grams");
		Intrinsics.checkNotNullExpressionValue(names, "of(\"weight_grams\")");
		this.options = names;
		JsonAdapter integers = moshi.adapter(int.class, SetsKt.emptySet(), "weightGrams");
		Intrinsics.checkNotNullExpressionValue(integers, "moshi.adapter(Int::class\u2026t(),\n      \"weightGrams\")");
		this.intAdapter = integers;
		return;
	}

	@Override
	public WorkoutHistoryService.WeightResponse fromJson(JsonReader reader) throws IOException {
		Intrinsics.checkNotNullParameter(reader, "reader");
		// Stays null until weight_grams is read, which is how the check after endObject detects
		// that the key is absent.
		Integer intObj = null;
		reader.beginObject();
		while (reader.hasNext()) {
			switch (reader.selectName(options)) {
				case -1:
					reader.skipName();
					reader.skipValue();
					continue;
				case 0:
					Integer iObj = intAdapter.fromJson(reader);
					intObj = iObj;
					// An explicit null fails here with a JsonDataException naming both weightGrams
					// and weight_grams.
					if (intObj == null) {
						JsonDataException error = Util.unexpectedNull("weightGrams", "weight_grams", reader);
						Intrinsics.checkNotNullExpressionValue(error, "unexpectedNull(\"weightGr\u2026  \"weight_grams\", reader)");
						throw error;
					}
					continue;
			}
		}
		reader.endObject();
		// For example, {"weight_grams": 72000} returns a record with that value, while {} or
		// {"other": 1} falls through to the missing-property error below.
		if (intObj != null) {

			WorkoutHistoryService.WeightResponse weightResponse = new WorkoutHistoryService.WeightResponse(intObj);
			return weightResponse;
		}
		JsonDataException error = Util.missingProperty("weightGrams", "weight_grams", reader);
		Intrinsics.checkNotNullExpressionValue(error, "missingProperty(\"weightG\u2026ams\",\n            reader)");
		throw error;
	}

	@Override
	public void toJson(JsonWriter writer, WorkoutHistoryService.WeightResponse weightResponse) throws IOException {
		Intrinsics.checkNotNullParameter(writer, "writer");
		// A null record is rejected with a NullPointerException rather than written as JSON null.
		Objects.requireNonNull(weightResponse, "value_ was null! Wrap in .nullSafe() to write nullable values.");
		writer.beginObject();
		writer.name("weight_grams");
		intAdapter.toJson(writer, weightResponse.getWeightGrams());
		writer.endObject();
		return;
	}

	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder(58);
		StringBuilder append = sb.append("GeneratedJsonAdapter(");
		StringBuilder insert = append.append("WorkoutHistoryService.WeightResponse");
		insert.append(')');
		String string = sb.toString();
		Intrinsics.checkNotNullExpressionValue(string, "StringBuilder(capacity).\u2026builderAction).toString()");
		return string;
	}

}
