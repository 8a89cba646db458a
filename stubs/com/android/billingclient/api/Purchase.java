/*
 * Stand-in for Google Play Billing's Purchase (com.android.billingclient:billing), which no registry
 * serves here. A snapshot of one purchase that the stand-in Play Store (PlayStoreStandIn) holds.
 */
package com.android.billingclient.api;

import java.util.ArrayList;
import java.util.List;

/**
 * Unlike the library's Purchase, which is built from the store's JSON and signature, this stub
 * holds only a token, product ids and an acknowledged flag, and equals and toString use just
 * those.
 */
public final class Purchase {
    private final String purchaseToken;
    private final ArrayList<String> skus;
    private final boolean acknowledged;

    Purchase(String purchaseToken, List<String> skus, boolean acknowledged) {
        this.purchaseToken = purchaseToken;
        this.skus = new ArrayList<>(skus);
        this.acknowledged = acknowledged;
    }

    public String getPurchaseToken() {
        return purchaseToken;
    }

    public ArrayList<String> getSkus() {
        return new ArrayList<>(skus);
    }

    public boolean isAcknowledged() {
        return acknowledged;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof Purchase)) return false;
        Purchase purchase = (Purchase) other;
        return purchaseToken.equals(purchase.purchaseToken) && skus.equals(purchase.skus)
                && acknowledged == purchase.acknowledged;
    }

    @Override
    public int hashCode() {
        return (purchaseToken.hashCode() * 31 + skus.hashCode()) * 31 + (acknowledged ? 1 : 0);
    }

    @Override
    public String toString() {
        return "Purchase(skus=" + skus + ", acknowledged=" + acknowledged + ")";
    }
}
