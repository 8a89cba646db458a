package pelsanor.connect.web.api.training.programs;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.Moshi;

import java.io.IOException;
import java.util.List;
import java.util.Objects;

import unnamed.AppException2;
import unnamed.JsonUtils;
import unnamed.JsonWriter;
import unnamed.Intrinsics;
import unnamed.Sets;
import unnamed.TrainingProgramId;
import unnamed.Types;

import pelsanor.connect.web.api.training.coaches.Coach;

/**
 * Maps TrainingProgram to and from JSON. Six keys must be present and non-null, while cover_url
 * and preview_cover are optional.
 */
public final class TrainingProgramJsonAdapter extends JsonAdapter<TrainingProgram> {
  public final JsonReader.Options options;
  public final JsonAdapter<TrainingProgramId> idAdapter;
  public final JsonAdapter<String> stringAdapter;
  public final JsonAdapter<Integer> intAdapter;
  public final JsonAdapter<String> nullableStringAdapter;
  public final JsonAdapter<List<Coach>> coachesAdapter;

  public TrainingProgramJsonAdapter(Moshi moshi) {
    Intrinsics.g(moshi, "moshi");
    // Positions 0 to 7 match the case labels in fromJson and the constructor's parameter order.
    JsonReader.Options options = JsonReader.Options.of("id", "title", "training_plan_count", "description", "program_svg", "cover_url", "preview_cover", "coaches");
    Intrinsics.f(options, "of(\"id\", \"title\",\n      …review_cover\", \"coaches\")");
    this.options = options;
    JsonAdapter<TrainingProgramId> idAdapter = moshi.adapter(TrainingProgramId.class, Sets.emptySet(), "id");
    Intrinsics.f(idAdapter, "moshi.adapter(TrainingPr…s.java, emptySet(), \"id\")");
    this.idAdapter = idAdapter;
    // Shared by title, description and program_svg. Null rejection for these happens in fromJson.
    JsonAdapter<String> stringAdapter = moshi.adapter(String.class, Sets.emptySet(), "title");
    Intrinsics.f(stringAdapter, "moshi.adapter(String::cl…mptySet(),\n      \"title\")");
    this.stringAdapter = stringAdapter;
    JsonAdapter<Integer> intAdapter = moshi.adapter(Integer.TYPE, Sets.emptySet(), "trainingPlanCount");
    Intrinsics.f(intAdapter, "moshi.adapter(Int::class…     \"trainingPlanCount\")");
    this.intAdapter = intAdapter;
    // Same String type as stringAdapter, but used only for the two fields read without a null
    // check.
    JsonAdapter<String> nullableStringAdapter = moshi.adapter(String.class, Sets.emptySet(), "coverUrl");
    Intrinsics.f(nullableStringAdapter, "moshi.adapter(String::cl…  emptySet(), \"coverUrl\")");
    this.nullableStringAdapter = nullableStringAdapter;
    JsonAdapter<List<Coach>> coachesAdapter = moshi.adapter(Types.newParameterizedType(List.class, Coach.class), Sets.emptySet(), "coaches");
    Intrinsics.f(coachesAdapter, "moshi.adapter(Types.newP…tySet(),\n      \"coaches\")");
    this.coachesAdapter = coachesAdapter;
  }

  @Override
  public TrainingProgram fromJson(JsonReader reader) throws IOException {
    Intrinsics.g(reader, "reader");
    reader.beginObject();
    // All locals start null, so after the loop null means the key never appeared. Repeated keys
    // overwrite, and the last one wins.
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
        // For an unknown key, the name and then its value are skipped to stay aligned on the next
        // pair.
        case -1:
          reader.skipName();
          reader.skipValue();
          break;
        case 0:
          id = this.idAdapter.fromJson(reader);
          // A present id holding JSON null is rejected at once. An absent id is only rejected
          // after the whole object has been read.
          if(id == null) {
            AppException2 exception = JsonUtils.unexpectedNull("id", "id", reader);
            Intrinsics.f(exception, "unexpectedNull(\"id\", \"id\",\n            reader)");
            throw exception;
          }
          break;
        case 1:
          title = this.stringAdapter.fromJson(reader);
          if(title == null) {
            AppException2 exception = JsonUtils.unexpectedNull("title", "title", reader);
            Intrinsics.f(exception, "unexpectedNull(\"title\", …tle\",\n            reader)");
            throw exception;
          }
          break;
        case 2:
          trainingPlanCount = this.intAdapter.fromJson(reader);
          if(trainingPlanCount == null) {
            // The error carries both names, the field "trainingPlanCount" and the key
            // "training_plan_count", so a message can point at either.
            AppException2 exception = JsonUtils.unexpectedNull("trainingPlanCount", "training_plan_count", reader);
            Intrinsics.f(exception, "unexpectedNull(\"training…ning_plan_count\", reader)");
            throw exception;
          }
          break;
        case 3:
          description = this.stringAdapter.fromJson(reader);
          if(description == null) {
            AppException2 exception = JsonUtils.unexpectedNull("description", "description", reader);
            Intrinsics.f(exception, "unexpectedNull(\"descript…\", \"description\", reader)");
            throw exception;
          }
          break;
        case 4:
          programSvg = this.stringAdapter.fromJson(reader);
          if(programSvg == null) {
            AppException2 exception = JsonUtils.unexpectedNull("programSvg", "program_svg", reader);
            Intrinsics.f(exception, "unexpectedNull(\"programS…   \"program_svg\", reader)");
            throw exception;
          }
          break;
        case 5:
          // No null check, so a missing or null cover_url leaves coverUrl null.
          coverUrl = this.nullableStringAdapter.fromJson(reader);
          break;
        case 6:
          previewCover = this.nullableStringAdapter.fromJson(reader);
          break;
        case 7:
          coaches = this.coachesAdapter.fromJson(reader);
          if(coaches == null) {
            AppException2 exception = JsonUtils.unexpectedNull("coaches", "coaches", reader);
            Intrinsics.f(exception, "unexpectedNull(\"coaches\"…       \"coaches\", reader)");
            throw exception;
          }
          break;
        default:
          break;
      }
    }

    reader.endObject();
    // Required keys are checked in options order. A payload missing both title and coaches reports
    // only title.
    if(id == null) {
      AppException2 exception = JsonUtils.missingProperty("id", "id", reader);
      Intrinsics.f(exception, "missingProperty(\"id\", \"id\", reader)");
      throw exception;
    } else if(title == null) {
      AppException2 exception = JsonUtils.missingProperty("title", "title", reader);
      Intrinsics.f(exception, "missingProperty(\"title\", \"title\", reader)");
      throw exception;
    } else if(trainingPlanCount == null) {
      AppException2 exception = JsonUtils.missingProperty("trainingPlanCount", "training_plan_count", reader);
      Intrinsics.f(exception, "missingProperty(\"trainin…ning_plan_count\", reader)");
      throw exception;
    } else {
      // Unboxed only after the count is known to be non-null. The remaining required checks come
      // after this.
      int count = trainingPlanCount.intValue();
      if(description == null) {
        AppException2 exception = JsonUtils.missingProperty("description", "description", reader);
        Intrinsics.f(exception, "missingProperty(\"descrip…ion\",\n            reader)");
        throw exception;
      } else if(programSvg == null) {
        AppException2 exception = JsonUtils.missingProperty("programSvg", "program_svg", reader);
        Intrinsics.f(exception, "missingProperty(\"program…\", \"program_svg\", reader)");
        throw exception;
      } else if(coaches == null) {
        AppException2 exception = JsonUtils.missingProperty("coaches", "coaches", reader);
        Intrinsics.f(exception, "missingProperty(\"coaches\", \"coaches\", reader)");
        throw exception;
      } else {
        // Arguments follow the constructor's parameter order, which matches the options order
        // above.
        return new TrainingProgram(id, title, count, description, programSvg, coverUrl, previewCover, coaches);
      }
    }
  }

  @Override
  public void toJson(JsonWriter writer, TrainingProgram value_) throws IOException {
    Intrinsics.g(writer, "writer");
    // A null program throws NullPointerException. Wrap the adapter with nullSafe() to write
    // nullable values.
    Objects.requireNonNull(value_, "value_ was null! Wrap in .nullSafe() to write nullable values.");
    writer.c();
    // Keys are written in options order, and nullable fields are passed to their adapters
    // unchanged.
    writer.l("id");
    this.idAdapter.toJson(writer, value_.getId());
    writer.l("title");
    this.stringAdapter.toJson(writer, value_.getTitle());
    writer.l("training_plan_count");
    this.intAdapter.toJson(writer, Integer.valueOf(value_.getTrainingPlanCount()));
    writer.l("description");
    this.stringAdapter.toJson(writer, value_.getDescription());
    writer.l("program_svg");
    this.stringAdapter.toJson(writer, value_.getProgramSvg());
    writer.l("cover_url");
    this.nullableStringAdapter.toJson(writer, value_.getCoverUrl());
    writer.l("preview_cover");
    this.nullableStringAdapter.toJson(writer, value_.getPreviewCover());
    writer.l("coaches");
    this.coachesAdapter.toJson(writer, value_.getCoaches());
    writer.g();
  }

  @Override
  public String toString() {
    // 37 = 21 for "GeneratedJsonAdapter(" + 15 for "TrainingProgram" + 1 for ')'.
    String result = new StringBuilder(37).append("GeneratedJsonAdapter(").append("TrainingProgram").append(')').toString();
    Intrinsics.f(result, "StringBuilder(capacity).…builderAction).toString()");
    return result;
  }
}
