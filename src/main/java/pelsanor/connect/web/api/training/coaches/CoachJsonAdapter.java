/*
 * Converts between a JSON object with snake_case keys and a Coach value, in both directions,
 * through Moshi. The constructor fetches one delegate adapter per value type from the Moshi
 * instance and stores them alongside a prepared key table. fromJson walks the object once, hands
 * each known key's value to its delegate, and builds a Coach only after every required key has
 * been seen. Nested locations, tags and the coach list are handled by those delegates, so this
 * class routes values and enforces which keys must be present and non-null. toJson always writes
 * all twenty-one keys in one fixed order.
 */
package pelsanor.connect.web.api.training.coaches;

import com.squareup.moshi.JsonDataException;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Types;
import com.squareup.moshi.internal.Util;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.Moshi;

import java.time.ZonedDateTime;

import java.io.IOException;
import java.util.List;
import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.SetsKt;

/**
 * Every field is assigned once in the constructor and never changed, so an instance carries no
 * per-call state between reads and writes.
 */
public final class CoachJsonAdapter extends JsonAdapter<Coach> {
   /**
    * Key table whose positions are the case numbers in fromJson: index 0 is "id", 18 is "type" and
    * 20 is "is_visible_in_meetourcoaches".
    */
   public final JsonReader.Options options;
   public final JsonAdapter<Integer> idAdapter;
   public final JsonAdapter<String> stringAdapter;
   public final JsonAdapter<Coach.Location> locationAdapter;
   public final JsonAdapter<ZonedDateTime> coachSinceAdapter;
   public final JsonAdapter<String> nullableStringAdapter;
   public final JsonAdapter<List<Coach.Tag>> tagsAdapter;
   public final JsonAdapter<List<Coach>> coachesAdapter;
   public final JsonAdapter<Boolean> isVisibleInMeetOurCoachesAdapter;

   public CoachJsonAdapter(Moshi moshi) {
      super();
      Intrinsics.checkNotNullParameter(moshi, "moshi");
      // Reordering, adding or removing a name here shifts every later index, so the switch cases
      // in fromJson must be renumbered to match.
      JsonReader.Options options = JsonReader.Options.of("id", "first_name", "last_name", "location", "coach_since", "avatar_url", "cover_url", "cover_svg", "preview_avatar_url", "preview_cover_url", "about", "tags", "facebook_url", "instagram_url", "tiktok_url", "linkedin_url", "strava_url", "website_url", "type", "coaches", "is_visible_in_meetourcoaches");
      Intrinsics.checkNotNullExpressionValue(options, "of(\"id\", \"first_name\", \"…sible_in_meetourcoaches\")");
      this.options = options;
      // Integer.TYPE asks for the primitive int adapter; the last argument, here and below, is the
      // camelCase property name rather than the JSON key.
      JsonAdapter adapter = moshi.adapter(Integer.TYPE, SetsKt.emptySet(), "id");
      Intrinsics.checkNotNullExpressionValue(adapter, "moshi.adapter(Int::class.java, emptySet(), \"id\")");
      this.idAdapter = adapter;
      // Serves every required string key (first_name, last_name, avatar_url, about, type);
      // fromJson rejects any null it returns.
      adapter = moshi.adapter(String.class, SetsKt.emptySet(), "firstName");
      Intrinsics.checkNotNullExpressionValue(adapter, "moshi.adapter(String::cl…Set(),\n      \"firstName\")");
      this.stringAdapter = adapter;
      adapter = moshi.adapter(Coach.Location.class, SetsKt.emptySet(), "location");
      Intrinsics.checkNotNullExpressionValue(adapter, "moshi.adapter(Coach.Loca…, emptySet(), \"location\")");
      this.locationAdapter = adapter;
      adapter = moshi.adapter(ZonedDateTime.class, SetsKt.emptySet(), "coachSince");
      Intrinsics.checkNotNullExpressionValue(adapter, "moshi.adapter(ZonedDateT…emptySet(), \"coachSince\")");
      this.coachSinceAdapter = adapter;
      // Also a String adapter, but used for the ten optional keys, whose results fromJson stores
      // without a null check; which of the two fields a key uses is what marks a string as
      // required or optional.
      adapter = moshi.adapter(String.class, SetsKt.emptySet(), "coverUrl");
      Intrinsics.checkNotNullExpressionValue(adapter, "moshi.adapter(String::cl…  emptySet(), \"coverUrl\")");
      this.nullableStringAdapter = adapter;
      // Types.newParameterizedType builds the List<Coach.Tag> type, so Moshi supplies a list
      // adapter whose elements go through the adapter it has for Coach.Tag.
      adapter = moshi.adapter(Types.newParameterizedType(List.class, Coach.Tag.class), SetsKt.emptySet(), "tags");
      Intrinsics.checkNotNullExpressionValue(adapter, "moshi.adapter(Types.newP…emptySet(),\n      \"tags\")");
      this.tagsAdapter = adapter;
      // A Coach can hold further Coach objects under "coaches"; each element is read and written
      // by whatever adapter this Moshi instance gives for Coach.
      adapter = moshi.adapter(Types.newParameterizedType(List.class, Coach.class), SetsKt.emptySet(), "coaches");
      Intrinsics.checkNotNullExpressionValue(adapter, "moshi.adapter(Types.newP…tySet(),\n      \"coaches\")");
      this.coachesAdapter = adapter;
      // Primitive boolean adapter; its result is unboxed before Coach is built.
      adapter = moshi.adapter(Boolean.TYPE, SetsKt.emptySet(), "isVisibleInMeetOurCoaches");
      Intrinsics.checkNotNullExpressionValue(adapter, "moshi.adapter(Boolean::c…VisibleInMeetOurCoaches\")");
      this.isVisibleInMeetOurCoachesAdapter = adapter;
   }

   /**
    * Reads one JSON object into a Coach in a single pass, then validates. Example:
    * {"id":3,"first_name":null,...} stops at the first_name value with an unexpected-null error,
    * while an object that simply lacks first_name is read to its end and then fails with a
    * missing-property error.
    */
   @Override
   public Coach fromJson(JsonReader reader) throws IOException {
      Intrinsics.checkNotNullParameter(reader, "reader");
      reader.beginObject();
      // Each local stays null until its key is read, so null after the loop means the key never
      // appeared; a key seen twice keeps its last value.
      Integer id = null;
      Boolean isVisibleInMeetOurCoaches = null;
      String firstName = null;
      String lastName = null;
      Coach.Location location = null;
      ZonedDateTime coachSince = null;
      String avatarUrl = null;
      String coverUrl = null;
      String coverSvg = null;
      String previewAvatarUrl = null;
      String previewCoverUrl = null;
      String about = null;
      List<Coach.Tag> tags = null;
      String facebookUrl = null;
      String instagramUrl = null;
      String tiktokUrl = null;
      String linkedinUrl = null;
      String stravaUrl = null;
      String websiteUrl = null;
      String type = null;
      List<Coach> coaches = null;

      while(reader.hasNext()) {
         // selectName matches the next key against the table and returns its index, or -1 for a
         // key outside it.
         switch (reader.selectName(this.options)) {
            // Unknown keys are tolerated: the name and its whole value, nested objects included,
            // are consumed so the reader is positioned at the next key.
            case -1:
               // Unknown property: skip it
               reader.skipName();
               reader.skipValue();
               break;
            case 0:
               id = this.idAdapter.fromJson(reader);
               // A key present with a null value fails right here, naming both the property and
               // the JSON key, before any later keys are read.
               if (id == null) {
                  JsonDataException exception = Util.unexpectedNull("id", "id", reader);
                  Intrinsics.checkNotNullExpressionValue(exception, "unexpectedNull(\"id\", \"id\", reader)");
                  throw exception;
               }
               break;
            case 1:
               firstName = this.stringAdapter.fromJson(reader);
               if (firstName == null) {
                  JsonDataException exception = Util.unexpectedNull("firstName", "first_name", reader);
                  Intrinsics.checkNotNullExpressionValue(exception, "unexpectedNull(\"firstNam…    \"first_name\", reader)");
                  throw exception;
               }
               break;
            case 2:
               lastName = this.stringAdapter.fromJson(reader);
               if (lastName == null) {
                  JsonDataException exception = Util.unexpectedNull("lastName", "last_name", reader);
                  Intrinsics.checkNotNullExpressionValue(exception, "unexpectedNull(\"lastName…     \"last_name\", reader)");
                  throw exception;
               }
               break;
            case 3:
               location = this.locationAdapter.fromJson(reader);
               if (location == null) {
                  JsonDataException exception = Util.unexpectedNull("location", "location", reader);
                  Intrinsics.checkNotNullExpressionValue(exception, "unexpectedNull(\"location…      \"location\", reader)");
                  throw exception;
               }
               break;
            case 4:
               coachSince = this.coachSinceAdapter.fromJson(reader);
               if (coachSince == null) {
                  JsonDataException exception = Util.unexpectedNull("coachSince", "coach_since", reader);
                  Intrinsics.checkNotNullExpressionValue(exception, "unexpectedNull(\"coachSin…\", \"coach_since\", reader)");
                  throw exception;
               }
               break;
            case 5:
               avatarUrl = this.stringAdapter.fromJson(reader);
               if (avatarUrl == null) {
                  JsonDataException exception = Util.unexpectedNull("avatarUrl", "avatar_url", reader);
                  Intrinsics.checkNotNullExpressionValue(exception, "unexpectedNull(\"avatarUr…    \"avatar_url\", reader)");
                  throw exception;
               }
               break;
            case 6:
               // Optional key: whatever the adapter returns, null included, replaces any earlier
               // value, and no check follows.
               coverUrl = this.nullableStringAdapter.fromJson(reader);
               break;
            case 7:
               coverSvg = this.nullableStringAdapter.fromJson(reader);
               break;
            case 8:
               previewAvatarUrl = this.nullableStringAdapter.fromJson(reader);
               break;
            case 9:
               previewCoverUrl = this.nullableStringAdapter.fromJson(reader);
               break;
            case 10:
               about = this.stringAdapter.fromJson(reader);
               if (about == null) {
                  JsonDataException exception = Util.unexpectedNull("about", "about", reader);
                  Intrinsics.checkNotNullExpressionValue(exception, "unexpectedNull(\"about\", …out\",\n            reader)");
                  throw exception;
               }
               break;
            case 11:
               tags = this.tagsAdapter.fromJson(reader);
               if (tags == null) {
                  JsonDataException exception = Util.unexpectedNull("tags", "tags", reader);
                  Intrinsics.checkNotNullExpressionValue(exception, "unexpectedNull(\"tags\", \"tags\",\n            reader)");
                  throw exception;
               }
               break;
            case 12:
               facebookUrl = this.nullableStringAdapter.fromJson(reader);
               break;
            case 13:
               instagramUrl = this.nullableStringAdapter.fromJson(reader);
               break;
            case 14:
               tiktokUrl = this.nullableStringAdapter.fromJson(reader);
               break;
            case 15:
               linkedinUrl = this.nullableStringAdapter.fromJson(reader);
               break;
            case 16:
               stravaUrl = this.nullableStringAdapter.fromJson(reader);
               break;
            case 17:
               websiteUrl = this.nullableStringAdapter.fromJson(reader);
               break;
            case 18:
               type = this.stringAdapter.fromJson(reader);
               if (type == null) {
                  JsonDataException exception = Util.unexpectedNull("type", "type", reader);
                  Intrinsics.checkNotNullExpressionValue(exception, "unexpectedNull(\"type\", \"type\",\n            reader)");
                  throw exception;
               }
               break;
            case 19:
               // An empty array is accepted; only a null value or an absent key is rejected.
               coaches = this.coachesAdapter.fromJson(reader);
               if (coaches == null) {
                  JsonDataException exception = Util.unexpectedNull("coaches", "coaches", reader);
                  Intrinsics.checkNotNullExpressionValue(exception, "unexpectedNull(\"coaches\"…       \"coaches\", reader)");
                  throw exception;
               }
               break;
            case 20:
               // This is the last case, so the missing break cannot fall through into anything.
               isVisibleInMeetOurCoaches = this.isVisibleInMeetOurCoachesAdapter.fromJson(reader);
               if (isVisibleInMeetOurCoaches == null) {
                  JsonDataException exception = Util.unexpectedNull("isVisibleInMeetOurCoaches", "is_visible_in_meetourcoaches", reader);
                  Intrinsics.checkNotNullExpressionValue(exception, "unexpectedNull(\"isVisibl…hes\",\n            reader)");
                  throw exception;
               }
         }
      }

      // Consumes the closing brace; the required-key checks below run only after the whole object
      // is read, and only one missing key is reported even if several are absent.
      reader.endObject();
      // Required keys are checked in this order and the first absent one is thrown; for {"id":1}
      // the error names first_name.
      if (id == null) {
         JsonDataException exception = Util.missingProperty("id", "id", reader);
         Intrinsics.checkNotNullExpressionValue(exception, "missingProperty(\"id\", \"id\", reader)");
         throw exception;
      } else {
         // Unboxed here because id is known non-null at this point; unboxing a null Integer would
         // throw NullPointerException.
         int idValue = id;
         if (firstName == null) {
            JsonDataException exception = Util.missingProperty("firstName", "first_name", reader);
            Intrinsics.checkNotNullExpressionValue(exception, "missingProperty(\"firstName\", \"first_name\", reader)");
            throw exception;
         } else if (lastName == null) {
            JsonDataException exception = Util.missingProperty("lastName", "last_name", reader);
            Intrinsics.checkNotNullExpressionValue(exception, "missingProperty(\"lastName\", \"last_name\", reader)");
            throw exception;
         } else if (location == null) {
            JsonDataException exception = Util.missingProperty("location", "location", reader);
            Intrinsics.checkNotNullExpressionValue(exception, "missingProperty(\"location\", \"location\", reader)");
            throw exception;
         } else if (coachSince == null) {
            JsonDataException exception = Util.missingProperty("coachSince", "coach_since", reader);
            Intrinsics.checkNotNullExpressionValue(exception, "missingProperty(\"coachSi…\", \"coach_since\", reader)");
            throw exception;
         } else if (avatarUrl == null) {
            JsonDataException exception = Util.missingProperty("avatarUrl", "avatar_url", reader);
            Intrinsics.checkNotNullExpressionValue(exception, "missingProperty(\"avatarUrl\", \"avatar_url\", reader)");
            throw exception;
         } else if (about == null) {
            JsonDataException exception = Util.missingProperty("about", "about", reader);
            Intrinsics.checkNotNullExpressionValue(exception, "missingProperty(\"about\", \"about\", reader)");
            throw exception;
         } else if (tags == null) {
            JsonDataException exception = Util.missingProperty("tags", "tags", reader);
            Intrinsics.checkNotNullExpressionValue(exception, "missingProperty(\"tags\", \"tags\", reader)");
            throw exception;
         } else if (type == null) {
            JsonDataException exception = Util.missingProperty("type", "type", reader);
            Intrinsics.checkNotNullExpressionValue(exception, "missingProperty(\"type\", \"type\", reader)");
            throw exception;
         } else if (coaches == null) {
            JsonDataException exception = Util.missingProperty("coaches", "coaches", reader);
            Intrinsics.checkNotNullExpressionValue(exception, "missingProperty(\"coaches\", \"coaches\", reader)");
            throw exception;
         } else if (isVisibleInMeetOurCoaches == null) {
            JsonDataException exception = Util.missingProperty("isVisibleInMeetOurCoaches", "is_visible_in_meetourcoaches", reader);
            Intrinsics.checkNotNullExpressionValue(exception, "missingProperty(\"isVisib…hes\",\n            reader)");
            throw exception;
         } else {
            // The Boolean is unboxed only now, after its null check has passed.
            boolean visibleValue = isVisibleInMeetOurCoaches;
            // Arguments follow the Coach constructor's parameter order, not the JSON key order;
            // the ten optional strings may still be null here.
            return new Coach(idValue, firstName, lastName, location, coachSince, avatarUrl, coverUrl, coverSvg, previewAvatarUrl, previewCoverUrl, about, tags, facebookUrl, instagramUrl, tiktokUrl, linkedinUrl, stravaUrl, websiteUrl, type, coaches, visibleValue);
         }
      }
   }

   /**
    * Writes every property of a non-null Coach as one JSON object, with keys in table order.
    */
   @Override
   public void toJson(JsonWriter writer, Coach value_) throws IOException {
      Intrinsics.checkNotNullParameter(writer, "writer");
      // A null Coach throws NullPointerException with this message instead of being written as
      // JSON null.
      Objects.requireNonNull(value_, "value_ was null! Wrap in .nullSafe() to write nullable values.");
      writer.beginObject();
      writer.name("id");
      this.idAdapter.toJson(writer, value_.getId());
      writer.name("first_name");
      this.stringAdapter.toJson(writer, value_.getFirstName());
      writer.name("last_name");
      this.stringAdapter.toJson(writer, value_.getLastName());
      writer.name("location");
      this.locationAdapter.toJson(writer, value_.getLocation());
      writer.name("coach_since");
      this.coachSinceAdapter.toJson(writer, value_.getCoachSince());
      writer.name("avatar_url");
      this.stringAdapter.toJson(writer, value_.getAvatarUrl());
      writer.name("cover_url");
      // Optional getters may return null; how that null is written is left to the nullable string
      // adapter.
      this.nullableStringAdapter.toJson(writer, value_.getCoverUrl());
      writer.name("cover_svg");
      this.nullableStringAdapter.toJson(writer, value_.getCoverSvg());
      writer.name("preview_avatar_url");
      this.nullableStringAdapter.toJson(writer, value_.getPreviewAvatarUrl());
      writer.name("preview_cover_url");
      this.nullableStringAdapter.toJson(writer, value_.getPreviewCoverUrl());
      writer.name("about");
      this.stringAdapter.toJson(writer, value_.getAbout());
      writer.name("tags");
      this.tagsAdapter.toJson(writer, value_.getTags());
      writer.name("facebook_url");
      this.nullableStringAdapter.toJson(writer, value_.getFacebookUrl());
      writer.name("instagram_url");
      this.nullableStringAdapter.toJson(writer, value_.getInstagramUrl());
      writer.name("tiktok_url");
      this.nullableStringAdapter.toJson(writer, value_.getTiktokUrl());
      writer.name("linkedin_url");
      this.nullableStringAdapter.toJson(writer, value_.getLinkedinUrl());
      writer.name("strava_url");
      this.nullableStringAdapter.toJson(writer, value_.getStravaUrl());
      writer.name("website_url");
      this.nullableStringAdapter.toJson(writer, value_.getWebsiteUrl());
      writer.name("type");
      this.stringAdapter.toJson(writer, value_.getType());
      writer.name("coaches");
      // Nested coaches go through the list adapter, which passes each element to the Coach adapter
      // that Moshi supplied.
      this.coachesAdapter.toJson(writer, value_.getCoaches());
      writer.name("is_visible_in_meetourcoaches");
      this.isVisibleInMeetOurCoachesAdapter.toJson(writer, value_.isVisibleInMeetOurCoaches());
      writer.endObject();
   }

   /**
    * Labels the adapter in logs and debugging output as GeneratedJsonAdapter(Coach).
    */
   @Override
   public String toString() {
      // 27 is the exact result length: 21 characters for "GeneratedJsonAdapter(", 5 for "Coach"
      // and 1 for ")".
      byte capacity = 27;
      String result = (new StringBuilder(capacity)).append("GeneratedJsonAdapter(").append("Coach").append(')').toString();
      Intrinsics.checkNotNullExpressionValue(result, "StringBuilder(capacity).…builderAction).toString()");
      return result;
   }
}
