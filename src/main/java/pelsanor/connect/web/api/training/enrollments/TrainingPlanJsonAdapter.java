/*
 * Converts between JSON objects and TrainingPlan values, handing each property to a child adapter
 * that the constructor looks up once from the given Moshi instance. fromJson reads the object's
 * names in any order and keeps the last value seen for each. Only after endObject does it check
 * that id, blocks and events were present, so a missing required property fails before any
 * TrainingPlan is built. toJson writes the five properties back in one fixed order through the
 * same child adapters. The nested blocks and events go through whatever adapters Moshi resolves
 * for List of Block and List of Event.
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

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import unnamed.RemotePlanId;
import kotlin.collections.SetsKt;

public final class TrainingPlanJsonAdapter extends JsonAdapter<TrainingPlan> {
   /**
    * The position of each name fixes the switch cases in fromJson: id is 0, blocks 1, title 2,
    * description 3, events 4. Reordering these names without renumbering the cases would send
    * values to the wrong locals.
    */
   public final JsonReader.Options options;
   public final JsonAdapter<RemotePlanId> idAdapter;
   public final JsonAdapter<List<TrainingPlan.Block>> blocksAdapter;
   public final JsonAdapter<String> stringAdapter;
   public final JsonAdapter<List<TrainingPlan.Event>> eventsAdapter;

   public TrainingPlanJsonAdapter(Moshi moshi) {
      super();
      Intrinsics.checkNotNullParameter(moshi, "moshi");
      JsonReader.Options names = JsonReader.Options.of(new String[]{"id", "blocks", "title", "description", "events"});
      Intrinsics.checkNotNullExpressionValue(names, "of(\"id\", \"blocks\", \"titl… \"description\", \"events\")");
      this.options = names;
      // The empty set asks for no qualifier annotations, so the plain adapter registered for the
      // type is chosen. The last argument names the property in lookup errors.
      JsonAdapter adapter = moshi.adapter(RemotePlanId.class, SetsKt.emptySet(), "id");
      Intrinsics.checkNotNullExpressionValue(adapter, "moshi.adapter(RemoteTrai…s.java, emptySet(), \"id\")");
      this.idAdapter = adapter;
      // The list adapters are requested with the full parameterized type rather than List.class,
      // so Moshi can resolve an element adapter and produce lists of Block.
      ParameterizedType listType = Types.newParameterizedType(List.class, new Type[]{TrainingPlan.Block.class});
      adapter = moshi.adapter(listType, SetsKt.emptySet(), "blocks");
      Intrinsics.checkNotNullExpressionValue(adapter, "moshi.adapter(Types.newP…    emptySet(), \"blocks\")");
      this.blocksAdapter = adapter;
      // One String adapter serves both title and description.
      adapter = moshi.adapter(String.class, SetsKt.emptySet(), "title");
      Intrinsics.checkNotNullExpressionValue(adapter, "moshi.adapter(String::cl…     emptySet(), \"title\")");
      this.stringAdapter = adapter;
      listType = Types.newParameterizedType(List.class, new Type[]{TrainingPlan.Event.class});
      adapter = moshi.adapter(listType, SetsKt.emptySet(), "events");
      Intrinsics.checkNotNullExpressionValue(adapter, "moshi.adapter(Types.newP…    emptySet(), \"events\")");
      this.eventsAdapter = adapter;
   }

   @Override
   public TrainingPlan fromJson(JsonReader reader) throws IOException {
      Intrinsics.checkNotNullParameter(reader, "reader");
      reader.beginObject();
      // Every local starts as null, so after the loop null means a required property was never
      // seen. Title and description may also stay null, whether absent or sent as JSON null.
      String description = null;
      String title = null;
      List blocks = null;
      RemotePlanId id = null;
      List events = null;

      while(reader.hasNext()) {
         // selectName returns the index of a known name in options, or -1 when the name is
         // unknown.
         int index = reader.selectName(this.options);
         switch (index) {
            case -1:
               // Unknown name: skip it together with its value.
               reader.skipName();
               reader.skipValue();
               break;
            case 0:
               RemotePlanId parsedId = this.idAdapter.fromJson(reader);
               // An explicit JSON null for a required property fails here with unexpectedNull.
               // That is a different error from the missingProperty raised after the loop when the
               // key is absent altogether.
               if (parsedId == null) {
                  JsonDataException error = Util.unexpectedNull("id", "id", reader);
                  Intrinsics.checkNotNullExpressionValue(error, "unexpectedNull(\"id\",\n            \"id\", reader)");
                  throw error;
               }

               // A repeated key overwrites the earlier value, so the last occurrence wins.
               id = parsedId;
               break;
            case 1:
               List<TrainingPlan.Block> parsedBlocks = this.blocksAdapter.fromJson(reader);
               if (parsedBlocks == null) {
                  JsonDataException error = Util.unexpectedNull("blocks", "blocks", reader);
                  Intrinsics.checkNotNullExpressionValue(error, "unexpectedNull(\"blocks\",…        \"blocks\", reader)");
                  throw error;
               }

               blocks = parsedBlocks;
               break;
            case 2:
               // There is no null check here, so title and description can be null in the
               // resulting plan.
               title = this.stringAdapter.fromJson(reader);
               break;
            case 3:
               description = this.stringAdapter.fromJson(reader);
               break;
            case 4:
               List<TrainingPlan.Event> parsedEvents = this.eventsAdapter.fromJson(reader);
               if (parsedEvents == null) {
                  JsonDataException error = Util.unexpectedNull("events", "events", reader);
                  Intrinsics.checkNotNullExpressionValue(error, "unexpectedNull(\"events\",…        \"events\", reader)");
                  throw error;
               }

               events = parsedEvents;
         }
      }

      reader.endObject();
      // The checks run in the order id, blocks, events, and only the first missing one is
      // reported. For {"title":"x"} the error names id, even though blocks and events are also
      // absent.
      if (id == null) {
         JsonDataException error = Util.missingProperty("id", "id", reader);
         Intrinsics.checkNotNullExpressionValue(error, "missingProperty(\"id\", \"id\", reader)");
         throw error;
      } else if (blocks == null) {
         JsonDataException error = Util.missingProperty("blocks", "blocks", reader);
         Intrinsics.checkNotNullExpressionValue(error, "missingProperty(\"blocks\", \"blocks\", reader)");
         throw error;
      } else if (events == null) {
         JsonDataException error = Util.missingProperty("events", "events", reader);
         Intrinsics.checkNotNullExpressionValue(error, "missingProperty(\"events\", \"events\", reader)");
         throw error;
      } else {
         return new TrainingPlan(id, blocks, title, description, events);
      }
   }

   @Override
   public void toJson(JsonWriter writer, TrainingPlan value_) throws IOException {
      Intrinsics.checkNotNullParameter(writer, "writer");
      // A null plan is rejected instead of being written as JSON null. Callers that want null
      // output wrap this adapter with nullSafe().
      if (value_ == null) {
         throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
      } else {
         writer.beginObject();
         writer.name("id");
         this.idAdapter.toJson(writer, value_.getId());
         writer.name("blocks");
         this.blocksAdapter.toJson(writer, value_.getBlocks());
         writer.name("title");
         // Title and description are handed over even when null, so the String adapter decides how
         // a null is written.
         this.stringAdapter.toJson(writer, value_.getTitle());
         writer.name("description");
         this.stringAdapter.toJson(writer, value_.getDescription());
         writer.name("events");
         this.eventsAdapter.toJson(writer, value_.getEvents());
         writer.endObject();
      }
   }

   @Override
   public String toString() {
      // Capacity 34 is the exact length of the result: 21 characters for "GeneratedJsonAdapter(",
      // 12 for "TrainingPlan" and 1 for the closing parenthesis.
      String text = (new StringBuilder(34)).append("GeneratedJsonAdapter(").append("TrainingPlan").append(')').toString();
      Intrinsics.checkNotNullExpressionValue(text, "StringBuilder(capacity).…builderAction).toString()");
      return text;
   }
}
