/*
 * Immutable pair of a billing result and the purchases returned with it, with value equality,
 * hashing and a readable toString over both fields.
 */
package unnamed;

import com.android.billingclient.api.Purchase;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class PurchasesResult {
    public final com.android.billingclient.api.BillingResult billingResult;
    public final List<Purchase> purchasesList;

    @SuppressWarnings("unchecked")
    public PurchasesResult(com.android.billingclient.api.BillingResult billingResult, List<? extends Purchase> purchasesList) {
        Intrinsics.checkNotNullParameter(billingResult, "billingResult");
        Intrinsics.checkNotNullParameter(purchasesList, "purchasesList");
        this.billingResult = billingResult;
        // The cast only narrows the wildcard type; the field holds the same list object that was
        // passed in.
        this.purchasesList = (List<Purchase>) purchasesList;
    }

    public final com.android.billingclient.api.BillingResult getBillingResult() {
        return this.billingResult;
    }

    public final List<Purchase> getPurchasesList() {
        return this.purchasesList;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PurchasesResult)) {
            return false;
        }
        PurchasesResult purchasesResult = (PurchasesResult) obj;
        // Two results are equal when both the billing results and the purchase lists are equal by
        // equals; areEqual also treats two nulls as equal.
        return Intrinsics.areEqual(this.billingResult, purchasesResult.billingResult) && Intrinsics.areEqual(this.purchasesList, purchasesResult.purchasesList);
    }

    @Override
    public int hashCode() {
        com.android.billingclient.api.BillingResult billingResult = this.billingResult;
        // Example: a billing-result hash of 2 and a list hash of 5 give 2 * 31 + 5 = 67. A null
        // field would count as 0, although the constructor rejects nulls.
        int i = (billingResult != null ? billingResult.hashCode() : 0) * 31;
        List<Purchase> list = this.purchasesList;
        return i + (list != null ? list.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "PurchasesResult(billingResult=" + this.billingResult + ", purchasesList=" + this.purchasesList + ")";
    }
}
