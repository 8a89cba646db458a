/*
 * Stand-in for Google Play Billing's SkuDetails (com.android.billingclient:billing), which no
 * registry serves here. The store's details of one product id, as PlayStoreStandIn lists it.
 */
package com.android.billingclient.api;

/**
 * Unlike the library's SkuDetails, which is parsed from JSON and also gives price text, title and
 * description, this stub holds four fields and keeps getSku and getType package-private.
 */
public final class SkuDetails {
    private final String sku;
    private final String type;
    private final long priceAmountMicros;
    private final String priceCurrencyCode;

    SkuDetails(String sku, String type, long priceAmountMicros, String priceCurrencyCode) {
        this.sku = sku;
        this.type = type;
        this.priceAmountMicros = priceAmountMicros;
        this.priceCurrencyCode = priceCurrencyCode;
    }

    String getSku() {
        return sku;
    }

    String getType() {
        return type;
    }

    public long getPriceAmountMicros() {
        return priceAmountMicros;
    }

    public String getPriceCurrencyCode() {
        return priceCurrencyCode;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof SkuDetails)) return false;
        SkuDetails details = (SkuDetails) other;
        return sku.equals(details.sku) && type.equals(details.type)
                && priceAmountMicros == details.priceAmountMicros
                && priceCurrencyCode.equals(details.priceCurrencyCode);
    }

    @Override
    public int hashCode() {
        return ((sku.hashCode() * 31 + type.hashCode()) * 31 + Long.hashCode(priceAmountMicros)) * 31
                + priceCurrencyCode.hashCode();
    }

    @Override
    public String toString() {
        return "SkuDetails(sku=" + sku + ", type=" + type + ", priceAmountMicros=" + priceAmountMicros
                + ", priceCurrencyCode=" + priceCurrencyCode + ")";
    }
}
