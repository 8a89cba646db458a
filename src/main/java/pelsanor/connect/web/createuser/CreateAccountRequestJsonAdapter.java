package pelsanor.connect.web.createuser;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.Moshi;

import java.util.Objects;

import unnamed.AppException2;
import unnamed.JsonWriter;
import unnamed.Sets;
import unnamed.Util;
import unnamed.Intrinsics;

/**
 * Reads and writes CreateAccountRequest. All six keys are required and none may be null.
 */
public final class CreateAccountRequestJsonAdapter extends JsonAdapter<CreateAccountRequest> {
   public final JsonReader.Options options;
   public final JsonAdapter<Integer> intAdapter;
   public final JsonAdapter<String> stringAdapter;

   public CreateAccountRequestJsonAdapter(Moshi moshi) {
      Intrinsics.g(moshi, "moshi");
      // This order must match the case numbers in fromJson, from client_id at 0 through password
      // at 5.
      JsonReader.Options options = JsonReader.Options.of("client_id", "client_secret", "first_name", "last_name", "email", "password");
      Intrinsics.f(options, "of(\"client_id\", \"client_…me\", \"email\", \"password\")");
      this.options = options;
      // Integer.TYPE asks for the primitive int adapter. fromJson still holds the value as a boxed
      // Integer, so an absent key stays distinct from 0.
      JsonAdapter adapter = moshi.adapter(Integer.TYPE, Sets.d(), "clientId");
      Intrinsics.f(adapter, "moshi.adapter(Int::class…, emptySet(), \"clientId\")");
      this.intAdapter = adapter;
      // One string adapter serves all five string keys, even though it is requested under the name
      // "clientSecret" only.
      adapter = moshi.adapter(String.class, Sets.d(), "clientSecret");
      Intrinsics.f(adapter, "moshi.adapter(String::cl…(),\n      \"clientSecret\")");
      this.stringAdapter = adapter;
   }

   @Override
   public CreateAccountRequest fromJson(JsonReader reader) {
      Intrinsics.g(reader, "reader");
      reader.b();
      Integer clientId = null;
      String clientSecret = null;
      String firstName = null;
      String lastName = null;
      String email = null;
      String password = null;

      // A repeated key overwrites its earlier value, so the last occurrence wins. A null for any
      // key throws immediately, before later keys are read.
      while(reader.f()) {
         switch(reader.C(this.options)) {
         case -1:
            reader.H();
            reader.K();
            break;
         case 0:
            clientId = this.intAdapter.fromJson(reader);
            if (clientId == null) {
               AppException2 exception = Util.w("clientId", "client_id", reader);
               Intrinsics.f(exception, "unexpectedNull(\"clientId…     \"client_id\", reader)");
               throw exception;
            }
            break;
         case 1:
            clientSecret = this.stringAdapter.fromJson(reader);
            if (clientSecret == null) {
               AppException2 exception = Util.w("clientSecret", "client_secret", reader);
               Intrinsics.f(exception, "unexpectedNull(\"clientSe… \"client_secret\", reader)");
               throw exception;
            }
            break;
         case 2:
            firstName = this.stringAdapter.fromJson(reader);
            if (firstName == null) {
               AppException2 exception = Util.w("firstName", "first_name", reader);
               Intrinsics.f(exception, "unexpectedNull(\"firstNam…    \"first_name\", reader)");
               throw exception;
            }
            break;
         case 3:
            lastName = this.stringAdapter.fromJson(reader);
            if (lastName == null) {
               AppException2 exception = Util.w("lastName", "last_name", reader);
               Intrinsics.f(exception, "unexpectedNull(\"lastName…     \"last_name\", reader)");
               throw exception;
            }
            break;
         case 4:
            email = this.stringAdapter.fromJson(reader);
            if (email == null) {
               AppException2 exception = Util.w("email", "email", reader);
               Intrinsics.f(exception, "unexpectedNull(\"email\", …ail\",\n            reader)");
               throw exception;
            }
            break;
         case 5:
            password = this.stringAdapter.fromJson(reader);
            if (password == null) {
               AppException2 exception = Util.w("password", "password", reader);
               Intrinsics.f(exception, "unexpectedNull(\"password…      \"password\", reader)");
               throw exception;
            }
         }
      }

      reader.d();
      // Keys are checked in order and the first missing one throws, so it is the only one
      // reported. The throw also keeps the unboxing below from meeting null.
      if (clientId == null) {
         AppException2 exception = Util.o("clientId", "client_id", reader);
         Intrinsics.f(exception, "missingProperty(\"clientId\", \"client_id\", reader)");
         throw exception;
      }

      int clientIdValue = clientId;
      if (clientSecret == null) {
         AppException2 exception = Util.o("clientSecret", "client_secret", reader);
         Intrinsics.f(exception, "missingProperty(\"clientS…ret\",\n            reader)");
         throw exception;
      } else if (firstName == null) {
         AppException2 exception = Util.o("firstName", "first_name", reader);
         Intrinsics.f(exception, "missingProperty(\"firstName\", \"first_name\", reader)");
         throw exception;
      } else if (lastName == null) {
         AppException2 exception = Util.o("lastName", "last_name", reader);
         Intrinsics.f(exception, "missingProperty(\"lastName\", \"last_name\", reader)");
         throw exception;
      } else if (email == null) {
         AppException2 exception = Util.o("email", "email", reader);
         Intrinsics.f(exception, "missingProperty(\"email\", \"email\", reader)");
         throw exception;
      } else if (password == null) {
         AppException2 exception = Util.o("password", "password", reader);
         Intrinsics.f(exception, "missingProperty(\"password\", \"password\", reader)");
         throw exception;
      } else {
         return new CreateAccountRequest(clientIdValue, clientSecret, firstName, lastName, email, password);
      }
   }

   @Override
   public void toJson(JsonWriter writer, CreateAccountRequest value_) {
      Intrinsics.g(writer, "writer");
      // A null value is rejected with NullPointerException. Callers writing nullable values must
      // wrap the adapter, as the message says.
      Objects.requireNonNull(value_, "value_ was null! Wrap in .nullSafe() to write nullable values.");
      writer.c();
      // All six keys, client_secret and password included, are always written in this fixed order.
      writer.l("client_id");
      this.intAdapter.toJson(writer, value_.getClientId());
      writer.l("client_secret");
      this.stringAdapter.toJson(writer, value_.getClientSecret());
      writer.l("first_name");
      this.stringAdapter.toJson(writer, value_.getFirstName());
      writer.l("last_name");
      this.stringAdapter.toJson(writer, value_.getLastName());
      writer.l("email");
      this.stringAdapter.toJson(writer, value_.getEmail());
      writer.l("password");
      this.stringAdapter.toJson(writer, value_.getPassword());
      writer.g();
   }

   @Override
   public String toString() {
      // Capacity 42 is the exact length: 21 for "GeneratedJsonAdapter(", 20 for the class name and
      // 1 for ')'.
      String name = new StringBuilder(42).append("GeneratedJsonAdapter(").append("CreateAccountRequest").append(')')
            .toString();
      Intrinsics.f(name, "StringBuilder(capacity).…builderAction).toString()");
      return name;
   }
}
