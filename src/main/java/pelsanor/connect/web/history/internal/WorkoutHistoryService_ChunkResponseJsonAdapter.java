/*
 * Converts a chunk record between its Java object and a JSON object with seven numeric keys, using
 * Moshi. The constructor builds the key table and asks the Moshi instance for one adapter per
 * value type, and fromJson and toJson reuse those adapters on every call. Reading accepts keys in
 * any order, ignores unknown ones and leaves absent keys as null, so no key is required. Writing
 * emits all seven keys in one fixed order.
 */
package pelsanor.connect.web.history.internal;

import java.io.IOException;

import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.Moshi;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.SetsKt;

public final class WorkoutHistoryService_ChunkResponseJsonAdapter extends JsonAdapter<WorkoutHistoryService.ChunkResponse> {

	/**
	 * Key table used by selectName. A name's position here is its case number in fromJson's
	 * switch, so reordering these names without reordering the cases would put values into the
	 * wrong fields.
	 */
	public final JsonReader.Options options;

	/**
	 * Shared by the five double-typed keys: meters_driven, seconds_passed, speed_mps,
	 * energy_joules and stroke_rate.
	 */
	public final JsonAdapter<Double> doubleAdapter;

	public final JsonAdapter<Short> shortAdapter;

	public final JsonAdapter<Integer> intAdapter;

	public WorkoutHistoryService_ChunkResponseJsonAdapter(Moshi moshi) {
		super();
		Intrinsics.checkNotNullParameter(moshi, "moshi");
		JsonReader.Options names = JsonReader.Options.of("meters_driven", "seconds_passed", "speed_mps", "energy_joules", "heart_rate", "power_watts", "stroke_rate");
		Intrinsics.checkNotNullExpressionValue(names, "of(\"meters_driven\", \"sec\u2026er_watts\", \"stroke_rate\")");
		this.options = names;
		JsonAdapter doubles = moshi.adapter(Double.class, SetsKt.emptySet(), "metersDriven");
		Intrinsics.checkNotNullExpressionValue(doubles, "moshi.adapter(Double::cl\u2026ptySet(), \"metersDriven\")");
		this.doubleAdapter = doubles;
		JsonAdapter shorts = moshi.adapter(Short.class, SetsKt.emptySet(), "heartRate");
		Intrinsics.checkNotNullExpressionValue(shorts, "moshi.adapter(Short::cla\u2026 emptySet(), \"heartRate\")");
		this.shortAdapter = shorts;
		JsonAdapter integers = moshi.adapter(Integer.class, SetsKt.emptySet(), "powerWatts");
		Intrinsics.checkNotNullExpressionValue(integers, "moshi.adapter(Int::class\u2026emptySet(), \"powerWatts\")");
		this.intAdapter = integers;
		return;
	}

	@Override
	public WorkoutHistoryService.ChunkResponse fromJson(JsonReader reader) throws IOException {
		Intrinsics.checkNotNullParameter(reader, "reader");
		// One holder per key, each starting null; a key that never appears reaches the constructor
		// as null.
		Double dObj = null;
		Double dObj2 = null;
		Double dObj3 = null;
		Double dObj4 = null;
		Short shortObj = null;
		Integer intObj = null;
		Double dObj5 = null;
		reader.beginObject();
		while (reader.hasNext()) {
			// selectName returns the index of a known key or -1. For example, stroke_rate yields
			// 6, so its value lands in dObj5, the last constructor argument.
			switch (reader.selectName(options)) {
				case -1:
					// An unknown key is consumed together with its value, so the reader stays
					// aligned on the next name.
					reader.skipName();
					reader.skipValue();
					continue;
				case 0:
					// A repeated key overwrites the earlier value, so the last occurrence wins.
					Double d = this.doubleAdapter.fromJson(reader);
					dObj = d;
					continue;
				case 1:
					dObj2 = doubleAdapter.fromJson(reader);
					continue;
				case 2:
					dObj3 = doubleAdapter.fromJson(reader);
					continue;
				case 3:
					dObj4 = doubleAdapter.fromJson(reader);
					continue;
				case 4:
					Short s = shortAdapter.fromJson(reader);
					shortObj = s;
					continue;
				case 5:
					intObj = this.intAdapter.fromJson(reader);
					continue;
				case 6:
					dObj5 = doubleAdapter.fromJson(reader);
					continue;
			}
		}
		reader.endObject();

		// The arguments are positional in key-table order, with heart_rate passed as a Short and
		// power_watts as an Integer.
		WorkoutHistoryService.ChunkResponse chunkResponse = new WorkoutHistoryService.ChunkResponse(dObj, dObj2, dObj3, dObj4, shortObj, intObj, dObj5);
		return chunkResponse;
	}

	@Override
	public void toJson(JsonWriter writer, WorkoutHistoryService.ChunkResponse chunkResponse) throws IOException {
		Intrinsics.checkNotNullParameter(writer, "writer");
		// A null record is rejected with a NullPointerException rather than written as JSON null.
		Objects.requireNonNull(chunkResponse, "value_ was null! Wrap in .nullSafe() to write nullable values.");
		// Every key is written even when its value is null; whether a null pair reaches the output
		// depends on the writer's serializeNulls setting.
		writer.beginObject();
		writer.name("meters_driven");
		doubleAdapter.toJson(writer, chunkResponse.getMetersDriven());
		writer.name("seconds_passed");
		doubleAdapter.toJson(writer, chunkResponse.getSecondsPassed());
		writer.name("speed_mps");
		doubleAdapter.toJson(writer, chunkResponse.getSpeedMetersPerSecond());
		writer.name("energy_joules");
		doubleAdapter.toJson(writer, chunkResponse.getEnergyJoules());
		writer.name("heart_rate");
		shortAdapter.toJson(writer, chunkResponse.getHeartRate());
		writer.name("power_watts");
		intAdapter.toJson(writer, chunkResponse.getPowerWatts());
		writer.name("stroke_rate");
		doubleAdapter.toJson(writer, chunkResponse.getStrokeRate());
		writer.endObject();
		return;
	}

	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder(57);
		StringBuilder append = sb.append("GeneratedJsonAdapter(");
		StringBuilder insert = append.append("WorkoutHistoryService.ChunkResponse");
		insert.append(')');
		String string = sb.toString();
		Intrinsics.checkNotNullExpressionValue(string, "StringBuilder(capacity).\u2026builderAction).toString()");
		return string;
	}

}
