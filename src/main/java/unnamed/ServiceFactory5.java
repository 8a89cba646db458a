/*
 * Provider-based factory that builds a new ConnectService on each get call, reading the context,
 * name and size from their providers at that moment. create and the constructor only store the
 * providers, and newInstance builds a service directly from plain values.
 */
package unnamed;

import android.content.Context;

public final class ServiceFactory5 implements TypedDelegate<ConnectService> {
    public final InstanceProvider<Context> contextProvider;
    public final InstanceProvider<String> nameProvider;
    public final InstanceProvider<Integer> sizeProvider;

    public ServiceFactory5(InstanceProvider<Context> contextProvider, InstanceProvider<String> nameProvider, InstanceProvider<Integer> sizeProvider) {
        this.contextProvider = contextProvider;
        this.nameProvider = nameProvider;
        this.sizeProvider = sizeProvider;
    }

    public static ServiceFactory5 create(InstanceProvider<Context> contextProvider, InstanceProvider<String> nameProvider, InstanceProvider<Integer> sizeProvider) {
        return new ServiceFactory5(contextProvider, nameProvider, sizeProvider);
    }

    public static ConnectService newInstance(Context context, String str, int i) {
        return new ConnectService(context, str, i);
    }

    @Override
    public ConnectService get() {
        // intValue unboxes the size, so a null Integer from sizeProvider throws
        // NullPointerException here.
        return newInstance(this.contextProvider.get(), this.nameProvider.get(), this.sizeProvider.get().intValue());
    }
}
