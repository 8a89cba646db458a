/*
 * Combines several ScanResultsProvider streams into one Observable that emits every delegate's
 * scan results as they arrive. The delegate streams are read once in the constructor and merged,
 * and getScanResults returns that same merged Observable on each call.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;
import io.reactivex.Observable;

public final class MergedScanResultsProvider implements ScanResultsProvider {
   public final Iterable<ScanResultsProvider> delegates;
   public final Observable<DeviceScanResult> scanResults;

   public MergedScanResultsProvider(Iterable<? extends ScanResultsProvider> providers) {
      this.delegates = (Iterable<ScanResultsProvider>) providers;
      // Presized to the provider count, or to 10 when the Iterable is not a Collection.
      Collection results = new ArrayList(CollectionsKt.collectionSizeOrDefault(providers, 10));

      for(Object delegate : providers) {
         results.add(((ScanResultsProvider)delegate).getScanResults());
      }

      Observable merged = Observable.merge((Iterable)results);
      Intrinsics.checkNotNullExpressionValue(merged, "merge(delegates.map { it.scanResults })");
      this.scanResults = merged;
   }

   @Override
   public Observable<DeviceScanResult> getScanResults() {
      return this.scanResults;
   }
}
