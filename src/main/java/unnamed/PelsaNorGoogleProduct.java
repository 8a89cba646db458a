/*
 * Product backed by a Play Billing SkuDetails, with its price worked out once in the constructor.
 * Equality, hash code and the string form depend only on skuDetails.
 */
package unnamed;

import com.android.billingclient.api.SkuDetails;

import java.util.Currency;

import pelsanor.connect.billing.Product;
import kotlin.jvm.internal.Intrinsics;

public final class PelsaNorGoogleProduct implements Product {
   public final SkuDetails skuDetails;
   public final Price price;

   public PelsaNorGoogleProduct(SkuDetails skuDetails) {
      Intrinsics.checkNotNullParameter(skuDetails, "skuDetails");
      this.skuDetails = skuDetails;
      // Dividing micros by 10000 gives hundredths of the currency unit, truncated; e.g. 4990000
      // micros becomes 499.
      int amount = (int)(skuDetails.getPriceAmountMicros() / 10000.0D);
      // Currency.getInstance throws IllegalArgumentException for a currency code it does not
      // recognize.
      Currency currency = Currency.getInstance(skuDetails.getPriceCurrencyCode());
      Intrinsics.checkNotNullExpressionValue(currency, "getInstance(skuDetails.priceCurrencyCode)");
      this.price = new Price(amount, currency);
   }

   @Override
   public Price getPrice() {
      return this.price;
   }

   public final SkuDetails getSkuDetails() {
      return this.skuDetails;
   }

   @Override
   public boolean equals(Object other) {
      if(this == other) {
         return true;
      } else if(!(other instanceof PelsaNorGoogleProduct)) {
         return false;
      } else {
         PelsaNorGoogleProduct product = (PelsaNorGoogleProduct)other;
         return Intrinsics.areEqual(this.skuDetails, product.skuDetails);
      }
   }

   @Override
   public int hashCode() {
      return this.skuDetails.hashCode();
   }

   @Override
   public String toString() {
      return "PelsaNorGoogleProduct(skuDetails=" + this.skuDetails + ")";
   }
}
