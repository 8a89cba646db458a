/*
 * Client-side Binder proxy that asks a remote creator for a native barcode detector.
 * createBarcodeDetector writes the interface token, the wrapped object and the options, sends
 * transaction 1, and turns the binder it gets back into a NativeBarcodeDetector.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public final class NativeBarcodeDetectorCreatorProxy extends BaseProxy implements NativeBarcodeDetectorCreator {
   public NativeBarcodeDetectorCreatorProxy(IBinder binder) {
      super(binder, "com.google.android.gms.vision.barcode.internal.client.INativeBarcodeDetectorCreator");
   }

   @Override
   public final NativeBarcodeDetector createBarcodeDetector(WrappedObject wrapper, BarcodeDetectorOptions options) throws RemoteException {
      Parcel parcel = this.obtainAndWriteInterfaceToken();
      ParcelCodec.writeStrongInterface(parcel, wrapper);
      ParcelCodec.writeParcelable(parcel, options);
      parcel = this.transactAndReadException(1, parcel);
      IBinder binder = parcel.readStrongBinder();
      NativeBarcodeDetector detector;
      // A null binder yields null. A binder from the same process is used directly through its
      // local interface; any other binder is wrapped in a NativeBarcodeDetectorProxy.
      if(binder == null) {
         detector = null;
      } else {
         IInterface localInterface = binder.queryLocalInterface("com.google.android.gms.vision.barcode.internal.client.INativeBarcodeDetector");
         if(localInterface instanceof NativeBarcodeDetector) {
            detector = (NativeBarcodeDetector)localInterface;
         } else {
            detector = new NativeBarcodeDetectorProxy(binder);
         }
      }

      parcel.recycle();
      return detector;
   }
}
