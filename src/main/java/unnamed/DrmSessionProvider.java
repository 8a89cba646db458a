/*
 * Supplies a DRM session manager for a media item. It builds the manager from the item's DRM
 * settings and reuses it while those settings stay equal to the last ones seen. Items without DRM
 * settings, and API levels below 18, get SessionManager.UNSUPPORTED. The lock guards lastDrmInfo
 * and cachedDrmSession, so concurrent callers always see a matching pair.
 */
package unnamed;

import android.net.Uri;

import java.util.Iterator;
import java.util.Map;

public final class DrmSessionProvider implements Factory {
    public final Object lock = new Object();
    /**
     * May be null, in which case createSession builds a default HTTP factory with userAgent.
     */
    public HttpSource.Factory dataSourceFactory;
    public String userAgent;
    public MediaItem.f lastDrmInfo;
    public SessionManager cachedDrmSession;

    @Override
    public SessionManager get(MediaItem mediaItem) {
        Preconditions.checkNotNull(mediaItem.w);
        MediaItem.f drmInfo = mediaItem.w.c;
        if (drmInfo != null && ParcelHelper.SDK_INT >= 18) {
            synchronized (lock) {
                // Rebuilds only when the settings differ from the previous call; equal settings
                // return the cached manager.
                if (!ParcelHelper.areEqual(drmInfo, lastDrmInfo)) {
                    lastDrmInfo = drmInfo;
                    cachedDrmSession = createSession(drmInfo);
                }
                return Preconditions.checkNotNull(cachedDrmSession);
            }
        }
        return SessionManager.UNSUPPORTED;
    }

    public final SessionManager createSession(MediaItem.f drmInfo) {
        String licenseUrl = null;
        HttpSource.Factory factory = this.dataSourceFactory;
        if (factory == null) {
            // Default factory used only when no factory was supplied.
            factory = new DefaultHttpSource.Factory().setUserAgent(this.userAgent);
        }

        Uri licenseUri = drmInfo.b;
        if (licenseUri != null) {
            licenseUrl = licenseUri.toString();
        }

        HttpDrmCallback drmCallback = new HttpDrmCallback(licenseUrl, drmInfo.f_3, factory);

        Map.Entry entry;
        // Copies each configured key-request header onto the license callback before the manager
        // is built from it.
        for (Iterator iterator = drmInfo.c.entrySet().iterator(); iterator.hasNext(); drmCallback.setKeyRequestProperty((String) entry.getKey(), (String) entry.getValue())) {
            entry = (Map.Entry) iterator.next();
        }

        DefaultSessionManager sessionManager = new DefaultSessionManager.Builder().setUuidAndProvider(drmInfo.a_5, FrameworkDrm.DEFAULT_PROVIDER).setMultiSession(drmInfo.d).setPlayClearSamplesWithoutKeys(drmInfo.e).setSessionForClearTypes(IntArrays.toArray(drmInfo.g)).build(drmCallback);
        sessionManager.setMode(0, drmInfo.c());
        return sessionManager;
    }

}
