/*
 * Immutable value holding the six fields of an account-creation request, with @Json annotations
 * mapping each constructor parameter to its snake_case JSON key. The constructor rejects null for
 * every String field, so a built instance never holds null. equals, hashCode and toString cover
 * all six fields in declaration order, and copy builds a fresh instance through the same checked
 * constructor.
 */
package pelsanor.connect.web.createuser;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

import kotlin.jvm.internal.Intrinsics;

/**
 * With generateAdapter set, Moshi looks up the adapter class named after this type plus
 * JsonAdapter, which is CreateAccountRequestJsonAdapter in this package, rather than reflecting
 * over fields.
 */
@JsonClass(
   generateAdapter = true
)
public final class CreateAccountRequest {
   /**
    * As a plain int this can never be null, yet the adapter still requires the client_id key to be
    * present.
    */
   public final int clientId;
   public final String clientSecret;
   public final String firstName;
   public final String lastName;
   public final String email;
   public final String password;

   public final int getClientId() {
      return this.clientId;
   }

   public final String getClientSecret() {
      return this.clientSecret;
   }

   public final String getFirstName() {
      return this.firstName;
   }

   public final String getLastName() {
      return this.lastName;
   }

   public final String getEmail() {
      return this.email;
   }

   public final String getPassword() {
      return this.password;
   }

   /**
    * If any String argument is null, checkNotNullParameter throws and names the offending
    * parameter. clientId needs no check.
    */
   public CreateAccountRequest(@Json(name = "client_id") int clientId, @Json(name = "client_secret") String clientSecret, @Json(name = "first_name") String firstName, @Json(name = "last_name") String lastName, @Json(name = "email") String email, @Json(name = "password") String password) {
      Intrinsics.checkNotNullParameter(clientSecret, "clientSecret");
      Intrinsics.checkNotNullParameter(firstName, "firstName");
      Intrinsics.checkNotNullParameter(lastName, "lastName");
      Intrinsics.checkNotNullParameter(email, "email");
      Intrinsics.checkNotNullParameter(password, "password");
      this.clientId = clientId;
      this.clientSecret = clientSecret;
      this.firstName = firstName;
      this.lastName = lastName;
      this.email = email;
      this.password = password;
   }

   public final CreateAccountRequest copy(@Json(name = "client_id") int clientId, @Json(name = "client_secret") String clientSecret, @Json(name = "first_name") String firstName, @Json(name = "last_name") String lastName, @Json(name = "email") String email, @Json(name = "password") String password) {
      Intrinsics.checkNotNullParameter(clientSecret, "clientSecret");
      Intrinsics.checkNotNullParameter(firstName, "firstName");
      Intrinsics.checkNotNullParameter(lastName, "lastName");
      Intrinsics.checkNotNullParameter(email, "email");
      Intrinsics.checkNotNullParameter(password, "password");
      return new CreateAccountRequest(clientId, clientSecret, firstName, lastName, email, password);
   }

   @Override
   public boolean equals(Object o) {
      if (this != o) {
         if (o instanceof CreateAccountRequest) {
            CreateAccountRequest request = (CreateAccountRequest)o;
            // The strings are compared with areEqual, which tolerates null, though the constructor
            // already rules null out.
            if (this.clientId == request.clientId && Intrinsics.areEqual(this.clientSecret, request.clientSecret) && Intrinsics.areEqual(this.firstName, request.firstName) && Intrinsics.areEqual(this.lastName, request.lastName) && Intrinsics.areEqual(this.email, request.email) && Intrinsics.areEqual(this.password, request.password)) {
               return true;
            }

            return false;
         }

         return false;
      } else {
         return true;
      }
   }

   @Override
   public int hashCode() {
      // Fields are folded with the 31 multiplier in declaration order, and int overflow wraps
      // silently. Example: clientId 2 with every string "a" (hash 97) gives 2*31+97 = 159, then
      // 5026, 155903, 4833090 and finally 149825887.
      return ((((this.clientId * 31 + this.clientSecret.hashCode()) * 31 + this.firstName.hashCode()) * 31 + this.lastName.hashCode()) * 31 + this.email.hashCode()) * 31 + this.password.hashCode();
   }

   @Override
   public String toString() {
      return "CreateAccountRequest(clientId=" + this.clientId + ", clientSecret=" + this.clientSecret + ", firstName=" + this.firstName + ", lastName=" + this.lastName + ", email=" + this.email + ", password=" + this.password + ")";
   }
}
