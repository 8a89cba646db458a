/*
 * Implements MeasurementProxy by forwarding every override straight to one BundleStore, with no
 * checks, caching or changes to arguments or results. The superclass is built with null, so all
 * behaviour shown here comes from the delegate. Changing what a call does means changing the
 * BundleStore method it maps to.
 */
package unnamed;

import android.os.Bundle;

import java.util.List;
import java.util.Map;

/**
 * Adapter for {@link BundleStore} pathways
 */
public final class AppMeasurementBridge extends MeasurementProxy {
    /**
     * Set once in the constructor and never null, because the constructor rejects null before
     * storing it.
     */
    public final BundleStore delegate;
    
    public AppMeasurementBridge(BundleStore delegate) {
        super(null);
        // Rejects a null delegate at construction, so the forwarded calls below cannot fail on it.
        Preconditions.checkNotNull(delegate);
        this.delegate = delegate;
    }
    
    @Override
    public final void clearConditionalUserProperty(String name, String origin, Bundle bundle) {
        // Passes the three arguments in the same order to updateEntry.
        delegate.updateEntry(name, origin, bundle);
    }
    
    @Override
    public final List<Bundle> getConditionalUserProperties(String origin, String name) {
        return delegate.getBundles(origin, name);
    }
    
    @Override
    public final String getAppInstanceId() {
        return delegate.getId();
    }
    
    @Override
    public final String getAppIdOrigin() {
        return delegate.getOwner();
    }
    
    @Override
    public final String getGmpAppId() {
        return delegate.getSource();
    }
    
    @Override
    public final String getCachedAppInstanceId() {
        return delegate.getName();
    }
    
    @Override
    public final void logEvent(String origin, String event, Bundle params) {
        delegate.putEntry(origin, event, params);
    }
    
    @Override
    public final long getCurrentTimeMillis() {
        return delegate.getTimestamp();
    }
    
    @Override
    public final int getMaxUserProperties(String origin) {
        return delegate.getCount(origin);
    }
    
    /**
     * The isOrigin flag is passed through unchanged, and the returned map is whatever the delegate
     * returns.
     */
    @Override
    public final Map<String, Object> getUserProperties(String origin, String name, boolean isOrigin) {
        return delegate.getProperties(origin, name, isOrigin);
    }
    
    @Override
    public final void setConditionalUserProperty(Bundle conditionalUserProperty) {
        delegate.putBundle(conditionalUserProperty);
    }
    
    @Override
    public final void beginAdUnitExposure(String adUnitId) {
        delegate.remove(adUnitId);
    }
    
    @Override
    public final void endAdUnitExposure(String adUnitId) {
        delegate.clearKey(adUnitId);
    }
}
