/*
 * Turns a raw binder into the asset-module service interface. A binder living in this process
 * yields its local object, and any other binder is wrapped in a proxy.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;

public abstract class AssetModuleServiceStub extends BaseBinder implements RemoteMethods {
    public static RemoteMethods asInterface(IBinder iBinder) {
        // A null binder gives null rather than a proxy.
        if (iBinder == null) {
            return null;
        }
        IInterface localInterface = iBinder.queryLocalInterface("com.google.android.play.core.assetpacks.protocol.IAssetModuleService");
        if (localInterface instanceof RemoteMethods) {
            return (RemoteMethods) localInterface;
        }
        return new AssetModuleServiceProxy(iBinder);
    }

    protected AssetModuleServiceStub() {
        super(null);
    }
}
