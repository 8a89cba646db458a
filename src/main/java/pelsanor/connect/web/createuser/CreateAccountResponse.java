/*
 * Immutable value for an account-creation response, with @Json mapping the constructor parameters
 * to JSON keys. userName reads from "nickname" and emailAddress from "email", so the Java names
 * and the wire keys differ for those two. The constructor and copy check every field for null
 * except stravaAccessToken. equals, hashCode and toString all handle a null stravaAccessToken
 * without throwing.
 */
package pelsanor.connect.web.createuser;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

import kotlin.jvm.internal.Intrinsics;

@JsonClass(
   generateAdapter = true
)
public final class CreateAccountResponse {
   public final String id;
   public final String firstName;
   public final String lastName;
   public final String userName;
   public final String emailAddress;
   /**
    * The only field allowed to be null; the constructor and copy skip the check for it.
    */
   public final String stravaAccessToken;

   public final String getId() {
      return this.id;
   }

   public final String getFirstName() {
      return this.firstName;
   }

   public final String getLastName() {
      return this.lastName;
   }

   public final String getUserName() {
      return this.userName;
   }

   public final String getEmailAddress() {
      return this.emailAddress;
   }

   public final String getStravaAccessToken() {
      return this.stravaAccessToken;
   }

   /**
    * Throws, naming the parameter, if any argument other than stravaAccessToken is null.
    */
   public CreateAccountResponse(@Json(name = "id") String id, @Json(name = "first_name") String firstName, @Json(name = "last_name") String lastName, @Json(name = "nickname") String userName, @Json(name = "email") String emailAddress, @Json(name = "strava_access_token") String stravaAccessToken) {
      Intrinsics.checkNotNullParameter(id, "id");
      Intrinsics.checkNotNullParameter(firstName, "firstName");
      Intrinsics.checkNotNullParameter(lastName, "lastName");
      Intrinsics.checkNotNullParameter(userName, "userName");
      Intrinsics.checkNotNullParameter(emailAddress, "emailAddress");
      this.id = id;
      this.firstName = firstName;
      this.lastName = lastName;
      this.userName = userName;
      this.emailAddress = emailAddress;
      this.stravaAccessToken = stravaAccessToken;
   }

   public final CreateAccountResponse copy(@Json(name = "id") String id, @Json(name = "first_name") String firstName, @Json(name = "last_name") String lastName, @Json(name = "nickname") String userName, @Json(name = "email") String emailAddress, @Json(name = "strava_access_token") String stravaAccessToken) {
      Intrinsics.checkNotNullParameter(id, "id");
      Intrinsics.checkNotNullParameter(firstName, "firstName");
      Intrinsics.checkNotNullParameter(lastName, "lastName");
      Intrinsics.checkNotNullParameter(userName, "userName");
      Intrinsics.checkNotNullParameter(emailAddress, "emailAddress");
      return new CreateAccountResponse(id, firstName, lastName, userName, emailAddress, stravaAccessToken);
   }

   @Override
   public boolean equals(Object o) {
      if (this != o) {
         if (o instanceof CreateAccountResponse) {
            CreateAccountResponse response = (CreateAccountResponse)o;
            // areEqual treats two null tokens as equal, and a null token against a non-null one as
            // different.
            if (Intrinsics.areEqual(this.id, response.id) && Intrinsics.areEqual(this.firstName, response.firstName) && Intrinsics.areEqual(this.lastName, response.lastName) && Intrinsics.areEqual(this.userName, response.userName) && Intrinsics.areEqual(this.emailAddress, response.emailAddress) && Intrinsics.areEqual(this.stravaAccessToken, response.stravaAccessToken)) {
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
      // The first five fields are folded with the 31 multiplier. The trailing *31 makes room for
      // the token term added next.
      int hash = ((((this.id.hashCode() * 31 + this.firstName.hashCode()) * 31 + this.lastName.hashCode()) * 31 + this.userName.hashCode()) * 31 + this.emailAddress.hashCode()) * 31;
      // A null token contributes 0 instead of calling hashCode on null.
      return hash + (this.stravaAccessToken == null ? 0 : this.stravaAccessToken.hashCode());
   }

   @Override
   public String toString() {
      // A null token prints as the text "null".
      return "CreateAccountResponse(id=" + this.id + ", firstName=" + this.firstName + ", lastName=" + this.lastName + ", userName=" + this.userName + ", emailAddress=" + this.emailAddress + ", stravaAccessToken=" + this.stravaAccessToken + ")";
   }
}
