/*
 * Converts between CreateAccountRequest and a JSON object keyed client_id, client_secret,
 * first_name, last_name, email and password. The constructor resolves an int adapter and a single
 * String adapter from the Moshi instance. fromJson reads keys in any order into nullable locals,
 * fails fast on an explicit null and skips unknown keys. Once the object is closed, it fails on
 * the first required key that never appeared. toJson writes the six keys in the same fixed order,
 * so a round trip keeps every value but not the input's key order or extra keys.
 */
package pelsanor.connect.web.createuser;

import java.io.IOException;

import com.squareup.moshi.JsonDataException;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.internal.Util;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.Moshi;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.SetsKt;

public final class CreateAccountRequestJsonAdapter extends JsonAdapter<CreateAccountRequest> {
   /**
    * Positions in this list are the case numbers used in fromJson, so adding or reordering a key
    * means updating the switch to match.
    */
   public final JsonReader.Options options;
   /**
    * Built from Integer.TYPE, the primitive int adapter. Its result is boxed so that null can mark
    * an absent key until parsing ends.
    */
   public final JsonAdapter<Integer> intAdapter;
   /**
    * One String adapter serves all five string fields, since none of them accepts null.
    */
   public final JsonAdapter<String> stringAdapter;

   public CreateAccountRequestJsonAdapter(Moshi moshi) {
      Intrinsics.checkNotNullParameter(moshi, "moshi");
      JsonReader.Options options = JsonReader.Options.of("client_id", "client_secret", "first_name", "last_name", "email", "password");
      Intrinsics.checkNotNullExpressionValue(options, "of(\"client_id\", \"client_…me\", \"email\", \"password\")");
      this.options = options;
      JsonAdapter adapter = moshi.adapter(Integer.TYPE, SetsKt.emptySet(), "clientId");
      Intrinsics.checkNotNullExpressionValue(adapter, "moshi.adapter(Int::class…, emptySet(), \"clientId\")");
      this.intAdapter = adapter;
      adapter = moshi.adapter(String.class, SetsKt.emptySet(), "clientSecret");
      Intrinsics.checkNotNullExpressionValue(adapter, "moshi.adapter(String::cl…(),\n      \"clientSecret\")");
      this.stringAdapter = adapter;
   }

   @Override
   public CreateAccountRequest fromJson(JsonReader reader) throws IOException {
      Intrinsics.checkNotNullParameter(reader, "reader");
      reader.beginObject();
      // Each local starts null, which doubles as the marker for a key not yet seen.
      Integer clientId = null;
      String clientSecret = null;
      String firstName = null;
      String lastName = null;
      String email = null;
      String password = null;

      while(reader.hasNext()) {
         // Unknown keys return -1 and stay unread, so skipName then skipValue drop them.
         // {"client_id":1,"extra":true,...} parses as if extra were absent.
         switch(reader.selectName(this.options)) {
         case -1:
            reader.skipName();
            reader.skipValue();
            break;
         case 0:
            clientId = this.intAdapter.fromJson(reader);
            // This is reached when the JSON value is null. A non-numeric value instead fails
            // inside the int adapter itself.
            if (clientId == null) {
               JsonDataException exception = Util.unexpectedNull("clientId", "client_id", reader);
               Intrinsics.checkNotNullExpressionValue(exception, "unexpectedNull(\"clientId…     \"client_id\", reader)");
               throw exception;
            }
            break;
         case 1:
            clientSecret = this.stringAdapter.fromJson(reader);
            if (clientSecret == null) {
               JsonDataException exception = Util.unexpectedNull("clientSecret", "client_secret", reader);
               Intrinsics.checkNotNullExpressionValue(exception, "unexpectedNull(\"clientSe… \"client_secret\", reader)");
               throw exception;
            }
            break;
         case 2:
            firstName = this.stringAdapter.fromJson(reader);
            if (firstName == null) {
               JsonDataException exception = Util.unexpectedNull("firstName", "first_name", reader);
               Intrinsics.checkNotNullExpressionValue(exception, "unexpectedNull(\"firstNam…    \"first_name\", reader)");
               throw exception;
            }
            break;
         case 3:
            lastName = this.stringAdapter.fromJson(reader);
            if (lastName == null) {
               JsonDataException exception = Util.unexpectedNull("lastName", "last_name", reader);
               Intrinsics.checkNotNullExpressionValue(exception, "unexpectedNull(\"lastName…     \"last_name\", reader)");
               throw exception;
            }
            break;
         case 4:
            email = this.stringAdapter.fromJson(reader);
            if (email == null) {
               JsonDataException exception = Util.unexpectedNull("email", "email", reader);
               Intrinsics.checkNotNullExpressionValue(exception, "unexpectedNull(\"email\", …ail\",\n            reader)");
               throw exception;
            }
            break;
         case 5:
            // In every case a duplicate key overwrites the earlier value, so the last occurrence
            // wins.
            password = this.stringAdapter.fromJson(reader);
            if (password == null) {
               JsonDataException exception = Util.unexpectedNull("password", "password", reader);
               Intrinsics.checkNotNullExpressionValue(exception, "unexpectedNull(\"password…      \"password\", reader)");
               throw exception;
            }
         }
      }

      reader.endObject();
      // Checks run in field order and throw on the first gap, so {"email":"x"} alone reports
      // client_id as missing.
      if (clientId == null) {
         JsonDataException exception = Util.missingProperty("clientId", "client_id", reader);
         Intrinsics.checkNotNullExpressionValue(exception, "missingProperty(\"clientId\", \"client_id\", reader)");
         throw exception;
      }

      // Unboxed only after the null check above, to match the constructor's primitive int.
      int clientIdValue = clientId;
      if (clientSecret == null) {
         JsonDataException exception = Util.missingProperty("clientSecret", "client_secret", reader);
         Intrinsics.checkNotNullExpressionValue(exception, "missingProperty(\"clientS…ret\",\n            reader)");
         throw exception;
      } else if (firstName == null) {
         JsonDataException exception = Util.missingProperty("firstName", "first_name", reader);
         Intrinsics.checkNotNullExpressionValue(exception, "missingProperty(\"firstName\", \"first_name\", reader)");
         throw exception;
      } else if (lastName == null) {
         JsonDataException exception = Util.missingProperty("lastName", "last_name", reader);
         Intrinsics.checkNotNullExpressionValue(exception, "missingProperty(\"lastName\", \"last_name\", reader)");
         throw exception;
      } else if (email == null) {
         JsonDataException exception = Util.missingProperty("email", "email", reader);
         Intrinsics.checkNotNullExpressionValue(exception, "missingProperty(\"email\", \"email\", reader)");
         throw exception;
      } else if (password == null) {
         JsonDataException exception = Util.missingProperty("password", "password", reader);
         Intrinsics.checkNotNullExpressionValue(exception, "missingProperty(\"password\", \"password\", reader)");
         throw exception;
      } else {
         // Every local is non-null at this point, so the constructor's own null checks cannot fail
         // here.
         return new CreateAccountRequest(clientIdValue, clientSecret, firstName, lastName, email, password);
      }
   }

   @Override
   public void toJson(JsonWriter writer, CreateAccountRequest value_) throws IOException {
      Intrinsics.checkNotNullParameter(writer, "writer");
      Objects.requireNonNull(value_, "value_ was null! Wrap in .nullSafe() to write nullable values.");
      writer.beginObject();
      writer.name("client_id");
      // getClientId returns an int, which is boxed to Integer for the adapter. No field can be
      // null, so every key is always written.
      this.intAdapter.toJson(writer, value_.getClientId());
      writer.name("client_secret");
      this.stringAdapter.toJson(writer, value_.getClientSecret());
      writer.name("first_name");
      this.stringAdapter.toJson(writer, value_.getFirstName());
      writer.name("last_name");
      this.stringAdapter.toJson(writer, value_.getLastName());
      writer.name("email");
      this.stringAdapter.toJson(writer, value_.getEmail());
      writer.name("password");
      this.stringAdapter.toJson(writer, value_.getPassword());
      writer.endObject();
   }

   @Override
   public String toString() {
      // Capacity 42 is the exact length: a 21-character prefix, the 20-character type name and the
      // closing parenthesis.
      String name = new StringBuilder(42).append("GeneratedJsonAdapter(").append("CreateAccountRequest").append(')')
            .toString();
      Intrinsics.checkNotNullExpressionValue(name, "StringBuilder(capacity).…builderAction).toString()");
      return name;
   }
}
