/*
 * Base binder stub whose asInterface turns an IBinder into an IReviewRemote: null stays null, a
 * local object implementing the interface is returned directly, and otherwise calls go through a
 * proxy wrapping the binder.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;

public abstract class GoogleCertificatesApiStub
extends BinderStub2
implements IReviewRemote {
    public static IReviewRemote asInterface(IBinder iBinder) {
        if (iBinder == null) {
            return null;
        }
        IInterface iInterface = iBinder.queryLocalInterface("com.google.android.gms.common.internal.IGoogleCertificatesApi");
        if (iInterface instanceof IReviewRemote) {
            return (IReviewRemote)iInterface;
        }
        return new GoogleCertificatesApiProxy(iBinder);
    }

    protected GoogleCertificatesApiStub() {
        super(null);
    }
}
