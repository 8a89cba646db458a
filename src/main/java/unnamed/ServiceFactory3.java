package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class ServiceFactory3 implements RowTutorialNavigatorFactory {

    public final AppServices webServiceFactory;

    @Override
    public TutorialVideoUrlHolder create() {
        return new TutorialVideoUrlHolder(new DefaultRowTutorialVideoUrlProvider(this.webServiceFactory.getRowTutorialsService()));
    }

    public ServiceFactory3(AppServices webServiceFactory) {
        Intrinsics.checkNotNullParameter(webServiceFactory, "webServiceFactory");
        this.webServiceFactory = webServiceFactory;
    }
}
