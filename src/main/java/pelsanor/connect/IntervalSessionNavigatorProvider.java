/*
 * Supplies the interval session flow's DeviceNavigatorController. create ignores its NavOptions
 * and returns whatever buildSession on the injected DeviceServices gives, calling it once per
 * create.
 */
package pelsanor.connect;

import kotlin.jvm.internal.Intrinsics;
import unnamed.ActivityComponent;
import unnamed.DeviceNavigatorController;
import unnamed.DeviceServices;
import unnamed.NavOptions;

/**
 * Provides the deep-linked interval session flow (device check, plan, session), built by its
 * dependencies.
 */
public final class IntervalSessionNavigatorProvider extends ActivityComponent<DeviceNavigatorController> {
    public final DeviceServices dependencies;

    public IntervalSessionNavigatorProvider(DeviceServices dependencies) {
        // Rejects null DeviceServices as soon as the object is built, instead of at the first
        // create.
        Intrinsics.checkNotNullParameter(dependencies, "dependencies");
        this.dependencies = dependencies;
    }

    @Override
    public DeviceNavigatorController create(NavOptions navOptions) {
        return this.dependencies.buildSession();
    }
}
