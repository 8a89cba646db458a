/*
 * Declares a Retrofit endpoint that fetches products for a target, and the value classes its
 * response is decoded into. Companion.create derives a client from a base Retrofit by adding
 * ResultCallAdapterFactory and a Moshi converter. Each call to products issues GET /api/products
 * with a target query and resumes its Continuation with a Result4 that holds a list of Product. A
 * Product carries a Google product id, a subscribe URL and a list of Price entries, each a
 * currency string with an int amount. Both classes have final fields and compare by all of them.
 */
package pelsanor.connect.web.billing;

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
import unnamed.ResultCallAdapterFactory;
import unnamed.Result4;

public interface ProductsService {
  /**
   * Shared stateless factory instance; call COMPANION.create(retrofit) to get a working client.
   */
  Companion COMPANION = Companion.INSTANCE;

  /**
   * Because the path starts with a slash, Retrofit resolves it against the root of the base URL
   * and drops any path the base URL has. target is sent as ?target=value, and Retrofit leaves the
   * parameter out when target is null. For example, target "web" requests
   * /api/products?target=web.
   */
  @GET("/api/products")
  Object products(@Query("target") String target, Continuation<? super Result4<? extends List<Product>>> continuation);

  @JsonClass(generateAdapter = true)
  final class Product {
    public final String googleProductId;
    public final String subscribeUrl;
    public final List<Price> stripePrices;

    public Product(@Json(name = "google_product_id") String googleProductId,
        @Json(name = "subscribe_url") String subscribeUrl, @Json(name = "stripe_prices") List<Price> stripePrices) {
      this.googleProductId = googleProductId;
      this.subscribeUrl = subscribeUrl;
      this.stripePrices = stripePrices;
    }

    public final String getGoogleProductId() {
      return googleProductId;
    }

    public final List<Price> getStripePrices() {
      return stripePrices;
    }

    public final String getSubscribeUrl() {
      return subscribeUrl;
    }

    /**
     * Builds a fresh Product only from the arguments; nothing is taken from this instance, so
     * every field must be passed.
     */
    public final Product copy(@Json(name = "google_product_id") String googleProductId,
        @Json(name = "subscribe_url") String subscribeUrl, @Json(name = "stripe_prices") List<Price> stripePrices) {
      return new Product(googleProductId, subscribeUrl, stripePrices);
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
      if (!Objects.equals(googleProductId, product.googleProductId)) {
        return false;
      }
      if (!Objects.equals(subscribeUrl, product.subscribeUrl)) {
        return false;
      }
      if (!Objects.equals(stripePrices, product.stripePrices)) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      // Folds the three field hashes together with multiplier 31, in declaration order, over the
      // same fields that equals compares.
      return (googleProductId.hashCode() * 31 + subscribeUrl.hashCode()) * 31 + stripePrices.hashCode();
    }

    @Override
    public String toString() {
      return "Product(googleProductId=" + googleProductId + ", subscribeUrl=" + subscribeUrl + ", stripePrices="
          + stripePrices + ")";
    }

    /**
     * One element of stripe_prices, read by Moshi through
     * ProductsService_Product_PriceJsonAdapter.
     */
    @JsonClass(generateAdapter = true)
    public static final class Price {
      public final String currency;
      public final int amountCents;

      public Price(@Json(name = "currency") String currency, @Json(name = "amount_cents") int amountCents) {
        this.currency = currency;
        this.amountCents = amountCents;
      }

      public final int getAmountCents() {
        return amountCents;
      }

      public final String getCurrency() {
        return currency;
      }

      public final Price copy(@Json(name = "currency") String currency, @Json(name = "amount_cents") int amountCents) {
        return new Price(currency, amountCents);
      }

      @Override
      public boolean equals(Object o) {
        if (this == o) {
          return true;
        }
        if (!(o instanceof Price)) {
          return false;
        }
        Price price = (Price) o;
        if (!Objects.equals(currency, price.currency)) {
          return false;
        }
        return amountCents == price.amountCents;
      }

      @Override
      public int hashCode() {
        // Example: currency "a" hashes to 97, so amountCents 500 gives 97 * 31 + 500 = 3507.
        return currency.hashCode() * 31 + amountCents;
      }

      @Override
      public String toString() {
        return "Price(currency=" + currency + ", amountCents=" + amountCents + ")";
      }
    }
  }

  final class Companion {
    public static final Companion INSTANCE = new Companion();

    /**
     * newBuilder starts from the base Retrofit's settings and extends them, so the base instance
     * is left as it was. This Moshi registers no custom adapters, so Product and Price are read
     * only through the adapter classes their annotations point to.
     */
    public final ProductsService create(Retrofit baseRetrofit) {
      return baseRetrofit.newBuilder().addCallAdapterFactory(ResultCallAdapterFactory.create())
          .addConverterFactory(MoshiConverterFactory.create(new Moshi.Builder().build())).build()
          .create(ProductsService.class);
    }
  }

  final class DefaultImpls {
    // Bit 0 of the mask selects the default target.
    public static Object productsWithDefaults(ProductsService service, String target, Continuation continuation,
        int mask, Object superCall) {
      // A non-null superCall ends the call here, before any request is made.
      if (superCall != null) {
        throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: products");
      }
      // Example: mask 1 sends "pelsanor_connect" whatever target holds, mask 0 sends target
      // unchanged, and higher bits are ignored.
      return service.products((mask & 1) != 0 ? "pelsanor_connect" : target, continuation);
    }
  }
}
