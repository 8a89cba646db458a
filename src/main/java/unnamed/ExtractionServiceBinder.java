/*
 * Binder that carries one ExtractionForegroundService instance, so a client bound to that service
 * can reach it directly.
 */
package unnamed;

import android.os.Binder;

import com.google.android.play.core.assetpacks.ExtractionForegroundService;

public final class ExtractionServiceBinder extends Binder {
    public final ExtractionForegroundService service;

    public ExtractionServiceBinder(ExtractionForegroundService service) {
        super();
        this.service = service;
    }
}
