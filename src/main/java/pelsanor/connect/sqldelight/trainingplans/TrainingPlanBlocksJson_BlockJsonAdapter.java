package pelsanor.connect.sqldelight.trainingplans;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.Moshi;

import java.util.List;
import java.util.Objects;

import unnamed.h76;
import unnamed.i23;
import unnamed.n33;
import unnamed.qi7;
import unnamed.qq7;
import unnamed.yz2;

/**
 * Reads and writes a Block as a JSON object with two required, non-null keys: "repeats" and
 * "parts".
 */
public final class TrainingPlanBlocksJson_BlockJsonAdapter extends JsonAdapter<TrainingPlanBlocksJson.Block> {
  public final JsonReader.Options options;

  public final JsonAdapter<Integer> repeatsAdapter;

  public final JsonAdapter<List<TrainingPlanBlocksJson.Block.Part>> partsAdapter;

  public TrainingPlanBlocksJson_BlockJsonAdapter(Moshi moshi) {
    super();
    yz2.g(moshi, "moshi");
    JsonReader.Options options = JsonReader.Options.of("repeats", "parts");
    yz2.f(options, "of(\"repeats\", \"parts\")");
    this.options = options;
    JsonAdapter repeatsAdapter = moshi.adapter(int.class, h76.d(), "repeats");
    yz2.f(repeatsAdapter, "moshi.adapter(Int::class…a, emptySet(), \"repeats\")");
    this.repeatsAdapter = repeatsAdapter;
    JsonAdapter partsAdapter = moshi.adapter(qi7.j(List.class, TrainingPlanBlocksJson.Block.Part.class), h76.d(), "parts");
    yz2.f(partsAdapter, "moshi.adapter(Types.newP…va), emptySet(), \"parts\")");
    this.partsAdapter = partsAdapter;
  }

  /**
   * Keys may come in any order, and unknown keys are skipped. A repeated key keeps its last value,
   * but a null in any occurrence throws at once. There is no range check, so zero or negative
   * repeats pass through as read.
   */
  @Override
  public TrainingPlanBlocksJson.Block fromJson(JsonReader reader) {
    yz2.g(reader, "reader");
    reader.b();
    Integer repeats = null;
    List<TrainingPlanBlocksJson.Block.Part> parts = null;
    while (reader.f()) {
      // Cases 0 and 1 follow the order of the names given to Options.of. Reordering those names
      // without the cases would read each value with the wrong adapter.
      switch (reader.C(options)) {
        case -1:
          // unknown name: skip it and its value
          reader.H();
          reader.K();
          break;
        case 0:
          repeats = repeatsAdapter.fromJson(reader);
          if (repeats == null) {
            i23 exception = qq7.w("repeats", "repeats", reader);
            yz2.f(exception, "unexpectedNull(\"repeats\"…       \"repeats\", reader)");
            throw exception;
          }
          break;
        case 1:
          parts = partsAdapter.fromJson(reader);
          if (parts == null) {
            i23 exception = qq7.w("parts", "parts", reader);
            yz2.f(exception, "unexpectedNull(\"parts\",\n…         \"parts\", reader)");
            throw exception;
          }
          break;
      }
    }
    reader.d();
    // This check runs before the one for parts, so an object missing both keys reports "repeats".
    if (repeats == null) {
      i23 exception = qq7.o("repeats", "repeats", reader);
      yz2.f(exception, "missingProperty(\"repeats\", \"repeats\", reader)");
      throw exception;
    }
    // The value is unboxed only after the null check above, so this line cannot throw
    // NullPointerException.
    int i = repeats.intValue();
    if (parts == null) {
      i23 exception = qq7.o("parts", "parts", reader);
      yz2.f(exception, "missingProperty(\"parts\", \"parts\", reader)");
      throw exception;
    }
    return new TrainingPlanBlocksJson.Block(i, parts);
  }

  /**
   * Output always lists "repeats" before "parts", although reading accepts either order.
   */
  @Override
  public void toJson(n33 writer, TrainingPlanBlocksJson.Block value_) {
    yz2.g(writer, "writer");
    Objects.requireNonNull(value_, "value_ was null! Wrap in .nullSafe() to write nullable values.");
    writer.c();
    writer.l("repeats");
    repeatsAdapter.toJson(writer, value_.getRepeats());
    writer.l("parts");
    partsAdapter.toJson(writer, value_.getParts());
    writer.g();
  }

  @Override
  public String toString() {
    // 50 = 21 for "GeneratedJsonAdapter(" + 28 for "TrainingPlanBlocksJson.Block" + 1 for ")".
    StringBuilder sb = new StringBuilder(50);
    sb.append("GeneratedJsonAdapter(");
    sb.append("TrainingPlanBlocksJson.Block");
    sb.append(')');
    String builderAction = sb.toString();
    yz2.f(builderAction, "StringBuilder(capacity).…builderAction).toString()");
    return builderAction;
  }
}
