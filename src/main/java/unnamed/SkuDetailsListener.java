package unnamed;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.SkuDetails;

import java.util.List;

/**
 * Receives the billing result together with the SKU details list from a query.
 */
public interface SkuDetailsListener {

  /** Called with the result of a SKU details query and the received details. */
  void onSkuDetailsResponse(BillingResult billingResult,
      List<SkuDetails> skuDetailsList);
}
