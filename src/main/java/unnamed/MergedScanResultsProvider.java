package unnamed;

import java.util.ArrayList;
import java.util.Collection;

/**
 * Exposes one scan result stream built from several providers.
 */
public final class MergedScanResultsProvider implements ScanResultsProvider {
   public final Iterable<ScanResultsProvider> delegates;
   public final Observable2<ScanResult2> scanResults;

   /**
    * Each delegate's getScanResults is called once, here; later changes to the delegates iterable
    * don't affect the merged stream.
    */
   public MergedScanResultsProvider(Iterable<? extends ScanResultsProvider> providers) {
      this.delegates = (Iterable<ScanResultsProvider>) providers;
      Collection results = new ArrayList(CollectionUtils.collectionSizeOrDefault(providers, 10));

      for(Object delegate : providers) {
         results.add(((ScanResultsProvider)delegate).getScanResults());
      }

      Observable2 merged = Observable2.merge((Iterable)results);
      Intrinsics.checkNotNullExpressionValue(merged, "merge(delegates.map { it.scanResults })");
      this.scanResults = merged;
   }

   @Override
   public Observable2<ScanResult2> getScanResults() {
      return this.scanResults;
   }
}
