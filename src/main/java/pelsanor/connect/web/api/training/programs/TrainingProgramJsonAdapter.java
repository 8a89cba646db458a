/*
 * Converts TrainingProgram to and from a JSON object with eight keys. The constructor builds an
 * Options table whose positions 0 to 7 are the case labels in fromJson, and it fetches one Moshi
 * adapter per field kind: program id, String, primitive int, a second String adapter for the
 * optional image fields, and a List<Coach> adapter. fromJson fills one local per key as keys
 * arrive in any order, skipping unknown keys. Only after the closing brace does it check that
 * every required field was seen, then it constructs the program. toJson writes all eight keys in
 * the same order as the table.
 */
package pelsanor.connect.web.api.training.programs;

import com.squareup.moshi.JsonDataException;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Types;
import com.squareup.moshi.internal.Util;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.Moshi;

import java.io.IOException;
import java.util.List;
import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;
import unnamed.TrainingProgramId;

import pelsanor.connect.web.api.training.coaches.Coach;
import kotlin.collections.SetsKt;

public final class TrainingProgramJsonAdapter extends JsonAdapter<TrainingProgram> {
  public final JsonReader.Options options;
  public final JsonAdapter<TrainingProgramId> idAdapter;
  public final JsonAdapter<String> stringAdapter;
  public final JsonAdapter<Integer> intAdapter;
  /**
   * Requested with the same String type as stringAdapter and differs only in use: values read
   * through it are never null-checked, so cover_url and preview_cover may be null or absent.
   */
  public final JsonAdapter<String> nullableStringAdapter;
  public final JsonAdapter<List<Coach>> coachesAdapter;

  public TrainingProgramJsonAdapter(Moshi moshi) {
    Intrinsics.checkNotNullParameter(moshi, "moshi");
    JsonReader.Options options = JsonReader.Options.of("id", "title", "training_plan_count", "description", "program_svg", "cover_url", "preview_cover", "coaches");
    Intrinsics.checkNotNullExpressionValue(options, "of(\"id\", \"title\",\n      …review_cover\", \"coaches\")");
    this.options = options;
    JsonAdapter<TrainingProgramId> idAdapter = moshi.adapter(TrainingProgramId.class, SetsKt.emptySet(), "id");
    Intrinsics.checkNotNullExpressionValue(idAdapter, "moshi.adapter(TrainingPr…s.java, emptySet(), \"id\")");
    this.idAdapter = idAdapter;
    JsonAdapter<String> stringAdapter = moshi.adapter(String.class, SetsKt.emptySet(), "title");
    Intrinsics.checkNotNullExpressionValue(stringAdapter, "moshi.adapter(String::cl…mptySet(),\n      \"title\")");
    this.stringAdapter = stringAdapter;
    // Integer.TYPE gives the adapter for primitive int, matching the int trainingPlanCount field.
    JsonAdapter<Integer> intAdapter = moshi.adapter(Integer.TYPE, SetsKt.emptySet(), "trainingPlanCount");
    Intrinsics.checkNotNullExpressionValue(intAdapter, "moshi.adapter(Int::class…     \"trainingPlanCount\")");
    this.intAdapter = intAdapter;
    JsonAdapter<String> nullableStringAdapter = moshi.adapter(String.class, SetsKt.emptySet(), "coverUrl");
    Intrinsics.checkNotNullExpressionValue(nullableStringAdapter, "moshi.adapter(String::cl…  emptySet(), \"coverUrl\")");
    this.nullableStringAdapter = nullableStringAdapter;
    // Types.newParameterizedType builds List<Coach> at runtime so Moshi can pick an element
    // adapter for Coach.
    JsonAdapter<List<Coach>> coachesAdapter = moshi.adapter(Types.newParameterizedType(List.class, Coach.class), SetsKt.emptySet(), "coaches");
    Intrinsics.checkNotNullExpressionValue(coachesAdapter, "moshi.adapter(Types.newP…tySet(),\n      \"coaches\")");
    this.coachesAdapter = coachesAdapter;
  }

  @Override
  public TrainingProgram fromJson(JsonReader reader) throws IOException {
    Intrinsics.checkNotNullParameter(reader, "reader");
    reader.beginObject();
    // An Integer local rather than an int, so null can record that training_plan_count has not
    // been seen yet.
    Integer trainingPlanCount = null;
    TrainingProgramId id = null;
    String title = null;
    String description = null;
    String programSvg = null;
    String coverUrl = null;
    String previewCover = null;
    List<Coach> coaches = null;

    while(reader.hasNext()) {
      switch(reader.selectName(this.options)) {
        // An unrecognized key: the name and its whole value are skipped so reading continues with
        // the next key.
        case -1:
          reader.skipName();
          reader.skipValue();
          break;
        case 0:
          // Each required field fails at once with unexpectedNull if its key is present but the
          // adapter returns null; unexpectedNull is given both the property name and the JSON key,
          // for example "trainingPlanCount" and "training_plan_count".
          id = this.idAdapter.fromJson(reader);
          if(id == null) {
            JsonDataException exception = Util.unexpectedNull("id", "id", reader);
            Intrinsics.checkNotNullExpressionValue(exception, "unexpectedNull(\"id\", \"id\",\n            reader)");
            throw exception;
          }
          break;
        case 1:
          title = this.stringAdapter.fromJson(reader);
          if(title == null) {
            JsonDataException exception = Util.unexpectedNull("title", "title", reader);
            Intrinsics.checkNotNullExpressionValue(exception, "unexpectedNull(\"title\", …tle\",\n            reader)");
            throw exception;
          }
          break;
        case 2:
          trainingPlanCount = this.intAdapter.fromJson(reader);
          if(trainingPlanCount == null) {
            JsonDataException exception = Util.unexpectedNull("trainingPlanCount", "training_plan_count", reader);
            Intrinsics.checkNotNullExpressionValue(exception, "unexpectedNull(\"training…ning_plan_count\", reader)");
            throw exception;
          }
          break;
        case 3:
          description = this.stringAdapter.fromJson(reader);
          if(description == null) {
            JsonDataException exception = Util.unexpectedNull("description", "description", reader);
            Intrinsics.checkNotNullExpressionValue(exception, "unexpectedNull(\"descript…\", \"description\", reader)");
            throw exception;
          }
          break;
        case 4:
          programSvg = this.stringAdapter.fromJson(reader);
          if(programSvg == null) {
            JsonDataException exception = Util.unexpectedNull("programSvg", "program_svg", reader);
            Intrinsics.checkNotNullExpressionValue(exception, "unexpectedNull(\"programS…   \"program_svg\", reader)");
            throw exception;
          }
          break;
        case 5:
          // No null check, so a null result is stored and an absent key leaves the field null. In
          // every case a repeated key overwrites the earlier value.
          coverUrl = this.nullableStringAdapter.fromJson(reader);
          break;
        case 6:
          previewCover = this.nullableStringAdapter.fromJson(reader);
          break;
        case 7:
          coaches = this.coachesAdapter.fromJson(reader);
          if(coaches == null) {
            JsonDataException exception = Util.unexpectedNull("coaches", "coaches", reader);
            Intrinsics.checkNotNullExpressionValue(exception, "unexpectedNull(\"coaches\"…       \"coaches\", reader)");
            throw exception;
          }
          break;
        default:
          break;
      }
    }

    // endObject consumes the closing brace first, so the checks below run only once the whole
    // object has been read.
    reader.endObject();
    // Absent required keys are reported one at a time in the order id, title, training_plan_count,
    // description, program_svg, coaches; for {"title":"Run"} the error names id, not the other
    // four missing keys.
    if(id == null) {
      JsonDataException exception = Util.missingProperty("id", "id", reader);
      Intrinsics.checkNotNullExpressionValue(exception, "missingProperty(\"id\", \"id\", reader)");
      throw exception;
    } else if(title == null) {
      JsonDataException exception = Util.missingProperty("title", "title", reader);
      Intrinsics.checkNotNullExpressionValue(exception, "missingProperty(\"title\", \"title\", reader)");
      throw exception;
    } else if(trainingPlanCount == null) {
      JsonDataException exception = Util.missingProperty("trainingPlanCount", "training_plan_count", reader);
      Intrinsics.checkNotNullExpressionValue(exception, "missingProperty(\"trainin…ning_plan_count\", reader)");
      throw exception;
    } else {
      // The count is unboxed before the remaining checks, since the branch above has ruled out
      // null.
      int count = trainingPlanCount.intValue();
      if(description == null) {
        JsonDataException exception = Util.missingProperty("description", "description", reader);
        Intrinsics.checkNotNullExpressionValue(exception, "missingProperty(\"descrip…ion\",\n            reader)");
        throw exception;
      } else if(programSvg == null) {
        JsonDataException exception = Util.missingProperty("programSvg", "program_svg", reader);
        Intrinsics.checkNotNullExpressionValue(exception, "missingProperty(\"program…\", \"program_svg\", reader)");
        throw exception;
      } else if(coaches == null) {
        JsonDataException exception = Util.missingProperty("coaches", "coaches", reader);
        Intrinsics.checkNotNullExpressionValue(exception, "missingProperty(\"coaches\", \"coaches\", reader)");
        throw exception;
      } else {
        // Arguments follow the constructor's order, not the order of the local declarations, with
        // the unboxed count third.
        return new TrainingProgram(id, title, count, description, programSvg, coverUrl, previewCover, coaches);
      }
    }
  }

  @Override
  public void toJson(JsonWriter writer, TrainingProgram value_) throws IOException {
    Intrinsics.checkNotNullParameter(writer, "writer");
    Objects.requireNonNull(value_, "value_ was null! Wrap in .nullSafe() to write nullable values.");
    writer.beginObject();
    writer.name("id");
    this.idAdapter.toJson(writer, value_.getId());
    writer.name("title");
    this.stringAdapter.toJson(writer, value_.getTitle());
    writer.name("training_plan_count");
    // Boxed because the int adapter is typed JsonAdapter<Integer>.
    this.intAdapter.toJson(writer, Integer.valueOf(value_.getTrainingPlanCount()));
    writer.name("description");
    this.stringAdapter.toJson(writer, value_.getDescription());
    writer.name("program_svg");
    this.stringAdapter.toJson(writer, value_.getProgramSvg());
    // The optional fields are passed as they stand, possibly null, to nullableStringAdapter.
    writer.name("cover_url");
    this.nullableStringAdapter.toJson(writer, value_.getCoverUrl());
    writer.name("preview_cover");
    this.nullableStringAdapter.toJson(writer, value_.getPreviewCover());
    writer.name("coaches");
    this.coachesAdapter.toJson(writer, value_.getCoaches());
    writer.endObject();
  }

  @Override
  public String toString() {
    // Capacity 37 is the exact length: 21 for the prefix, 15 for "TrainingProgram" and 1 for the
    // parenthesis.
    String result = new StringBuilder(37).append("GeneratedJsonAdapter(").append("TrainingProgram").append(')').toString();
    Intrinsics.checkNotNullExpressionValue(result, "StringBuilder(capacity).…builderAction).toString()");
    return result;
  }
}
