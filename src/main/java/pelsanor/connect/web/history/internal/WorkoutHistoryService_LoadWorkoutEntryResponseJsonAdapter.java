/*
 * Converts one workout entry between Java and a JSON object with six keys, of which only id is
 * required. The constructor gets one adapter per value type from the Moshi instance: nested
 * metadata and weight objects, two training-program identifiers and a training plan. Each nested
 * value is read and written by whichever adapter Moshi supplies for its type. fromJson collects
 * values into nullable holders in any key order, skips unknown keys and checks id once the object
 * is closed. toJson writes all six keys in a fixed order.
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

import unnamed.TrainingProgramElementId;
import unnamed.TrainingProgramEnrollmentId;

import pelsanor.connect.web.api.training.enrollments.TrainingPlan;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.SetsKt;

public final class WorkoutHistoryService_LoadWorkoutEntryResponseJsonAdapter extends JsonAdapter<WorkoutHistoryService.LoadWorkoutEntryResponse> {

	/**
	 * Positions 0 to 5 here are the case labels in fromJson; a name added or moved needs its case
	 * and constructor argument moved with it.
	 */
	public final JsonReader.Options options;

	/**
	 * Requested for the primitive long type and used only for id.
	 */
	public final JsonAdapter<Long> longAdapter;

	/**
	 * Reads the whole nested meta_data object, leaving the reader at this entry's next key.
	 */
	public final JsonAdapter<WorkoutHistoryService.MetaDataResult> metaDataAdapter;

	public final JsonAdapter<WorkoutHistoryService.WeightResponse> weightResponseAdapter;

	public final JsonAdapter<TrainingProgramEnrollmentId> enrollmentIdAdapter;

	public final JsonAdapter<TrainingProgramElementId> elementIdAdapter;

	public final JsonAdapter<TrainingPlan> trainingPlanAdapter;

	public WorkoutHistoryService_LoadWorkoutEntryResponseJsonAdapter(Moshi moshi) {
		super();
		Intrinsics.checkNotNullParameter(moshi, "moshi");
		JsonReader.Options names = JsonReader.Options.of("id", "meta_data", "weight", "training_program_enrollment_id", "training_program_element_id", "training_plan");
		Intrinsics.checkNotNullExpressionValue(names, "of(\"id\", \"meta_data\", \"w\u2026ent_id\", \"training_plan\")");
		options = names;
		JsonAdapter ids = moshi.adapter(long.class, SetsKt.emptySet(), "id");
		Intrinsics.checkNotNullExpressionValue(ids, "moshi.adapter(Long::class.java, emptySet(), \"id\")");
		longAdapter = ids;

		JsonAdapter metaData = moshi.adapter(WorkoutHistoryService.MetaDataResult.class, SetsKt.emptySet(), "metaData");
		Intrinsics.checkNotNullExpressionValue(metaData, "moshi.adapter(WorkoutHis\u2026, emptySet(), \"metaData\")");
		metaDataAdapter = metaData;

		JsonAdapter weights = moshi.adapter(WorkoutHistoryService.WeightResponse.class, SetsKt.emptySet(), "weightResponse");
		Intrinsics.checkNotNullExpressionValue(weights, "moshi.adapter(WorkoutHis\u2026ySet(), \"weightResponse\")");
		weightResponseAdapter = weights;

		JsonAdapter enrollmentIds = moshi.adapter(TrainingProgramEnrollmentId.class, SetsKt.emptySet(), "trainingProgramEnrollmentId");
		Intrinsics.checkNotNullExpressionValue(enrollmentIds, "moshi.adapter(TrainingPr\u2026ningProgramEnrollmentId\")");
		enrollmentIdAdapter = enrollmentIds;

		JsonAdapter elementIds = moshi.adapter(TrainingProgramElementId.class, SetsKt.emptySet(), "trainingProgramElementId");
		Intrinsics.checkNotNullExpressionValue(elementIds, "moshi.adapter(RemoteTrai\u2026rainingProgramElementId\")");
		elementIdAdapter = elementIds;

		JsonAdapter plans = moshi.adapter(TrainingPlan.class, SetsKt.emptySet(), "trainingPlan");
		Intrinsics.checkNotNullExpressionValue(plans, "moshi.adapter(TrainingPl\u2026ptySet(), \"trainingPlan\")");
		trainingPlanAdapter = plans;
		return;
	}

	@Override
	public WorkoutHistoryService.LoadWorkoutEntryResponse fromJson(JsonReader reader) throws IOException {
		Intrinsics.checkNotNullParameter(reader, "reader");
		// id starts null so the check after endObject can tell a missing key from a present one.
		// The other five stay null when absent and are passed on as null.
		Long idObj = null;
		WorkoutHistoryService.MetaDataResult metaDataObj = null;
		WorkoutHistoryService.WeightResponse weightObj = null;
		TrainingProgramEnrollmentId programEnrollmentObj = null;
		TrainingProgramElementId programElementObj = null;
		TrainingPlan trainingPlanObj = null;
		reader.beginObject();
		while (reader.hasNext()) {
			switch (reader.selectName(options)) {
				case -1:
					reader.skipName();
					reader.skipValue();
					continue;
				case 0:
					Long lObj = longAdapter.fromJson(reader);
					idObj = lObj;
					// If the adapter yields null for id, parsing stops here with a
					// JsonDataException instead of waiting for the end of the object.
					if (idObj == null) {
						JsonDataException error = Util.unexpectedNull("id", "id", reader);
						Intrinsics.checkNotNullExpressionValue(error, "unexpectedNull(\"id\", \"id\", reader)");
						throw error;
					}
					continue;
				case 1:
					WorkoutHistoryService.MetaDataResult mdObj = metaDataAdapter.fromJson(reader);
					metaDataObj = mdObj;
					continue;
				case 2:
					// The weight value is optional here even though the weight object's own key is
					// required inside it.
					WorkoutHistoryService.WeightResponse wrObj = weightResponseAdapter.fromJson(reader);
					weightObj = wrObj;
					continue;
				case 3:
					TrainingProgramEnrollmentId tpaObj = enrollmentIdAdapter.fromJson(reader);
					programEnrollmentObj = tpaObj;
					continue;
				case 4:
					TrainingProgramElementId trObj = elementIdAdapter.fromJson(reader);
					programElementObj = trObj;
					continue;
				case 5:
					TrainingPlan tpObj = trainingPlanAdapter.fromJson(reader);
					trainingPlanObj = tpObj;
					continue;
			}
		}
		reader.endObject();
		// For example, {"meta_data": {}} with no id reaches the missing-property error below,
		// while {"id": 7} alone yields an entry whose other five fields are null.
		if (idObj != null) {
			// The arguments are positional and follow key-table order.
			WorkoutHistoryService.LoadWorkoutEntryResponse loadWorkoutEntryResponse = new WorkoutHistoryService.LoadWorkoutEntryResponse(idObj, metaDataObj, weightObj, programEnrollmentObj, programElementObj, trainingPlanObj);
			return loadWorkoutEntryResponse;
		}
		JsonDataException error = Util.missingProperty("id", "id", reader);
		Intrinsics.checkNotNullExpressionValue(error, "missingProperty(\"id\", \"id\", reader)");
		throw error;
	}

	@Override
	public void toJson(JsonWriter writer, WorkoutHistoryService.LoadWorkoutEntryResponse loadWorkoutEntryResponse) throws IOException {
		Intrinsics.checkNotNullParameter(writer, "writer");
		// A null entry is rejected with a NullPointerException rather than written as JSON null.
		Objects.requireNonNull(loadWorkoutEntryResponse, "value_ was null! Wrap in .nullSafe() to write nullable values.");
		// Null optional fields are still handed to their adapters; whether a null pair appears in
		// the output depends on the writer's serializeNulls setting.
		writer.beginObject();
		writer.name("id");
		longAdapter.toJson(writer, loadWorkoutEntryResponse.getId());
		writer.name("meta_data");
		metaDataAdapter.toJson(writer, loadWorkoutEntryResponse.getMetaData());
		writer.name("weight");
		weightResponseAdapter.toJson(writer, loadWorkoutEntryResponse.getWeight());
		writer.name("training_program_enrollment_id");
		enrollmentIdAdapter.toJson(writer, loadWorkoutEntryResponse.getTrainingProgramEnrollmentId());
		writer.name("training_program_element_id");
		elementIdAdapter.toJson(writer, loadWorkoutEntryResponse.getTrainingProgramElementId());
		writer.name("training_plan");
		trainingPlanAdapter.toJson(writer, loadWorkoutEntryResponse.getTrainingPlan());
		writer.endObject();
		return;
	}

	@Override
	public String toString() {
		// Returns a label naming the target type; the capacity only presizes the builder.
		StringBuilder sb = new StringBuilder(68);
		StringBuilder append = sb.append("GeneratedJsonAdapter(");
		StringBuilder insert = append.append("WorkoutHistoryService.LoadWorkoutEntryResponse");
		insert.append(')');
		String string = sb.toString();
		Intrinsics.checkNotNullExpressionValue(string, "StringBuilder(capacity).\u2026builderAction).toString()");
		return string;
	}

}
