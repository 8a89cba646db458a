/*
 * Fetches heart rate zones for the account held by a WebServiceSource. Each fetch reads that
 * source's service factory and account, opens a session for the account, and passes the coroutine
 * continuation to a new WebHeartRateZoneDataProvider.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import arrow.core.Option;
import kotlin.coroutines.Continuation;

/**
 * Fetches the user's heart rate zone data from the web service.
 */
public final class PollingResultSource implements StatsFetcher {
    public final WebServiceSource webServiceSource;

    public PollingResultSource(
        WebServiceSource webServiceSource) {

        this.webServiceSource = webServiceSource;
    }

    @Override
    public Object fetch(Continuation<? super Result4<? extends Option<HeartRateZones>>> continuation) {
        AppServices webServiceFactory = WebServiceSource.access$getWebServiceFactory$p(this.webServiceSource);
        UserId accountStore = WebServiceSource.access$getAccountStore$p(this.webServiceSource);
        // A null account throws NullPointerException here, before any session is opened.
        Intrinsics.checkNotNull(accountStore);
        ServiceContainer sessionService = webServiceFactory.sessionFor(accountStore);
        // Returns whatever the suspend call returns: either the result or the coroutine suspension
        // marker. A new provider and session lookup are made on every call.
        return new WebHeartRateZoneDataProvider(sessionService.getUserAccountSession())
            .fetch(continuation);
    }
}
