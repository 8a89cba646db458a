/*
 * Value holder that pairs a billing result with the purchases it reports. Equality, hashing and
 * text are all built from both fields. The billing result is required, while the list may be null.
 */
package unnamed;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class PurchasesUpdatedEvent {
    public final BillingResult billingResult;
    public final List<Purchase> purchasesList;

    public PurchasesUpdatedEvent(BillingResult billingResult, List<? extends Purchase> purchasesList) {
        Intrinsics.checkNotNullParameter(billingResult, "billingResult");
        this.billingResult = billingResult;
        // The list is stored by reference as given. The unchecked cast only widens its element
        // type.
        this.purchasesList = (List<Purchase>) purchasesList;
    }

    @Override
    public int hashCode() {
        // The hash is 31 times the result's hash plus the list's hash, with 0 for a null list.
        // This matches equals, which compares the same two fields.
        int result = billingResult.hashCode() * 31;
        List<Purchase> list = purchasesList;
        return result + (list== null? 0 : list.hashCode());
    }

    @Override
    public String toString() {
        return "PurchasesUpdatedEvent(billingResult=" + this.billingResult + ", purchasesList=" + this.purchasesList + ')';
    }

    @Override
    public boolean equals(Object obj) {
        // The same reference is equal at once. Otherwise the other object must be a
        // PurchasesUpdatedEvent whose billing result and list are both equal, and two null lists
        // count as equal.
        if (this != obj) {
            if (obj instanceof PurchasesUpdatedEvent) {
                PurchasesUpdatedEvent event = (PurchasesUpdatedEvent)obj;
                if(Intrinsics.areEqual(this.billingResult, event.billingResult)) {
                    if(Intrinsics.areEqual(this.purchasesList, event.purchasesList)) {
                        return true;
                    }
                }
            }

            return false;
        }
        return true;
    }

    public final List<Purchase> getPurchases() {
        return this.purchasesList;
    }

    public final BillingResult getBillingResult() {
        return this.billingResult;
    }
}
