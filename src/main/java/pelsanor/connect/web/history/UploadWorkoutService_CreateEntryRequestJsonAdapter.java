/*
 * Converts UploadWorkoutService.CreateEntryRequest to and from JSON. Only size is tracked for a
 * default; the three identifiers are nullable. fromJson records in a bitmask whether size was
 * read. If it was, the plain four-argument constructor is used; otherwise a six-argument
 * constructor found by reflection receives the mask so the class applies its own default for size.
 * That constructor is cached in constructorRef after the first lookup, and toJson writes all four
 * keys in a fixed order.
 */
package pelsanor.connect.web.history;

import java.io.IOException;

import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.internal.Util;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.Moshi;

import java.lang.reflect.Constructor;
import java.util.Objects;

import kotlin.collections.SetsKt;
import unnamed.TrainingProgramEnrollmentId;
import unnamed.TrainingProgramElementId;

public final class UploadWorkoutService_CreateEntryRequestJsonAdapter
    extends JsonAdapter<UploadWorkoutService.CreateEntryRequest> {
  public final JsonReader.Options options = JsonReader.Options.of("size", "interval_training_id",
      "training_program_enrollment_id", "training_program_element_id");

  public final JsonAdapter<Integer> intAdapter;

  public final JsonAdapter<String> nullableStringAdapter;

  public final JsonAdapter<TrainingProgramEnrollmentId> trainingProgramEnrollmentIdAdapter;

  public final JsonAdapter<TrainingProgramElementId> trainingProgramElementIdAdapter;

  /**
   * Filled on the first fromJson call that lacks size, then reused. Volatile makes a stored
   * reference visible to other threads; concurrent first calls may each do the lookup and store
   * the same constructor.
   */
  public volatile Constructor<UploadWorkoutService.CreateEntryRequest> constructorRef;

  public UploadWorkoutService_CreateEntryRequestJsonAdapter(Moshi moshi) {
    this.intAdapter = moshi.adapter(int.class, SetsKt.emptySet(), "size");
    // Serves interval_training_id; a JSON null or an absent key leaves trainingPlanId null without
    // error.
    this.nullableStringAdapter = moshi.adapter(String.class, SetsKt.emptySet(), "trainingPlanId");
    this.trainingProgramEnrollmentIdAdapter = moshi.adapter(TrainingProgramEnrollmentId.class,
        SetsKt.emptySet(), "trainingProgramEnrollmentId");
    this.trainingProgramElementIdAdapter = moshi.adapter(TrainingProgramElementId.class,
        SetsKt.emptySet(), "trainingProgramElementId");
  }

  @Override
  public UploadWorkoutService.CreateEntryRequest fromJson(JsonReader reader) throws IOException {
    // Each cleared bit marks a parameter that was read; set bits fall back to defaults.
    int mask0 = -1;
    Integer size = 0;
    String trainingPlanId = null;
    TrainingProgramEnrollmentId trainingProgramEnrollmentId = null;
    TrainingProgramElementId trainingProgramElementId = null;

    reader.beginObject();
    while (reader.hasNext()) {
      switch (reader.selectName(options)) {
        case 0:
          size = intAdapter.fromJson(reader);
          if (size == null) {
            throw Util.unexpectedNull("size", "size", reader);
          }
          // Clears bit 0 only after a non-null size, moving mask0 from -1 to 0xfffffffe.
          mask0 = mask0 & ~(1 << 0);
          break;
        case 1:
          trainingPlanId = nullableStringAdapter.fromJson(reader);
          break;
        case 2:
          // No null check and no mask bit follow, so whatever the adapter returns, including null,
          // is passed straight to the constructor.
          trainingProgramEnrollmentId = trainingProgramEnrollmentIdAdapter.fromJson(reader);
          break;
        case 3:
          trainingProgramElementId = trainingProgramElementIdAdapter.fromJson(reader);
          break;
        case -1:
          // Unknown name: skip it and its value.
          reader.skipName();
          reader.skipValue();
          break;
      }
    }
    reader.endObject();

    // Equal only when size was read, since nothing else clears a bit. For example, {"size":3}
    // takes this branch, while {} keeps mask0 at -1 and uses the reflective path.
    if (mask0 == 0xfffffffe) {
      return new UploadWorkoutService.CreateEntryRequest(size, trainingPlanId, trainingProgramEnrollmentId,
          trainingProgramElementId);
    } else {
      try {
        Constructor<UploadWorkoutService.CreateEntryRequest> localConstructor = this.constructorRef;
        if (localConstructor == null) {
          // The parameter list mirrors the four properties plus the int mask and Moshi's marker
          // type. If the class's constructor signature changes, this lookup fails at runtime
          // rather than at compile time.
          localConstructor = this.constructorRef = UploadWorkoutService.CreateEntryRequest.class
              .getDeclaredConstructor(int.class, String.class, TrainingProgramEnrollmentId.class,
                  TrainingProgramElementId.class, int.class, Util.DEFAULT_CONSTRUCTOR_MARKER);
        }
        // The trailing marker is passed as null; its type exists only to make this constructor's
        // signature distinct.
        return localConstructor.newInstance(
            size,
            trainingPlanId,
            trainingProgramEnrollmentId,
            trainingProgramElementId,
            mask0,
            /* DefaultConstructorMarker */ null);
      } catch (Throwable thrown) {
        // Anything caught, including reflection wrapper exceptions, propagates as-is, even though
        // fromJson declares only IOException.
        throw sneakyThrow(thrown);
      }
    }
  }

  @Override
  public void toJson(JsonWriter writer, UploadWorkoutService.CreateEntryRequest value) throws IOException {
    Objects.requireNonNull(value, "value_ was null! Wrap in .nullSafe() to write nullable values.");
    writer.beginObject();
    writer.name("size");
    intAdapter.toJson(writer, value.getSize());
    writer.name("interval_training_id");
    nullableStringAdapter.toJson(writer, value.getTrainingPlanId());
    writer.name("training_program_enrollment_id");
    trainingProgramEnrollmentIdAdapter.toJson(writer, value.getTrainingProgramEnrollmentId());
    writer.name("training_program_element_id");
    trainingProgramElementIdAdapter.toJson(writer, value.getTrainingProgramElementId());
    writer.endObject();
  }

  @Override
  public String toString() {
    // Capacity 61 is 21 for the prefix, 39 for the class name and 1 for the parenthesis.
    return new StringBuilder(61).append("GeneratedJsonAdapter(")
        .append("UploadWorkoutService.CreateEntryRequest")
        .append(')')
        .toString();
  }

  // Rethrows any throwable unchanged without declaring checked exceptions.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    // Because the cast to T is erased, it performs no runtime check, and the original throwable is
    // thrown. The RuntimeException return type lets callers write throw sneakyThrow(...).
    throw (T) thrown;
  }
}
