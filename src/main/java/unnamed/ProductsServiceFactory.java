/*
 * Builds a ProductsService on the account Retrofit. BillingServices wraps it in its
 * productsService lazy, which runs this function the first time the lazy's value is read.
 */
package unnamed;

import pelsanor.connect.web.billing.ProductsService;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

public final class ProductsServiceFactory extends Lambda<ProductsService> implements Function0<ProductsService> {
    public final ServiceContainer serviceContainer;

    public ProductsServiceFactory(ServiceContainer serviceContainer) {
        super(0);
        this.serviceContainer = serviceContainer;
    }

    @Override
    public final ProductsService invoke() {
        return ProductsService.COMPANION.create(ServiceContainer.getAccountRetrofit(this.serviceContainer));
    }
}
