/*
 * Supplies the free session flow's UseCases. create ignores its NavOptions and returns whatever
 * createUseCases on the injected factory gives, calling it once per create.
 */
package pelsanor.connect;

import kotlin.jvm.internal.Intrinsics;
import unnamed.ActivityComponent;
import unnamed.FeatureComponentFactory;
import unnamed.NavOptions;
import unnamed.UseCases;

/**
 * Provides the deep-linked free session flow (device check, connection, session), built by its
 * dependencies.
 */
public final class FreeSessionNavigatorProvider extends ActivityComponent<UseCases> {
    public final FeatureComponentFactory dependencies;

    public FreeSessionNavigatorProvider(FeatureComponentFactory dependencies) {
        // Rejects a null factory as soon as the object is built, instead of at the first create.
        Intrinsics.checkNotNullParameter(dependencies, "dependencies");
        this.dependencies = dependencies;
    }

    @Override
    public UseCases create(NavOptions navOptions) {
        return this.dependencies.createUseCases();
    }
}
