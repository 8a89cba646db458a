/*
 * Converts workout metadata between Java and a JSON object with eleven keys, none of them
 * required. The constructor builds the key table and gets six adapters from the Moshi instance.
 * Several keys share one adapter per value type, so fromJson and toJson pick an adapter by the
 * key's value type, not by the key. Reading fills one nullable holder per key in any order,
 * ignores unknown keys and builds the result after the object closes. Writing emits every key in
 * key-table order.
 */
package pelsanor.connect.web.history.internal;

import java.io.IOException;

import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Types;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.Moshi;

import java.util.List;
import java.util.Objects;

import unnamed.HeartRateZones;

import pelsanor.connect.Difficulty;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.SetsKt;

public final class WorkoutHistoryService_MetaDataResultJsonAdapter extends JsonAdapter<WorkoutHistoryService.MetaDataResult> {

	/**
	 * Positions 0 to 10 here are the case labels in fromJson's switch; a name added or moved needs
	 * its case and constructor argument moved with it.
	 */
	public final JsonReader.Options options;

	/**
	 * Shared by type, training_type, datetime_iso8601 and workout_note, so the timestamp stays a
	 * string and is not parsed here.
	 */
	public final JsonAdapter<String> stringAdapter;

	/**
	 * Shared by speed_mps, distance_meters and duration_seconds.
	 */
	public final JsonAdapter<Double> doubleAdapter;

	/**
	 * Used only for stroke_count.
	 */
	public final JsonAdapter<Integer> intAdapter;

	/**
	 * Reads and writes the intensity key as a Difficulty value.
	 */
	public final JsonAdapter<Difficulty> intensityAdapter;

	/**
	 * Reads block_part_results as a list, handing each element to the adapter Moshi supplies for
	 * that element type.
	 */
	public final JsonAdapter<List<WorkoutHistoryService.BlockPartResult>> blockPartResultsAdapter;

	/**
	 * Reads and writes the nested heart_rate_zones value.
	 */
	public final JsonAdapter<HeartRateZones> workoutZonesAdapter;

	public WorkoutHistoryService_MetaDataResultJsonAdapter(Moshi moshi) {
		super();
		Intrinsics.checkNotNullParameter(moshi, "moshi");
		JsonReader.Options names = JsonReader.Options.of("type", "training_type", "speed_mps", "distance_meters", "duration_seconds", "datetime_iso8601", "stroke_count", "workout_note", "intensity", "block_part_results", "heart_rate_zones");
		Intrinsics.checkNotNullExpressionValue(names, "of(\"type\", \"training_typ\u2026lts\", \"heart_rate_zones\")");
		this.options = names;
		JsonAdapter strings = moshi.adapter(String.class, SetsKt.emptySet(), "type");
		Intrinsics.checkNotNullExpressionValue(strings, "moshi.adapter(String::cl\u2026      emptySet(), \"type\")");
		this.stringAdapter = strings;
		JsonAdapter doubles = moshi.adapter(Double.class, SetsKt.emptySet(), "speedMetersPerSecond");
		Intrinsics.checkNotNullExpressionValue(doubles, "moshi.adapter(Double::cl\u2026, \"speedMetersPerSecond\")");
		this.doubleAdapter = doubles;
		JsonAdapter integers = moshi.adapter(Integer.class, SetsKt.emptySet(), "strokeCount");
		Intrinsics.checkNotNullExpressionValue(integers, "moshi.adapter(Int::class\u2026mptySet(), \"strokeCount\")");
		this.intAdapter = integers;
		JsonAdapter intensities = moshi.adapter(Difficulty.class, SetsKt.emptySet(), "intensity");
		Intrinsics.checkNotNullExpressionValue(intensities, "moshi.adapter(Intensity:\u2026 emptySet(), \"intensity\")");
		this.intensityAdapter = intensities;
		JsonAdapter blockParts = moshi.adapter(Types.newParameterizedType(List.class, WorkoutHistoryService.BlockPartResult.class), SetsKt.emptySet(), "blockPartResults");
		Intrinsics.checkNotNullExpressionValue(blockParts, "moshi.adapter(Types.newP\u2026et(), \"blockPartResults\")");
		this.blockPartResultsAdapter = blockParts;
		JsonAdapter zones = moshi.adapter(HeartRateZones.class, SetsKt.emptySet(), "workoutZones");
		Intrinsics.checkNotNullExpressionValue(zones, "moshi.adapter(HeartRateZ\u2026ptySet(), \"workoutZones\")");
		this.workoutZonesAdapter = zones;
		return;
	}

	@Override
	public WorkoutHistoryService.MetaDataResult fromJson(JsonReader reader) throws IOException {
		Intrinsics.checkNotNullParameter(reader, "reader");
		// The holders follow key-table order; a key that never appears leaves its holder null, and
		// the result gets null in that position.
		String strObj = null;
		String strObj2 = null;
		Double dObj = null;
		Double dObj2 = null;
		Double dObj3 = null;
		String stringObj = null;
		Integer intObj = null;
		String stringObj2 = null;
		Difficulty intensityObj = null;
		List<WorkoutHistoryService.BlockPartResult> blockPartResults = null;
		HeartRateZones heartRateZonesObj = null;
		reader.beginObject();
		while (reader.hasNext()) {
			// For example, {"type":"row","stroke_count":5,"extra":1} selects 0 and 6 and skips
			// extra through -1, giving a result with only type and strokeCount set.
			switch (reader.selectName(options)) {
				case -1:
					reader.skipName();
					reader.skipValue();
					continue;
				case 0:
					// A repeated key overwrites the earlier value, so the last occurrence wins; a
					// null from the adapter is stored as null without complaint.
					String sObj = stringAdapter.fromJson(reader);
					strObj = sObj;
					continue;
				case 1:
					strObj2 = stringAdapter.fromJson(reader);
					continue;
				case 2:
					Double dObj4 = doubleAdapter.fromJson(reader);
					dObj = dObj4;
					continue;
				case 3:
					dObj2 = doubleAdapter.fromJson(reader);
					continue;
				case 4:
					dObj3 = doubleAdapter.fromJson(reader);
					continue;
				case 5:
					// datetime_iso8601 goes through the plain string adapter, so a malformed
					// timestamp is not rejected at this stage.
					String sObj1 = stringAdapter.fromJson(reader);
					stringObj = sObj1;
					continue;
				case 6:
					Integer iObj =  intAdapter.fromJson(reader);
					intObj = iObj;
					continue;
				case 7:
					stringObj2 = stringAdapter.fromJson(reader);
					continue;
				case 8:
					Difficulty difObj = intensityAdapter.fromJson(reader);
					intensityObj = difObj;
					continue;
				case 9:
					List<WorkoutHistoryService.BlockPartResult> lObj = blockPartResultsAdapter.fromJson(reader);
					blockPartResults = lObj;
					continue;
				case 10:
					HeartRateZones hrzObj = workoutZonesAdapter.fromJson(reader);
					heartRateZonesObj = hrzObj;
					continue;
			}
		}
		reader.endObject();

		// The eleven arguments are positional in key-table order; swapping two same-typed holders,
		// such as distance and duration, would still compile but mix up the values.
		WorkoutHistoryService.MetaDataResult metaDataResult = new WorkoutHistoryService.MetaDataResult(strObj, strObj2, dObj, dObj2, dObj3, stringObj, intObj, stringObj2, intensityObj, blockPartResults, heartRateZonesObj);
		return metaDataResult;
	}

	@Override
	public void toJson(JsonWriter writer, WorkoutHistoryService.MetaDataResult metaDataResult) throws IOException {
		Intrinsics.checkNotNullParameter(writer, "writer");
		// A null result is rejected with a NullPointerException rather than written as JSON null.
		Objects.requireNonNull(metaDataResult, "value_ was null! Wrap in .nullSafe() to write nullable values.");
		// All eleven keys are written even when their values are null. With serializeNulls off,
		// the writer drops null pairs, so an all-null result is written as {}.
		writer.beginObject();
		writer.name("type");
		stringAdapter.toJson(writer, metaDataResult.getType());
		writer.name("training_type");
		stringAdapter.toJson(writer, metaDataResult.getTrainingType());
		writer.name("speed_mps");
		doubleAdapter.toJson(writer, metaDataResult.getSpeedMetersPerSecond());
		writer.name("distance_meters");
		doubleAdapter.toJson(writer, metaDataResult.getDistanceMeters());
		writer.name("duration_seconds");
		doubleAdapter.toJson(writer, metaDataResult.getDurationSeconds());
		writer.name("datetime_iso8601");
		stringAdapter.toJson(writer, metaDataResult.getDateTime());
		writer.name("stroke_count");
		intAdapter.toJson(writer, metaDataResult.getStrokeCount());
		writer.name("workout_note");
		stringAdapter.toJson(writer, metaDataResult.getWorkoutNote());
		writer.name("intensity");
		intensityAdapter.toJson(writer, metaDataResult.getIntensity());
		writer.name("block_part_results");
		blockPartResultsAdapter.toJson(writer, metaDataResult.getBlockPartResults());
		writer.name("heart_rate_zones");
		workoutZonesAdapter.toJson(writer, metaDataResult.getWorkoutZones());
		writer.endObject();
		return;
	}

	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder(58);
		StringBuilder append = sb.append("GeneratedJsonAdapter(");
		StringBuilder insert = append.append("WorkoutHistoryService.MetaDataResult");
		insert.append(')');
		String string = sb.toString();
		Intrinsics.checkNotNullExpressionValue(string, "StringBuilder(capacity).\u2026builderAction).toString()");
		return string;
	}

}
