/*
 * Reads and writes AuthenticationResult as a JSON object with the keys "access_token",
 * "refresh_token" and "expires_in". Each field goes through an adapter obtained once from the
 * Moshi instance in the constructor and reused on every call. Reading gathers the fields in any
 * order, ignores unknown keys, rejects a null value at once and a missing key after the object
 * ends, then calls the constructor, which computes the expiry time. Writing emits the three keys
 * in fixed order and never writes the computed expiry.
 */
package pelsanor.connect.web.authentication;

import java.io.IOException;

import com.squareup.moshi.JsonDataException;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.internal.Util;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.Moshi;

import java.util.Objects;

import unnamed.AccessToken;
import kotlin.jvm.internal.Intrinsics;
import unnamed.RefreshToken;
import kotlin.collections.SetsKt;

public final class AuthenticationResultJsonAdapter extends JsonAdapter<AuthenticationResult> {
   /**
    * The order in this list gives the indices selectName returns: 0 for access_token, 1 for
    * refresh_token, 2 for expires_in.
    */
   public final JsonReader.Options options;
   public final JsonAdapter<AccessToken> accessTokenAdapter;
   public final JsonAdapter<RefreshToken> refreshTokenAdapter;
   public final JsonAdapter<Long> expiresInSecondsAdapter;

   public AuthenticationResultJsonAdapter(Moshi moshi) {
      Intrinsics.checkNotNullParameter(moshi, "moshi");
      JsonReader.Options options = JsonReader.Options.of(new String[]{"access_token", "refresh_token", "expires_in"});
      Intrinsics.checkNotNullExpressionValue(options, "of(\"access_token\", \"refr…ken\",\n      \"expires_in\")");
      this.options = options;
      JsonAdapter adapter = moshi.adapter(AccessToken.class, SetsKt.emptySet(), "accessToken");
      Intrinsics.checkNotNullExpressionValue(adapter, "moshi.adapter(AccessToke…mptySet(), \"accessToken\")");
      this.accessTokenAdapter = adapter;
      adapter = moshi.adapter(RefreshToken.class, SetsKt.emptySet(), "refreshToken");
      Intrinsics.checkNotNullExpressionValue(adapter, "moshi.adapter(RefreshTok…ptySet(), \"refreshToken\")");
      this.refreshTokenAdapter = adapter;
      // Long.TYPE asks for the adapter of primitive long; it still yields boxed Long values, which
      // is why the field is typed JsonAdapter<Long>.
      adapter = moshi.adapter(Long.TYPE, SetsKt.emptySet(), "expiresInSeconds");
      Intrinsics.checkNotNullExpressionValue(adapter, "moshi.adapter(Long::clas…      \"expiresInSeconds\")");
      this.expiresInSecondsAdapter = adapter;
   }

   @Override
   public AuthenticationResult fromJson(JsonReader reader) throws IOException {
      Intrinsics.checkNotNullParameter(reader, "reader");
      reader.beginObject();
      AccessToken accessToken = null;
      RefreshToken refreshToken = null;
      // Boxed so that null can mean "key not seen yet" while 0 stays a valid lifetime.
      Long expiresInSeconds = null;

      while(reader.hasNext()) {
         // A result of -1 means the current key is not in options.
         switch(reader.selectName(this.options)) {
         case -1:
            // Skipping both the name and the value lets a payload carry extra fields without
            // failing.
            reader.skipName();
            reader.skipValue();
            break;
         case 0:
            // A repeated key overwrites the earlier value, so only its last occurrence counts.
            accessToken = this.accessTokenAdapter.fromJson(reader);
            if(accessToken == null) {
               // The first argument is the Kotlin property name and the second the JSON key, so
               // the error message can name both.
               JsonDataException exception = Util.unexpectedNull("accessToken", "access_token", reader);
               Intrinsics.checkNotNullExpressionValue(exception, "unexpectedNull(\"accessTo…, \"access_token\", reader)");
               throw exception;
            }
            break;
         case 1:
            refreshToken = this.refreshTokenAdapter.fromJson(reader);
            if(refreshToken == null) {
               JsonDataException exception = Util.unexpectedNull("refreshToken", "refresh_token", reader);
               Intrinsics.checkNotNullExpressionValue(exception, "unexpectedNull(\"refreshT… \"refresh_token\", reader)");
               throw exception;
            }
            break;
         // This is the last branch, so the missing break simply falls through to the end of the
         // loop.
         case 2:
            expiresInSeconds = this.expiresInSecondsAdapter.fromJson(reader);
            if(expiresInSeconds == null) {
               JsonDataException exception = Util.unexpectedNull("expiresInSeconds", "expires_in", reader);
               Intrinsics.checkNotNullExpressionValue(exception, "unexpectedNull(\"expiresI…s\", \"expires_in\", reader)");
               throw exception;
            }
         }
      }

      // Consumes the closing brace; the missing-key checks below come after so that every key has
      // been read first.
      reader.endObject();
      // Checks run in field order and stop at the first absent field, so an empty object reports
      // only access_token.
      if(accessToken == null) {
         JsonDataException exception = Util.missingProperty("accessToken", "access_token", reader);
         Intrinsics.checkNotNullExpressionValue(exception, "missingProperty(\"accessT…ken\",\n            reader)");
         throw exception;
      } else if(refreshToken == null) {
         JsonDataException exception = Util.missingProperty("refreshToken", "refresh_token", reader);
         Intrinsics.checkNotNullExpressionValue(exception, "missingProperty(\"refresh…ken\",\n            reader)");
         throw exception;
      } else if(expiresInSeconds == null) {
         JsonDataException exception = Util.missingProperty("expiresInSeconds", "expires_in", reader);
         Intrinsics.checkNotNullExpressionValue(exception, "missingProperty(\"expires…    \"expires_in\", reader)");
         throw exception;
      } else {
         // Unboxing cannot meet null here because that case was rejected just above; the
         // constructor then reads the clock and toggle, so expiresAt reflects the parse time.
         return new AuthenticationResult(accessToken, refreshToken, expiresInSeconds.longValue());
      }
   }

   @Override
   public void toJson(JsonWriter writer, AuthenticationResult value_) throws IOException {
      Intrinsics.checkNotNullParameter(writer, "writer");
      Objects.requireNonNull(value_, "value_ was null! Wrap in .nullSafe() to write nullable values.");
      writer.beginObject();
      writer.name("access_token");
      this.accessTokenAdapter.toJson(writer, value_.getAccessToken());
      writer.name("refresh_token");
      this.refreshTokenAdapter.toJson(writer, value_.getRefreshToken());
      writer.name("expires_in");
      // Writes the raw expiresInSeconds, not the floored lifetime or expiresAt, so reading the
      // output back computes a new expiry from the time of that read.
      this.expiresInSecondsAdapter.toJson(writer, Long.valueOf(value_.getExpiresInSeconds()));
      writer.endObject();
   }

   @Override
   public String toString() {
      // A capacity of 42 is exact: 21 characters for "GeneratedJsonAdapter(", 20 for the class
      // name and 1 for ")".
      StringBuilder builder = new StringBuilder(42);
      builder.append("GeneratedJsonAdapter(").append("AuthenticationResult");
      builder.append(')');
      String result = builder.toString();
      Intrinsics.checkNotNullExpressionValue(result, "StringBuilder(capacity).…builderAction).toString()");
      return result;
   }
}
