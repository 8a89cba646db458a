/*
 * Pairs an API object with its options so the pair can serve as a key in hash-based collections.
 * The constructor computes g14.b over both fields once and stores it, and hashCode returns that
 * stored number. equals compares both fields through g14.a, so any change to how either field is
 * compared should stay in step with how the stored number is computed.
 */
package unnamed;

import androidx.annotation.NonNull;

public final class ApiKey<O extends da.d> {
   @NonNull
   public final da<O> api;
   @NonNull
   public final O options;
   public final int protoHandler;

   public ApiKey(@androidx.annotation.NonNull da<O> api, @NonNull O apiOptions) {
      this.api = api;
      this.options = apiOptions;
      // This is computed once here because both inputs are final, so hashCode can return it
      // without recomputing.
      this.protoHandler = g14.b(api, apiOptions);
   }

   @androidx.annotation.NonNull
   public static <O extends da.d> ApiKey<O> of(@androidx.annotation.NonNull da<O> api, @NonNull O apiOptions) {
      return new ApiKey<>(api, apiOptions);
   }

   @androidx.annotation.NonNull
   public final String getApiName() {
      return this.api.c();
   }

   @Override
   public final boolean equals(@androidx.annotation.NonNull Object object) {
      if (object == null) {
         return false;
      } else if (object == this) {
         return true;
      } else if (!(object instanceof ApiKey)) {
         return false;
      } else {
         ApiKey other = (ApiKey)object;
         return g14.a(this.api, other.api) && g14.a(this.options, other.options);
      }
   }

   @Override
   public final int hashCode() {
      return this.protoHandler;
   }
}
