/*
 * Stand-in for Google Play Billing's SkuDetailsParams (com.android.billingclient:billing), which no
 * registry serves here: which product ids of which type a details query asks for.
 */
package com.android.billingclient.api;

import java.util.ArrayList;
import java.util.List;

/**
 * In the library getSkuType and getSkusList are public; in this stub both getters are
 * package-private, and the list getter is named getSkus.
 */
public final class SkuDetailsParams {
    private final String skuType;
    private final List<String> skus;

    private SkuDetailsParams(String skuType, List<String> skus) {
        this.skuType = skuType;
        this.skus = skus;
    }

    String getSkuType() {
        return skuType;
    }

    List<String> getSkus() {
        return skus;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public static final class Builder {
        private String skuType;
        private List<String> skus;

        private Builder() {
        }

        public Builder setType(String skuType) {
            this.skuType = skuType;
            return this;
        }

        public Builder setSkusList(List<String> skus) {
            this.skus = new ArrayList<>(skus);
            return this;
        }

        public SkuDetailsParams build() {
            if (skuType == null) throw new IllegalArgumentException("SKU type must be set");
            if (skus == null) throw new IllegalArgumentException("SKU list must be set");
            return new SkuDetailsParams(skuType, skus);
        }
    }
}
