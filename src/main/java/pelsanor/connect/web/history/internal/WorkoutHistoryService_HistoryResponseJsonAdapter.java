/*
 * Maps a history response to and from a JSON object that holds an entries list and a
 * deleted_entry_ids list, both required. The constructor asks the Moshi instance for a list
 * adapter for each key, and fromJson and toJson reuse them. fromJson rejects an explicit null at
 * once, but rejects a missing key only after the whole object has been read. A response must
 * therefore carry both arrays, though either may be empty.
 */
package pelsanor.connect.web.history.internal;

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

public final class WorkoutHistoryService_HistoryResponseJsonAdapter extends JsonAdapter<WorkoutHistoryService.HistoryResponse> {

	/**
	 * Index 0 is entries and index 1 is deleted_entry_ids, matching the case labels in fromJson.
	 */
	public final JsonReader.Options options;

	/**
	 * Reads the entries array, handing each element to the adapter Moshi supplies for the entry
	 * type.
	 */
	public final JsonAdapter<List<WorkoutHistoryService.LoadWorkoutEntryResponse>> entriesAdapter;

	public final JsonAdapter<List<Long>> deletedEntryIdsAdapter;

	public WorkoutHistoryService_HistoryResponseJsonAdapter(Moshi moshi) {
		super();
		Intrinsics.checkNotNullParameter(moshi, "moshi");
		JsonReader.Options names = JsonReader.Options.of("entries", "deleted_entry_ids");
		Intrinsics.checkNotNullExpressionValue(names, "of(\"entries\", \"deleted_entry_ids\")");
		this.options = names;
		JsonAdapter entryList = moshi.adapter(Types.newParameterizedType(List.class, WorkoutHistoryService.LoadWorkoutEntryResponse.class), SetsKt.emptySet(), "entries");
		Intrinsics.checkNotNullExpressionValue(entryList, "moshi.adapter(Types.newP\u2026), emptySet(), \"entries\")");
		this.entriesAdapter = entryList;
		JsonAdapter idList = moshi.adapter(Types.newParameterizedType(List.class, Long.class), SetsKt.emptySet(), "deletedEntries");
		Intrinsics.checkNotNullExpressionValue(idList, "moshi.adapter(Types.newP\u2026ySet(), \"deletedEntries\")");
		this.deletedEntryIdsAdapter = idList;
		return;
	}

	@Override
	public WorkoutHistoryService.HistoryResponse fromJson(JsonReader reader) throws IOException {
		Intrinsics.checkNotNullParameter(reader, "reader");
		// Null here means the key has not been seen yet, which the checks after endObject rely on.
		List<WorkoutHistoryService.LoadWorkoutEntryResponse> entries = null;
		List<Long> deletedEntries = null;
		reader.beginObject();
		while (reader.hasNext()) {
			switch (reader.selectName(options)) {
				case -1:
					reader.skipName();
					reader.skipValue();
					continue;
				case 0:
					entries = entriesAdapter.fromJson(reader);
					// A JSON null is refused immediately with a JsonDataException that names both
					// the property and the JSON key.
					if (entries == null) {
						JsonDataException error = Util.unexpectedNull("entries", "entries", reader);
						Intrinsics.checkNotNullExpressionValue(error, "unexpectedNull(\"entries\", \"entries\", reader)");
						throw error;
					}
					continue;
				case 1:
					// If deleted_entry_ids appears more than once, the last list read replaces any
					// earlier one.
					deletedEntries = deletedEntryIdsAdapter.fromJson(reader);
					if (deletedEntries == null) {
						JsonDataException error = Util.unexpectedNull("deletedEntries", "deleted_entry_ids", reader);
						Intrinsics.checkNotNullExpressionValue(error, "unexpectedNull(\"deletedE\u2026leted_entry_ids\", reader)");
						throw error;
					}
					continue;
			}
		}
		reader.endObject();
		// entries is checked first, so when both keys are absent the error reports entries. For
		// input {"entries": []} this check passes and the deleted_entry_ids check below throws.
		if (entries == null) {
			JsonDataException error = Util.missingProperty("entries", "entries", reader);
			Intrinsics.checkNotNullExpressionValue(error, "missingProperty(\"entries\", \"entries\", reader)");
			throw error;
		}
		if (deletedEntries != null) {
			WorkoutHistoryService.HistoryResponse historyResponse = new WorkoutHistoryService.HistoryResponse(entries, deletedEntries);
			return historyResponse;
		}
		// Reached only when deleted_entry_ids never appeared in the object.
		JsonDataException error = Util.missingProperty("deletedEntries", "deleted_entry_ids", reader);
		Intrinsics.checkNotNullExpressionValue(error, "missingProperty(\"deleted\u2026leted_entry_ids\", reader)");
		throw error;
	}

	@Override
	public void toJson(JsonWriter writer, WorkoutHistoryService.HistoryResponse historyResponse) throws IOException {
		Intrinsics.checkNotNullParameter(writer, "writer");
		// A null response is rejected with a NullPointerException rather than written as JSON
		// null.
		Objects.requireNonNull(historyResponse, "value_ was null! Wrap in .nullSafe() to write nullable values.");
		writer.beginObject();
		writer.name("entries");
		entriesAdapter.toJson(writer, historyResponse.getEntries());
		writer.name("deleted_entry_ids");
		// Both lists are always written, entries first, so output keeps the same key order as the
		// key table.
		deletedEntryIdsAdapter.toJson(writer, historyResponse.getDeletedEntries());
		writer.endObject();
		return;
	}

	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder(59);
		StringBuilder append = sb.append("GeneratedJsonAdapter(");
		StringBuilder insert = append.append("WorkoutHistoryService.HistoryResponse");
		insert.append(')');
		String string = sb.toString();
		Intrinsics.checkNotNullExpressionValue(string, "StringBuilder(capacity).\u2026builderAction).toString()");
		return string;
	}

}
