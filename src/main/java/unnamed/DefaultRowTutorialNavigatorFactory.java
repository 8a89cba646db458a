/*
 * Builds a TutorialVideoUrlHolder whose URL provider reads the row tutorials service from the
 * app's web services.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class DefaultRowTutorialNavigatorFactory implements RowTutorialNavigatorFactory {

    public final AppServices webServiceFactory;

    @Override
    public TutorialVideoUrlHolder create() {
        // Each call builds a new holder and a new provider. Only webServiceFactory is kept between
        // calls.
        return new TutorialVideoUrlHolder(new DefaultRowTutorialVideoUrlProvider(this.webServiceFactory.getRowTutorialsService()));
    }

    public DefaultRowTutorialNavigatorFactory(AppServices webServiceFactory) {
        Intrinsics.checkNotNullParameter(webServiceFactory, "webServiceFactory");
        this.webServiceFactory = webServiceFactory;
    }
}
