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
 * Reads and writes a TrainingPlanBlocksJson as a JSON object with one required key, "blocks",
 * whose value is a list of Block objects.
 */
public final class TrainingPlanBlocksJsonJsonAdapter extends JsonAdapter<TrainingPlanBlocksJson> {
  public final JsonReader.Options options;

  public final JsonAdapter<List<TrainingPlanBlocksJson.Block>> blocksAdapter;

  public TrainingPlanBlocksJsonJsonAdapter(Moshi moshi) {
    super();
    yz2.g(moshi, "moshi");
    JsonReader.Options options = JsonReader.Options.of("blocks");
    yz2.f(options, "of(\"blocks\")");
    this.options = options;
    JsonAdapter blocksAdapter = moshi.adapter(qi7.j(List.class, TrainingPlanBlocksJson.Block.class), h76.d(), ("blocks"));
    yz2.f(blocksAdapter, "moshi.adapter(Types.newP…a), emptySet(), \"blocks\")");
    this.blocksAdapter = blocksAdapter;
  }

  /**
   * Unknown keys are skipped, and a repeated "blocks" key keeps its last value. An empty list is
   * accepted, but a null list or an object without "blocks" throws.
   */
  @Override
  public TrainingPlanBlocksJson fromJson(JsonReader reader) {
    yz2.g(reader, "reader");
    reader.b();
    List<TrainingPlanBlocksJson.Block> blocks = null;
    while (reader.f()) {
      // Case 0 matches the position of "blocks" in Options.of above, so any added name needs a
      // case in the same order.
      switch (reader.C(options)) {
        case -1:
          // unknown name: skip it and its value
          reader.H();
          reader.K();
          break;
        case 0:
          blocks = blocksAdapter.fromJson(reader);
          if (blocks == null) {
            i23 exception = qq7.w("blocks", "blocks", reader);
            yz2.f(exception, "unexpectedNull(\"blocks\",…        \"blocks\", reader)");
            throw exception;
          }
          break;
      }
    }
    reader.d();
    if (blocks == null) {
      i23 exception = qq7.o("blocks", "blocks", reader);
      yz2.f(exception, "missingProperty(\"blocks\", \"blocks\", reader)");
      throw exception;
    }
    return new TrainingPlanBlocksJson(blocks);
  }

  /**
   * A null value is rejected here rather than written as JSON null.
   */
  @Override
  public void toJson(n33 writer, TrainingPlanBlocksJson value_) {
    yz2.g(writer, "writer");
    Objects.requireNonNull(value_, "value_ was null! Wrap in .nullSafe() to write nullable values.");
    writer.c();
    writer.l("blocks");
    blocksAdapter.toJson(writer, value_.getBlocks());
    writer.g();
  }

  @Override
  public String toString() {
    // 44 is the exact length: 21 for "GeneratedJsonAdapter(", 22 for "TrainingPlanBlocksJson", and
    // 1 for ")".
    StringBuilder sb = new StringBuilder(44);
    sb.append("GeneratedJsonAdapter(");
    sb.append("TrainingPlanBlocksJson");
    sb.append(')');
    String builderAction = sb.toString();
    yz2.f(builderAction, "StringBuilder(capacity).…builderAction).toString()");
    return builderAction;
  }
}
