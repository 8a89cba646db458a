/*
 * Reads and writes a TrainingProgramEnrollment as a JSON object with Moshi, delegating each field
 * to an adapter resolved once in the constructor. fromJson collects up to seven keys into nullable
 * locals. It fails at once on a null for a required key and, after the object ends, on any
 * required key that never appeared. Only then does it build the enrollment. toJson writes all
 * seven keys in table order, delegating nested progress, program and schedule values to their own
 * adapters.
 */
package pelsanor.connect.web.api.training.enrollments;

import java.io.IOException;

import com.squareup.moshi.JsonDataException;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Types;
import com.squareup.moshi.internal.Util;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.Moshi;

import java.time.ZonedDateTime;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import unnamed.TrainingProgramEnrollmentId;
import unnamed.TrainingProgramId;

import pelsanor.connect.web.api.training.WeeklyScheduleElement;
import pelsanor.connect.web.api.training.programs.TrainingProgram;
import kotlin.collections.SetsKt;

public final class TrainingProgramEnrollmentJsonAdapter extends
    JsonAdapter<TrainingProgramEnrollment> {

  public final JsonReader.Options options;

  public final JsonAdapter<TrainingProgramEnrollmentId> idAdapter;

  public final JsonAdapter<TrainingProgramId> trainingProgramIdAdapter;

  /**
   * Two separate ZonedDateTime adapters are requested, each under its own property name. The Moshi
   * instance must be able to supply one, because any lookup failure surfaces here when the adapter
   * is built, not later while reading.
   */
  public final JsonAdapter<ZonedDateTime> createdAtAdapter;

  public final JsonAdapter<ZonedDateTime> unenrolledAtAdapter;

  public final JsonAdapter<TrainingProgramEnrollment.Progress> progressAdapter;

  public final JsonAdapter<TrainingProgram> trainingProgramAdapter;

  /**
   * Holds the schedule adapter, which is parameterised by element type.
   */
  public final JsonAdapter<List<WeeklyScheduleElement>> weeklyScheduleAdapter;

  /**
   * Instantiates a new `TrainingProgramEnrollmentJsonAdapter`.
   */
  public TrainingProgramEnrollmentJsonAdapter(final Moshi moshi) {
    Intrinsics.checkNotNullParameter(moshi, "moshi");

    // The position of each key is its case label in fromJson, from "id" at 0 to "weekly_schedule"
    // at 6. The list and the switch must change together.
    JsonReader.Options options = JsonReader.Options.of("id", "training_program_id", "created_at", "unenrolled_at",
        "progress", "training_program", "weekly_schedule");
    Intrinsics.checkNotNullExpressionValue(options, "of(\"id\", \"training_progr"
        + "…gram\", \"weekly_schedule\")");
    this.options = options;

    JsonAdapter<TrainingProgramEnrollmentId> idAdapter = moshi
        .adapter(TrainingProgramEnrollmentId.class, SetsKt.emptySet(), "id");
    Intrinsics.checkNotNullExpressionValue(idAdapter, "moshi.adapter(TrainingPr…s.java, emptySet(), \"id\")");
    this.idAdapter = idAdapter;

    JsonAdapter<TrainingProgramId> trainingProgramIDAdapter = moshi
        .adapter(TrainingProgramId.class, SetsKt.emptySet(), "trainingProgramId");
    Intrinsics.checkNotNullExpressionValue(trainingProgramIDAdapter, "moshi.adapter(TrainingPr…t(), \"trainingProgramId\")");
    this.trainingProgramIdAdapter = trainingProgramIDAdapter;

    JsonAdapter<ZonedDateTime> createdAtAdapter = moshi
        .adapter(ZonedDateTime.class, SetsKt.emptySet(), "createdAt");
    Intrinsics.checkNotNullExpressionValue(createdAtAdapter, "moshi.adapter(ZonedDateT… emptySet(), \"createdAt\")");
    this.createdAtAdapter = createdAtAdapter;

    JsonAdapter<ZonedDateTime> unenrolledAtAdapter = moshi
        .adapter(ZonedDateTime.class, SetsKt.emptySet(), "unenrolledAt");
    Intrinsics.checkNotNullExpressionValue(unenrolledAtAdapter, "moshi.adapter(ZonedDateT…ptySet(), \"unenrolledAt\")");
    this.unenrolledAtAdapter = unenrolledAtAdapter;

    JsonAdapter<TrainingProgramEnrollment.Progress> progressAdapter = moshi
        .adapter(TrainingProgramEnrollment.Progress.class, SetsKt.emptySet(), "progress");
    Intrinsics.checkNotNullExpressionValue(progressAdapter, "moshi.adapter(TrainingPr…, emptySet(), \"progress\")");
    this.progressAdapter = progressAdapter;

    JsonAdapter<TrainingProgram> trainingProgramAdapter = moshi
        .adapter(TrainingProgram.class, SetsKt.emptySet(), "trainingProgram");
    Intrinsics.checkNotNullExpressionValue(trainingProgramAdapter, "moshi.adapter(TrainingPr…Set(), \"trainingProgram\")");
    this.trainingProgramAdapter = trainingProgramAdapter;

    // A Class literal cannot carry List's element type. newParameterizedType builds
    // List<WeeklyScheduleElement>, so Moshi resolves an adapter for the elements too.
    JsonAdapter<List<WeeklyScheduleElement>> weeklyScheduleAdapter = moshi
        .adapter(Types.newParameterizedType(List.class, WeeklyScheduleElement.class),
            SetsKt.emptySet(), "weeklySchedule");
    Intrinsics.checkNotNullExpressionValue(weeklyScheduleAdapter, "moshi.adapter(Types.newP…ySet(), \"weeklySchedule\")");
    this.weeklyScheduleAdapter = weeklyScheduleAdapter;
  }

  @Override
  public TrainingProgramEnrollment fromJson(final JsonReader reader) throws IOException {
    Intrinsics.checkNotNullParameter(reader, "reader");

    // Each local stays null until its key is read. Null therefore means "absent" for the
    // required-key checks that follow the loop.
    reader.beginObject();
    TrainingProgramEnrollmentId id = null;
    TrainingProgramId trainingProgramId = null;
    ZonedDateTime createdAt = null;
    ZonedDateTime unenrolledAt = null;
    TrainingProgramEnrollment.Progress progress = null;
    TrainingProgram trainingProgram = null;
    List<WeeklyScheduleElement> weeklySchedule = null;
    while (reader.hasNext()) {
      int index = reader.selectName(this.options);
      switch (index) {
        // Keys not in the table, including any future server fields, are skipped along with their
        // whole values.
        case -1:
          reader.skipName();
          reader.skipValue();
          break;
        case 0:
          id = this.idAdapter.fromJson(reader);
          // An explicit null for a required key fails immediately, naming the Java property and
          // the JSON key. A repeated key overwrites the earlier value.
          if (id == null) {
            final JsonDataException exception = Util.unexpectedNull(
                "id",
                "id",
                reader);
            Intrinsics.checkNotNullExpressionValue(exception, "unexpectedNull(\"id\", \"id\", reader)");
            throw exception;
          }
          break;
        case 1:
          trainingProgramId = this.trainingProgramIdAdapter.fromJson(reader);
          if (trainingProgramId == null) {
            final JsonDataException exception = Util.unexpectedNull(
                "trainingProgramId",
                "training_program_id",
                reader);
            Intrinsics.checkNotNullExpressionValue(exception, "unexpectedNull(\"training…ning_program_id\", reader)");
            throw exception;
          }
          break;
        case 2:
          createdAt = this.createdAtAdapter.fromJson(reader);
          if (createdAt == null) {
            final JsonDataException exception = Util.unexpectedNull(
                "createdAt",
                "created_at",
                reader);
            Intrinsics.checkNotNullExpressionValue(exception, "unexpectedNull(\"createdAt\", \"created_at\", reader)");
            throw exception;
          }
          break;
        case 3:
          // There is no null check here, so an explicit null and an absent "unenrolled_at" both
          // end as null.
          unenrolledAt = this.unenrolledAtAdapter.fromJson(reader);
          break;
        case 4:
          progress = this.progressAdapter.fromJson(reader);
          if (progress == null) {
            final JsonDataException exception = Util.unexpectedNull(
                "progress",
                "progress",
                reader);
            Intrinsics.checkNotNullExpressionValue(exception, "unexpectedNull(\"progress…      \"progress\", reader)");
            throw exception;
          }
          break;
        case 5:
          trainingProgram = this.trainingProgramAdapter.fromJson(reader);
          if (trainingProgram == null) {
            final JsonDataException exception = Util.unexpectedNull(
                "trainingProgram",
                "training_program",
                reader);
            Intrinsics.checkNotNullExpressionValue(exception, "unexpectedNull(\"training…raining_program\", reader)");
            throw exception;
          }
          break;
        case 6:
          // The schedule is optional too. A null or absent key gives null, while [] gives an empty
          // list.
          weeklySchedule = this.weeklyScheduleAdapter.fromJson(reader);
          break;
        default:
          break;
      }
    }
    reader.endObject();
    // The required keys are checked in the order id, training_program_id, created_at, progress,
    // training_program, and the first missing one is reported. For example, an object with only
    // "id" and "progress" fails on trainingProgramId.
    if (id == null) {
      final JsonDataException exception = Util.missingProperty(
          "id",
          "id",
          reader);
      Intrinsics.checkNotNullExpressionValue(exception, "missingProperty(\"id\", \"id\", reader)");
      throw exception;
    }
    if (trainingProgramId == null) {
      final JsonDataException exception = Util.missingProperty(
          "trainingProgramId",
          "training_program_id",
          reader);
      Intrinsics.checkNotNullExpressionValue(exception, "missingProperty(\"trainin…ning_program_id\", reader)");
      throw exception;
    }
    if (createdAt == null) {
      final JsonDataException exception = Util.missingProperty(
          "createdAt",
          "created_at",
          reader);
      Intrinsics.checkNotNullExpressionValue(exception, "missingProperty(\"createdAt\", \"created_at\", reader)");
      throw exception;
    }
    if (progress == null) {
      final JsonDataException exception = Util.missingProperty(
          "progress",
          "progress",
          reader);
      Intrinsics.checkNotNullExpressionValue(exception, "missingProperty(\"progress\", \"progress\", reader)");
      throw exception;
    }
    if (trainingProgram == null) {
      final JsonDataException exception = Util.missingProperty(
          "trainingProgram",
          "training_program",
          reader);
      Intrinsics.checkNotNullExpressionValue(exception, "missingProperty(\"trainin…raining_program\", reader)");
      throw exception;
    }
    // Only unenrolledAt and weeklySchedule can still be null at this point, which matches the
    // constructor's checks.
    return new TrainingProgramEnrollment(id, trainingProgramId, createdAt, unenrolledAt, progress,
        trainingProgram, weeklySchedule);
  }

  @Override
  public void toJson(final JsonWriter writer,
      final TrainingProgramEnrollment value_) throws IOException {
    Intrinsics.checkNotNullParameter(writer, "writer");

    // A null enrollment cannot be written by this adapter. Callers that need nulls must wrap it
    // with nullSafe().
    if (value_ == null) {
      throw new NullPointerException("value_ was null! Wrap in "
          + ".nullSafe() to write nullable values.");
    }
    writer.beginObject();
    writer.name("id");
    this.idAdapter.toJson(writer, value_.getId());
    writer.name("training_program_id");
    this.trainingProgramIdAdapter.toJson(writer, value_.getTrainingProgramId());
    writer.name("created_at");
    this.createdAtAdapter.toJson(writer, value_.getCreatedAt());
    writer.name("unenrolled_at");
    // A null unenrolledAt or weeklySchedule is passed to its delegate as is. Whether the key then
    // appears with null depends on the writer's serializeNulls setting.
    this.unenrolledAtAdapter.toJson(writer, value_.getUnenrolledAt());
    writer.name("progress");
    // Nested values are written by their own adapters. Their inner keys are not controlled by this
    // adapter.
    this.progressAdapter.toJson(writer, value_.getProgress());
    writer.name("training_program");
    this.trainingProgramAdapter.toJson(writer, value_.getTrainingProgram());
    writer.name("weekly_schedule");
    this.weeklyScheduleAdapter.toJson(writer, value_.getWeeklySchedule());
    writer.endObject();
  }

  @Override
  public String toString() {
    // 47 is the exact length of the result: 21 characters for "GeneratedJsonAdapter(", 25 for
    // "TrainingProgramEnrollment" and 1 for ")".
    StringBuilder returner = new StringBuilder(47);
    returner.append("GeneratedJsonAdapter(");
    returner.append("TrainingProgramEnrollment");
    returner.append(')');
    String result = returner.toString();
    Intrinsics.checkNotNullExpressionValue(result, "StringBuilder(capacity)."
        + "…builderAction).toString()");
    return result;
  }
}
