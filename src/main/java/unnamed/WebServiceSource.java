/*
 * Builds the heart rate zones flow scene for one account. create passes two factories to
 * ZonesFlowScene. The overview factory gives each overview scene a view model provider that reads
 * zones through a StreamingResultSource. The slider factory gives each configure scene a
 * PollingResultSource for reading, a saver bound to the account's session and a new main-thread
 * coroutine scope. Both sources read this object's account and service factory each time they
 * fetch.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

/**
 * Responsible for providing zone configuration scenes that require interaction with a
 * web-service.
 */
public final class WebServiceSource implements HeartRateZonesNavigatorFactory {
    public final UserId accountStore;
    public final AppServices webServiceFactory;

    public WebServiceSource(
        UserId accountStore,
        AppServices webServiceFactory
    ) {
        // accountStore is not checked; a null account fails later, when a fetch runs or a
        // configure scene is created.
        Intrinsics.checkNotNullParameter(webServiceFactory, "webServiceFactory");
        this.accountStore = accountStore;
        this.webServiceFactory = webServiceFactory;
    }

    /**
     * Static accessors used by the result sources and by the anonymous factories below.
     */
    public static final UserId access$getAccountStore$p(WebServiceSource $this) {
        return $this.accountStore;
    }

    public static final AppServices access$getWebServiceFactory$p(WebServiceSource $this) {
        return $this.webServiceFactory;
    }

    @Override
    public ZonesFlowScene create() {
        // The third argument to ZonesFlowScene is passed as null.
        return new ZonesFlowScene(
                new ZonesOverviewSceneFactory() {
                    @Override
                    public ZonesOverviewScene create(
                        final ZonesOverviewScene.ZonesOverviewListener listener,
                        OptionSelectListener params
                    ) {
                        Intrinsics.checkNotNullParameter(listener, "listener");
                        return new ZonesOverviewScene(
                            new DefaultZonesOverviewViewModelProvider(
                                new StreamingResultSource(WebServiceSource.this)),
                            listener, params);
                    }
                },
                new ConfigureSliderSceneFactory() {
                    @Override
                    public ConfigureSliderScene create(
                        ConfigureSliderScene.Listener listener,
                        OptionSelectListener params
                    ) {
                        Intrinsics.checkNotNullParameter(listener, "listener");
                        // The account check and session lookup for the saver run when the scene is
                        // created, so a null account throws NullPointerException here.
                        PollingResultSource resultSource = new PollingResultSource(WebServiceSource.this);
                        AppServices webServiceFactory = WebServiceSource.access$getWebServiceFactory$p(WebServiceSource.this);
                        UserId accountStore = WebServiceSource.access$getAccountStore$p(WebServiceSource.this);
                        Intrinsics.checkNotNull(accountStore);
                        // Each configure scene gets its own MainScope, which uses a SupervisorJob
                        // on the main dispatcher.
                        return new ConfigureSliderScene(
                            resultSource,
                                new WebHeartRateZoneDataSaver(
                                    webServiceFactory.sessionFor(accountStore).getUserAccountSession()),
                            listener, params, kotlinx.coroutines.CoroutineScopeKt.MainScope());
                    }
                }, null);
    }
}
