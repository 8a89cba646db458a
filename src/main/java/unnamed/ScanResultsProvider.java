/*
 * Source of an Observable of device scan results. FACTORY exposes the single
 * ScanResultsProviderFactory, whose merge rejects a null Iterable and combines the given providers
 * into one MergedScanResultsProvider.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import io.reactivex.Observable;

public interface ScanResultsProvider {
  ScanResultsProvider.ScanResultsProviderFactory FACTORY =
          ScanResultsProvider.ScanResultsProviderFactory.INSTANCE;

  Observable<DeviceScanResult> getScanResults();

  public static final class ScanResultsProviderFactory {
      public static final ScanResultsProvider.ScanResultsProviderFactory INSTANCE = new ScanResultsProvider.ScanResultsProviderFactory();

      public final ScanResultsProvider merge(Iterable<? extends ScanResultsProvider> delegates) {
          Intrinsics.checkNotNullParameter(delegates, "delegates");
          return new MergedScanResultsProvider(delegates);
      }
  }
}
