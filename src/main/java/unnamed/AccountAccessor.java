/*
 * Declares a binder interface that yields an Account, with a stub whose asInterface turns an
 * IBinder into that interface. It returns either the in-process object or a proxy over the binder.
 */
package unnamed;

import android.accounts.Account;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

public interface AccountAccessor extends IInterface {
    Account getAccount() throws RemoteException;

    public static abstract class AccountAccessorStub extends BinderStub2 implements AccountAccessor {
        public static AccountAccessor asInterface(IBinder iBinder) {
            if (iBinder == null) {
                return null;
            }
            // queryLocalInterface returns an object only when the binder lives in this process
            // under this descriptor. In every other case, including a non-matching type, the
            // binder is wrapped in a new proxy.
            IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.common.internal.IAccountAccessor");
            if (!(queryLocalInterface instanceof AccountAccessor)) {
                return new AccountAccessorProxy(iBinder);
            }
            return (AccountAccessor) queryLocalInterface;
        }

        protected AccountAccessorStub() {
            super(null);
        }
    }
}
