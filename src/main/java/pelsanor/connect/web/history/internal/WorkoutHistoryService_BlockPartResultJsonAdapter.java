/*
 * Converts BlockPartResult to and from JSON without reflection. fromJson walks the object's keys
 * using the index selectName returns, skips unknown keys, and holds each value in a boxed local so
 * that an absent key stays null. After the object closes it throws for the first required field
 * still missing. toJson writes the three keys in a fixed order, reusing one Moshi long adapter for
 * both long fields.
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

public final class WorkoutHistoryService_BlockPartResultJsonAdapter extends JsonAdapter<WorkoutHistoryService.BlockPartResult> {
	/**
	 * The order of names fixes the indices fromJson branches on: 0 part_number, 1
	 * elapsed_time_millis, 2 traveled_distance_millimeters. Reordering them without changing the
	 * branches mixes up the fields.
	 */
	public final JsonReader.Options options;

	public final JsonAdapter<Integer> intAdapter;

	public final JsonAdapter<Long> longAdapter;

	/**
	 * Resolves the primitive int and long adapters once, so each read or write reuses them.
	 */
	public WorkoutHistoryService_BlockPartResultJsonAdapter(Moshi moshi) {
		Intrinsics.checkNotNullParameter(moshi, "moshi");
		JsonReader.Options names = JsonReader.Options.of("part_number", "elapsed_time_millis", "traveled_distance_millimeters");
		Intrinsics.checkNotNullExpressionValue(names, "of(\"part_number\",\n      \u2026ed_distance_millimeters\")");
		options = names;
		JsonAdapter adapter = moshi.adapter(Integer.TYPE, Util.NO_ANNOTATIONS, "partNumber");
		Intrinsics.checkNotNullExpressionValue(adapter, "moshi.adapter(Int::class\u2026et(),\n      \"partNumber\")");
		intAdapter = adapter;
		adapter = moshi.adapter(Long.TYPE, Util.NO_ANNOTATIONS, "elapsedTimeMillis");
		Intrinsics.checkNotNullExpressionValue(adapter, "moshi.adapter(Long::clas\u2026     \"elapsedTimeMillis\")");
		longAdapter = adapter;
	}

	@Override
	public WorkoutHistoryService.BlockPartResult fromJson(JsonReader reader) throws IOException {
		Intrinsics.checkNotNullParameter(reader, "reader");
		reader.beginObject();
		Integer partNumber = null;
		Long elapsedTimeMillis = null;
		Long traveledDistanceMillimeters = null;
		while (reader.hasNext()) {
			// selectName returns -1 for any key not in options, and such a key is then skipped. If
			// a key repeats, the later value replaces the earlier one.
			int index = reader.selectName(options);
			if (index != -1) {
				if (index != 0) {
					if (index != 1) {
						if (index == 2) {
							traveledDistanceMillimeters = longAdapter.fromJson(reader);
							if (traveledDistanceMillimeters == null) {
								JsonDataException error = Util.unexpectedNull("traveledDistanceMillimeters", "traveled_distance_millimeters", reader);
								Intrinsics.checkNotNullExpressionValue(error, "unexpectedNull(\"traveled\u2026nce_millimeters\", reader)");
								throw error;
							}
						}
					} else {
						elapsedTimeMillis = longAdapter.fromJson(reader);
						if (elapsedTimeMillis == null) {
							JsonDataException error = Util.unexpectedNull("elapsedTimeMillis", "elapsed_time_millis", reader);
							Intrinsics.checkNotNullExpressionValue(error, "unexpectedNull(\"elapsedT\u2026sed_time_millis\", reader)");
							throw error;
						}
					}
				} else {
					partNumber = intAdapter.fromJson(reader);
					// An explicit JSON null fails at once with unexpectedNull, naming both the
					// Java field and the JSON key.
					if (partNumber == null) {
						JsonDataException error = Util.unexpectedNull("partNumber", "part_number", reader);
						Intrinsics.checkNotNullExpressionValue(error, "unexpectedNull(\"partNumb\u2026   \"part_number\", reader)");
						throw error;
					}
				}
			} else {
				reader.skipName();
				reader.skipValue();
			}
		}
		// The presence checks run only after the whole object is consumed, so keys may come in any
		// order.
		reader.endObject();
		// Fields are checked in the order part, elapsed, traveled, and only the first gap is
		// reported. For {"part_number":1}, the error names elapsedTimeMillis.
		if (partNumber == null) {
			JsonDataException error = Util.missingProperty("partNumber", "part_number", reader);
			Intrinsics.checkNotNullExpressionValue(error, "missingProperty(\"partNum\u2026\", \"part_number\", reader)");
			throw error;
		} else {
			int partNumberValue = partNumber;
			if (elapsedTimeMillis == null) {
				JsonDataException error = Util.missingProperty("elapsedTimeMillis", "elapsed_time_millis", reader);
				Intrinsics.checkNotNullExpressionValue(error, "missingProperty(\"elapsed\u2026sed_time_millis\", reader)");
				throw error;
			} else {
				long elapsedValue = elapsedTimeMillis;
				if (traveledDistanceMillimeters == null) {
					JsonDataException error = Util.missingProperty("traveledDistanceMillimeters", "traveled_distance_millimeters", reader);
					Intrinsics.checkNotNullExpressionValue(error, "missingProperty(\"travele\u2026nce_millimeters\", reader)");
					throw error;
				} else {
					long traveledValue = traveledDistanceMillimeters;
					return new WorkoutHistoryService.BlockPartResult(partNumberValue, elapsedValue, traveledValue);
				}
			}
		}
	}

	@Override
	public void toJson(JsonWriter writer, WorkoutHistoryService.BlockPartResult value) throws IOException {
		Intrinsics.checkNotNullParameter(writer, "writer");
		// A null value is rejected here. To write null, wrap the adapter with nullSafe().
		Objects.requireNonNull(value, "value_ was null! Wrap in .nullSafe() to write nullable values.");

		writer.beginObject();
		writer.name("part_number");
		intAdapter.toJson(writer, value.getPartNumber());
		writer.name("elapsed_time_millis");
		longAdapter.toJson(writer, value.getElapsedTimeMillis());
		writer.name("traveled_distance_millimeters");
		longAdapter.toJson(writer, value.getTraveledDistanceMillimeters());
		writer.endObject();
	}

	@Override
	public String toString() {
		// 59 is exactly the output length: 21 characters for "GeneratedJsonAdapter(", 37 for the
		// class name and 1 for ")", so the builder never resizes.
		byte capacity = 59;
		StringBuilder sb = new StringBuilder(capacity);
		sb.append("GeneratedJsonAdapter(");
		sb.append("WorkoutHistoryService.BlockPartResult");
		sb.append(')');

		String result = sb.toString();
		Intrinsics.checkNotNullExpressionValue(result, "StringBuilder(capacity).\u2026builderAction).toString()");
		return result;
	}
}
