package unnamed;

import java.util.List;

public final class ServiceAvailabilityProvider implements AvailableServicesProvider {
  public final ScanResultsProvider scanResultsProvider;
  public final Scheduler4 scheduler;
  public final ScanResultsMerger serviceStatusProvider;
  public final Lazy availableServicesDelegate;

  public ServiceAvailabilityProvider(ScanResultsProvider scanResultsProvider,
      Scheduler4 scheduler) {
    Intrinsics.checkNotNullParameter(scanResultsProvider, "scanResultsProvider");
    Intrinsics.checkNotNullParameter(scheduler, "scheduler");
    this.scanResultsProvider = scanResultsProvider;
    this.scheduler = scheduler;
    this.serviceStatusProvider = new ScanResultsMerger(scanResultsProvider, scheduler);
    this.availableServicesDelegate = LazyKt.lazy(new
        Function0<Observable2<List<ScanResult2>>>() {
          @Override
          public final Observable2<List<ScanResult2>> invoke() {
            Observable2<List<ScanResult2>> observable = Observable2.combineLatest(
                getScanResultsProvider(ServiceAvailabilityProvider.this)
                    .getScanResults().subscribeOn(
                        CollectionsKt2.io()), getServiceStatusProvider(ServiceAvailabilityProvider.this)
                        .getScanResultsList().subscribeOn(CollectionsKt2.io()),
                (BiFunction) (new BiFunction<List<?
                    extends ScanResult2>, List<? extends ScanResult2>, List<?
                    extends ScanResult2>>() {
                  public final List<ScanResult2> apply(List<? extends ScanResult2> services, List<? extends ScanResult2> serviceStatuses) {
                    Intrinsics.checkNotNullParameter(services, "");
                    Intrinsics.checkNotNullParameter(serviceStatuses, "");
                    return CollectionsKt.plus(services, serviceStatuses);
                  }
                })).share();
            return observable;
          }
        });
  }

  public static final ScanResultsMerger getServiceStatusProvider(ServiceAvailabilityProvider provider) {
    return provider.serviceStatusProvider;
  }

  public static final ScanResultsProvider getScanResultsProvider(ServiceAvailabilityProvider provider) {
    return provider.scanResultsProvider;
  }

  @Override
  public Observable2<List<ScanResult2>> getAvailableServices() {
    Object value = this.availableServicesDelegate.getValue();
    Intrinsics.checkNotNullExpressionValue(value, "<get-availableServices>(...)");
    return (Observable2) value;
  }

}
