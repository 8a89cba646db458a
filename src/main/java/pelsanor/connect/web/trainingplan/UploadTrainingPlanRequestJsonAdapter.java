/*
 * Converts the top-level training plan upload request between JSON and UploadTrainingPlanRequest,
 * using the keys title, is_saved_by_user and blocks. The constructor resolves one delegate adapter
 * per field. One of them is a List of Block adapter that Moshi builds from a parameterized type,
 * so each element of the blocks array goes to whatever adapter Moshi holds for Block. fromJson
 * gathers fields in any order, skips unknown keys and checks the required fields after the object
 * closes. toJson writes all three keys in a fixed order. title is the only field allowed to be
 * null or absent.
 */
package pelsanor.connect.web.trainingplan;

import java.io.IOException;

import com.squareup.moshi.JsonDataException;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Types;
import com.squareup.moshi.internal.Util;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.Moshi;

import java.util.List;

import java.util.Collections;
import kotlin.jvm.internal.Intrinsics;

public final class UploadTrainingPlanRequestJsonAdapter
      extends JsonAdapter<UploadTrainingPlanRequest> {
  /**
   * The order of the keys sets the switch cases: title is 0, is_saved_by_user is 1 and blocks is
   * 2.
   */
  public final JsonReader.Options options;

  public final JsonAdapter<String> titleAdapter;

  public final JsonAdapter<Boolean> isSavedByUserAdapter;

  public final JsonAdapter<List<UploadTrainingPlanRequest.Block>> blocksAdapter;

  public UploadTrainingPlanRequestJsonAdapter(Moshi moshi) {
    Intrinsics.checkNotNullParameter(moshi, "moshi");
    JsonReader.Options options = JsonReader.Options.of("title", "is_saved_by_user",
          "blocks");
    Intrinsics.checkNotNullExpressionValue(options, "of(\"title\", \"is_saved_by_user\",\n      \"blocks\")");
    this.options = options;

    JsonAdapter<String> titleAdapter = moshi.adapter(String.class, Collections.emptySet(), "title");
    Intrinsics.checkNotNullExpressionValue(titleAdapter, "moshi.adapter(String::cl…     emptySet(), \"title\")");
    this.titleAdapter = titleAdapter;

    JsonAdapter<Boolean> isSavedByUserAdapter = moshi.adapter(Boolean.TYPE, Collections.emptySet(),
          "isSavedByUser");
    Intrinsics.checkNotNullExpressionValue(isSavedByUserAdapter, "moshi.adapter(Boolean::c…),\n      \"isSavedByUser\")");
    this.isSavedByUserAdapter = isSavedByUserAdapter;

    // newParameterizedType builds the List of Block type at runtime, because a class literal alone
    // cannot carry the element type.
    JsonAdapter<List<UploadTrainingPlanRequest.Block>> blocksAdapter = moshi.adapter(
          Types.newParameterizedType(List.class, UploadTrainingPlanRequest.Block.class),
          Collections.emptySet(), "blocks");
    Intrinsics.checkNotNullExpressionValue(blocksAdapter, "moshi.adapter(Types.newP…a), emptySet(), \"blocks\")");
    this.blocksAdapter = blocksAdapter;
  }

  @Override
  public UploadTrainingPlanRequest fromJson(JsonReader reader) throws IOException {
    Intrinsics.checkNotNullParameter(reader, "reader");

    reader.beginObject();
    String title = null;
    Boolean isSavedByUser = null;
    List<UploadTrainingPlanRequest.Block> blocks = null;
    while (reader.hasNext()) {
      switch (reader.selectName(options)) {
        case -1:
          reader.skipName();
          reader.skipValue();
          continue;
        case 0:
          // title has no null check, so a JSON null or a missing title leaves the local null, and
          // that null is passed to the constructor.
          title = titleAdapter.fromJson(reader);
          continue;
        case 1:
          // The boxed local also marks a field not seen yet, so an explicit null is rejected here;
          // below, null then means only that the key was absent.
          isSavedByUser = isSavedByUserAdapter.fromJson(reader);
          if (isSavedByUser == null) {
            JsonDataException exception = Util.unexpectedNull("isSavedByUser", "is_saved_by_user",
                  reader);
            Intrinsics.checkNotNullExpressionValue(exception, "unexpectedNull(\"isSavedB…s_saved_by_user\", reader)");
            throw exception;
          }

          continue;
        case 2:
          // A null blocks value is rejected, but an empty array passes and yields an empty list.
          blocks = blocksAdapter.fromJson(reader);
          if (blocks == null) {
            JsonDataException exception = Util.unexpectedNull("blocks", "blocks", reader);
            Intrinsics.checkNotNullExpressionValue(exception, "unexpectedNull(\"blocks\",…        \"blocks\", reader)");
            throw exception;
          }

          continue;
        default:
          continue;
      }
    }
    reader.endObject();

    // Both required checks run only after endObject. For example, {"blocks":[]} with no
    // is_saved_by_user throws missingProperty for isSavedByUser even though blocks is valid.
    if (isSavedByUser == null) {
      JsonDataException exception = Util.missingProperty("isSavedByUser", "is_saved_by_user", reader);
      Intrinsics.checkNotNullExpressionValue(exception, "missingProperty(\"isSaved…s_saved_by_user\", reader)");
      throw exception;
    }
    boolean isSavedByUserValue = isSavedByUser;

    if (blocks == null) {
      JsonDataException exception = Util.missingProperty("blocks", "blocks", reader);
      Intrinsics.checkNotNullExpressionValue(exception, "missingProperty(\"blocks\", \"blocks\", reader)");
      throw exception;
    }
    return new UploadTrainingPlanRequest(title, isSavedByUserValue, blocks);
  }

  @Override
  public void toJson(JsonWriter writer, UploadTrainingPlanRequest value_) throws IOException {
    Intrinsics.checkNotNullParameter(writer, "writer");
    if (value_ == null) {
      throw new NullPointerException(
            "value_ was null! Wrap in .nullSafe() to write nullable values.");
    }
    writer.beginObject();
    writer.name("title");
    titleAdapter.toJson(writer, value_.getTitle());
    writer.name("is_saved_by_user");
    isSavedByUserAdapter.toJson(writer, value_.isSavedByUser());
    writer.name("blocks");
    blocksAdapter.toJson(writer, value_.getBlocks());
    writer.endObject();
  }

  @Override
  public String toString() {
    // 47 is 21 characters for the prefix, 25 for UploadTrainingPlanRequest and 1 for the
    // parenthesis.
    StringBuilder builder = new StringBuilder(47);
    builder.append("GeneratedJsonAdapter(");
    builder.append("UploadTrainingPlanRequest");
    builder.append(')');
    String string = builder.toString();
    Intrinsics.checkNotNullExpressionValue(string, "StringBuilder(capacity).…builderAction).toString()");
    return string;
  }
}
