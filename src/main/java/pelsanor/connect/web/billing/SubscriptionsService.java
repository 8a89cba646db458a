/*
 * Defines a Retrofit GET of /api/me/subscriptions with a target query; the result arrives through
 * the Continuation as a Result4 holding a list of Subscription. Companion.create builds the client
 * with ResultCallAdapterFactory and a Moshi that turns the source strings google, apple and stripe
 * into the Source enum. It then wraps that client, together with the given PermissionsTracker, in
 * PermissionsTrackingSubscriptionsService, and callers receive the wrapper. Each Subscription
 * holds a long expiry, a boolean flag, a Product with its permission strings, and a Source.
 */
package pelsanor.connect.web.billing;

import com.squareup.moshi.FromJson;
import com.squareup.moshi.ToJson;
import retrofit2.Retrofit;
import retrofit2.converter.moshi.MoshiConverterFactory;
import retrofit2.http.GET;
import retrofit2.http.Query;
import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;
import com.squareup.moshi.Moshi;

import java.util.List;
import java.util.Objects;

import kotlin.coroutines.Continuation;
import unnamed.PermissionsTracker;
import unnamed.PermissionsTrackingSubscriptionsService;
import unnamed.ResultCallAdapterFactory;
import unnamed.Result4;

public interface SubscriptionsService {
  Companion COMPANION = Companion.INSTANCE;

  /**
   * The leading slash makes the path resolve against the base URL's root; a null target leaves the
   * query parameter out.
   */
  @GET("/api/me/subscriptions")
  Object fetchSubscriptions(@Query("target") String target,
      Continuation<? super Result4<? extends List<Subscription>>> continuation);

  /**
   * The annotation makes Moshi load SubscriptionsService_SubscriptionJsonAdapter for this class,
   * and that adapter requires all four keys when reading.
   */
  @JsonClass(generateAdapter = true)
  final class Subscription {
    public final long expiresAtMillis;
    public final boolean canUseProduct;
    public final Product product;
    public final Source source;

    public Subscription(@Json(name = "expires_at_millis") long expiresAtMillis,
        @Json(name = "can_use_product") boolean canUseProduct, @Json(name = "product") Product product,
        @Json(name = "source") Source source) {
      this.expiresAtMillis = expiresAtMillis;
      this.canUseProduct = canUseProduct;
      this.product = product;
      this.source = source;
    }

    public final boolean getCanUseProduct() {
      return canUseProduct;
    }

    public final long getExpiresAtMillis() {
      return expiresAtMillis;
    }

    public final Product getProduct() {
      return product;
    }

    public final Subscription copy(@Json(name = "expires_at_millis") long expiresAtMillis,
        @Json(name = "can_use_product") boolean canUseProduct, @Json(name = "product") Product product,
        @Json(name = "source") Source source) {
      return new Subscription(expiresAtMillis, canUseProduct, product, source);
    }

    public final Source getSource() {
      return source;
    }

    @Override
    public boolean equals(Object o) {
      if (this == o) {
        return true;
      }
      if (!(o instanceof Subscription)) {
        return false;
      }
      Subscription subscription = (Subscription) o;
      if (expiresAtMillis != subscription.expiresAtMillis) {
        return false;
      }
      if (canUseProduct != subscription.canUseProduct) {
        return false;
      }
      if (!Objects.equals(product, subscription.product)) {
        return false;
      }
      // Enum constants are singletons, so identity comparison is enough for source.
      return source == subscription.source;
    }

    @Override
    public int hashCode() {
      // Example: expiresAtMillis 1000 hashes to 1000, times 31 gives 31000, and canUseProduct true
      // adds 1. The product and source hashes are then folded in, each after a further
      // multiplication by 31.
      int result = Long.hashCode(expiresAtMillis) * 31;
      return ((result + (canUseProduct ? 1 : 0)) * 31 + product.hashCode()) * 31 + source.hashCode();
    }

    @Override
    public String toString() {
      return "Subscription(expiresAtMillis=" + expiresAtMillis + ", canUseProduct=" + canUseProduct + ", product="
          + product + ", source=" + source + ")";
    }

    @JsonClass(generateAdapter = true)
    public static final class Product {
      /**
       * Permission strings read from the permissions key; equals and hashCode delegate to the
       * list.
       */
      public final List<String> permissions;

      public Product(@Json(name = "permissions") List<String> permissions) {
        this.permissions = permissions;
      }

      public final List<String> getPermissions() {
        return permissions;
      }

      public final Product copy(@Json(name = "permissions") List<String> permissions) {
        return new Product(permissions);
      }

      @Override
      public boolean equals(Object o) {
        if (this == o) {
          return true;
        }
        if (!(o instanceof Product)) {
          return false;
        }
        Product product = (Product) o;
        if (!Objects.equals(permissions, product.permissions)) {
          return false;
        }
        return true;
      }

      @Override
      public int hashCode() {
        return permissions.hashCode();
      }

      @Override
      public String toString() {
        return "Product(permissions=" + permissions + ")";
      }
    }

    /**
     * With the Moshi from Companion.create, the strings google, apple and stripe map to these
     * three constants in that order.
     */
    public enum Source {
      GooglePlayStore,
      AppleAppStore,
      Stripe
    }
  }

  final class Companion {
    public static final Companion INSTANCE = new Companion();

    public final SubscriptionsService create(Retrofit baseRetrofit, PermissionsTracker permissionsTracker) {
      // Moshi registers the anonymous object as an adapter through its @FromJson and @ToJson
      // methods, converting between Source and its JSON string form.
      SubscriptionsService service = baseRetrofit.newBuilder().addCallAdapterFactory(ResultCallAdapterFactory.create())
          .addConverterFactory(MoshiConverterFactory.create(new Moshi.Builder().add(new Object() {
            @FromJson
            public final Subscription.Source fromJson(String json) {
              // Matching is exact and case-sensitive. Any other text reaches the
              // IllegalStateException below, so one unknown source stops the decoding of the
              // response.
              switch (json) {
                case "google":
                  return Subscription.Source.GooglePlayStore;
                case "apple":
                  return Subscription.Source.AppleAppStore;
                case "stripe":
                  return Subscription.Source.Stripe;
              }
              throw new IllegalStateException("Unknown source: \"" + json + "\"");
            }

            @ToJson
            public final String toJson(Subscription.Source source) {
              // Writing a Source through this Moshi always throws, so the converter built here can
              // read a Subscription but cannot write one.
              throw new IllegalStateException("Not supported");
            }
          }).build())).build()
          .create(SubscriptionsService.class);
      // Callers get the wrapper rather than the raw Retrofit service, with the tracker passed in
      // alongside it.
      return new PermissionsTrackingSubscriptionsService(service, permissionsTracker);
    }
  }

  final class DefaultImpls {
    // Bit 0 of the mask selects the default target.
    public static Object fetchSubscriptionsWithDefaults(SubscriptionsService service, String target,
        Continuation continuation, int mask, Object superCall) {
      // Any non-null superCall ends the call here, before a request is sent.
      if (superCall != null) {
        throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: fetchSubscriptions");
      }
      // Example: mask 1 sends "pelsanor_connect" whatever target holds, mask 0 passes target
      // through, and higher bits are ignored.
      return service.fetchSubscriptions((mask & 1) != 0 ? "pelsanor_connect" : target, continuation);
    }
  }
}
