/*
 * Client for a remote measurement service that supplies its descriptor, start action and minimum
 * version, and turns the connected binder into a service interface.
 */
package unnamed;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

public final class MeasurementServiceClient extends Listeners {
   public MeasurementServiceClient(Context context, Looper looper, Listeners.ConnectionCallbacks connectionCallbacks, Listeners.ConnectionFailedListener connectionFailedListener) {
      super(context, looper, 93, connectionCallbacks, connectionFailedListener, (String)null);
   }

   @Override
   public final IInterface createServiceInterface(IBinder binder) {
      IInterface service;
      // A null binder yields null rather than a proxy.
      if (binder == null) {
         service = (IInterface)((MeasurementService)null);
      } else {
         // A binder in this process that already implements MeasurementService is used directly;
         // otherwise calls go through a MeasurementServiceProxy that wraps the binder.
         service = binder.queryLocalInterface("com.google.android.gms.measurement.internal.IMeasurementService");
         if (!(service instanceof MeasurementService)) {
            service = (IInterface)(new MeasurementServiceProxy(binder));
         }
      }

      return service;
   }

   @Override
   public final int getMinApkVersion() {
      return 12451000;
   }

   @Override
   public final String getServiceDescriptor() {
      return "com.google.android.gms.measurement.internal.IMeasurementService";
   }

   @Override
   public final String getStartServiceAction() {
      return "com.google.android.gms.measurement.START";
   }
}
