/*
 * Implements BundleStore by passing every call, with the same arguments, straight to the
 * ContextProvider given at construction and returning its result as received. It holds no state of
 * its own, so behavior on null names, duplicates or failures is whatever the delegate does.
 */
package unnamed;

import android.os.Bundle;

import java.util.List;
import java.util.Map;

public final class ForwardingAppMeasurement implements BundleStore {
    /**
     * Set once in the constructor and not null-checked; a null delegate fails with
     * NullPointerException on the first forwarded call.
     */
    public final ContextProvider delegate;

    public ForwardingAppMeasurement(ContextProvider contextProvider) {
        this.delegate = contextProvider;
    }

    @Override
    public final int getCount(String name) {
        return this.delegate.getCount(name);
    }

    @Override
    public final String getId() {
        return this.delegate.getId();
    }

    @Override
    public final List<Bundle> getBundles(String name, String prefix) {
        return this.delegate.getBundles(name, prefix);
    }

    /**
     * includeInternal is passed through untouched.
     */
    @Override
    public final Map<String, Object> getProperties(String name, String prefix, boolean includeInternal) {
        return this.delegate.getProperties(name, prefix, includeInternal);
    }

    @Override
    public final String getName() {
        return this.delegate.getName();
    }

    @Override
    public final long getTimestamp() {
        return this.delegate.getTimestamp();
    }

    @Override
    public final String getSource() {
        return this.delegate.getSource();
    }

    @Override
    public final void putBundle(Bundle bundle) {
        this.delegate.putBundle(bundle);
    }

    @Override
    public final void remove(String name) {
        this.delegate.remove(name);
    }

    @Override // unnamed.BundleStore
    public final void clearKey(String name) {
        this.delegate.clearKey(name);
    }

    @Override
    public final String getOwner() {
        return this.delegate.getOwner();
    }

    /**
     * Argument order is kept as received: origin, then name, then bundle.
     */
    @Override
    public final void putEntry(String origin, String name, Bundle bundle) {
        this.delegate.putEntry(origin, name, bundle);
    }

    @Override
    public final void updateEntry(String origin, String name, Bundle bundle) {
        this.delegate.updateEntry(origin, name, bundle);
    }
}
