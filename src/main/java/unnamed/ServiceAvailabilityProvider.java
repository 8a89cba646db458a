/*
 * Publishes one combined stream of device scan results: direct scan results joined with the list
 * from a merger built on the same provider and scheduler. The stream is built lazily on the first
 * getAvailableServices call, then kept, so every later call returns the same Observable. share()
 * lets all subscribers use a single upstream subscription, which starts with the first subscriber.
 */
package unnamed;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;
import kotlin.collections.CollectionsKt;
import kotlin.LazyKt;
import kotlin.Lazy;
import io.reactivex.functions.BiFunction;
import io.reactivex.Observable;
import io.reactivex.Scheduler;
import io.reactivex.schedulers.Schedulers;

public final class ServiceAvailabilityProvider implements AvailableServicesProvider {
  public final ScanResultsProvider scanResultsProvider;
  public final Scheduler scheduler;
  public final ScanResultsMerger serviceStatusProvider;
  public final Lazy availableServicesDelegate;

  public ServiceAvailabilityProvider(ScanResultsProvider scanResultsProvider,
      Scheduler scheduler) {
    Intrinsics.checkNotNullParameter(scanResultsProvider, "scanResultsProvider");
    Intrinsics.checkNotNullParameter(scheduler, "scheduler");
    this.scanResultsProvider = scanResultsProvider;
    this.scheduler = scheduler;
    // The injected scheduler reaches only this merger; the combined stream below subscribes both
    // sources on Schedulers.io().
    this.serviceStatusProvider = new ScanResultsMerger(scanResultsProvider, scheduler);
    this.availableServicesDelegate = LazyKt.lazy(new
        Function0<Observable<List<DeviceScanResult>>>() {
          @Override
          public final Observable<List<DeviceScanResult>> invoke() {
            // combineLatest emits nothing until both sources have emitted once, then re-emits
            // whenever either one changes, pairing it with the other's latest list.
            Observable<List<DeviceScanResult>> observable = Observable.combineLatest(
                getScanResultsProvider(ServiceAvailabilityProvider.this)
                    .getScanResults().subscribeOn(
                        Schedulers.io()), getServiceStatusProvider(ServiceAvailabilityProvider.this)
                        .getScanResultsList().subscribeOn(Schedulers.io()),
                (BiFunction) (new BiFunction<List<?
                    extends DeviceScanResult>, List<? extends DeviceScanResult>, List<?
                    extends DeviceScanResult>>() {
                  public final List<DeviceScanResult> apply(List<? extends DeviceScanResult> services, List<? extends DeviceScanResult> serviceStatuses) {
                    Intrinsics.checkNotNullParameter(services, "");
                    Intrinsics.checkNotNullParameter(serviceStatuses, "");
                    // Concatenates, with scan results first and merger results after; entries
                    // present in both lists appear twice.
                    return CollectionsKt.plus(services, serviceStatuses);
                  }
                })).share();
            return observable;
          }
        });
  }

  /**
   * Static accessors let the anonymous lazy initializer reach the fields through the outer
   * instance.
   */
  public static final ScanResultsMerger getServiceStatusProvider(ServiceAvailabilityProvider provider) {
    return provider.serviceStatusProvider;
  }

  public static final ScanResultsProvider getScanResultsProvider(ServiceAvailabilityProvider provider) {
    return provider.scanResultsProvider;
  }

  @Override
  public Observable<List<DeviceScanResult>> getAvailableServices() {
    // Triggers the lazy initializer on first access; later calls return the cached Observable.
    Object value = this.availableServicesDelegate.getValue();
    Intrinsics.checkNotNullExpressionValue(value, "<get-availableServices>(...)");
    return (Observable) value;
  }

}
