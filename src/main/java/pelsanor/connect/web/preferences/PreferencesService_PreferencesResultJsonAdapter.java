/*
 * Converts a PreferencesResult to and from a JSON object with one required "preferences" field.
 * fromJson walks the object and decodes that field with a Map<Label, Boolean> adapter taken from
 * Moshi. It skips every other field and throws when the field is absent or null. toJson writes the
 * same single field back.
 */
package pelsanor.connect.web.preferences;

import java.io.IOException;

import com.squareup.moshi.JsonDataException;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Types;
import com.squareup.moshi.internal.Util;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.Moshi;

import java.lang.annotation.Annotation;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;
import unnamed.Label;
import kotlin.collections.SetsKt;

public final class PreferencesService_PreferencesResultJsonAdapter
    extends JsonAdapter<PreferencesService.PreferencesResult> {
  /**
   * selectName returns 0 for "preferences" and -1 for any other name, which drives the switch
   * below.
   */
  public final JsonReader.Options options = JsonReader.Options.of("preferences");

  public final JsonAdapter<Map<Label, Boolean>> preferencesAdapter;

  public PreferencesService_PreferencesResultJsonAdapter(Moshi moshi) {
    Intrinsics.checkNotNullParameter(moshi, "moshi");

    // Label keys are converted by whatever adapter the given Moshi holds for Label, so the result
    // depends on the adapters registered there.
    JsonAdapter<Map<Label, Boolean>> preferencesAdapter =
        moshi.adapter(Types.newParameterizedType(Map.class, Label.class, Boolean.class),
            SetsKt.<Annotation>emptySet(), "preferences");
    Intrinsics.checkNotNullExpressionValue(preferencesAdapter,
        "moshi.adapter(Types.newP…mptySet(), \"preferences\")");
    this.preferencesAdapter = preferencesAdapter;
  }

  @Override
  public PreferencesService.PreferencesResult fromJson(JsonReader reader) throws IOException {
    Intrinsics.checkNotNullParameter(reader, "reader");

    // null here means the field has not been seen yet; after the loop it is still null only if the
    // field never appeared.
    Map<Label, Boolean> preferences = null;
    reader.beginObject();
    while (reader.hasNext()) {
      switch (reader.selectName(options)) {
        case 0:
          // If "preferences" appears twice, the later value replaces the earlier one.
          preferences = preferencesAdapter.fromJson(reader);
          if (preferences == null) {
            JsonDataException exception =
                Util.unexpectedNull("preferences", "preferences", reader);
            Intrinsics.checkNotNullExpressionValue(exception,
                "unexpectedNull(\"preferen…\", \"preferences\", reader)");
            throw exception;
          }

          break;
        // Unknown names are skipped together with their values, so extra fields in the response
        // are ignored.
        case -1:
          reader.skipName();
          reader.skipValue();
          break;
      }
    }
    reader.endObject();
    // An object without the field, e.g. {}, reaches here and is reported as missing rather than as
    // null.
    if (preferences == null) {
      JsonDataException exception = Util.missingProperty("preferences", "preferences", reader);
      Intrinsics.checkNotNullExpressionValue(exception,
          "missingProperty(\"prefere…ces\",\n            reader)");
      throw exception;
    }
    return new PreferencesService.PreferencesResult(preferences);
  }

  @Override
  public void toJson(JsonWriter writer, PreferencesService.PreferencesResult value) throws IOException {
    Intrinsics.checkNotNullParameter(writer, "writer");
    if (value == null) {
      throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }

    writer.beginObject();
    writer.name("preferences");
    preferencesAdapter.toJson(writer, value.getPreferences());
    writer.endObject();
  }

  @Override
  public String toString() {
    // 58 is the exact length: 21 for "GeneratedJsonAdapter(", 36 for the class name and 1 for ')'.
    StringBuilder builder = new StringBuilder(58);
    return builder.append("GeneratedJsonAdapter(").append("PreferencesService.PreferencesResult")
      .append(')')
      .toString();
  }
}
