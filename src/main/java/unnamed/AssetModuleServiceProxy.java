/*
 * Client-side binder proxy that packs asset-module requests into parcels and sends each one as a
 * one-way transaction to the remote interface named in the constructor. Every method follows the
 * same sequence. It takes a request parcel from the base class and writes the name string, then
 * its bundle arguments through ParcelWriters, then the callback last. It then transacts with a
 * request-specific code. Because the calls are one-way, replies can arrive only through the
 * callback, never as a return value.
 */
package unnamed;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;

import java.util.List;

public final class AssetModuleServiceProxy extends RemoteProxy implements RemoteMethods {
  public AssetModuleServiceProxy(IBinder binder) {
    // The binder and the interface descriptor string both go to the base class, which owns them
    // for every transaction below.
    super(binder, "com.google.android.play.core.assetpacks.protocol.IAssetModuleService");
  }

  @Override
  public final void requestDownloadInfo(String name, Bundle bundle, Bundle options, AssetPackCallback callback) {
    Parcel parcel = this.obtainRequestParcel();
    parcel.writeString(name);
    ParcelWriters.writeBundle(parcel, bundle);
    ParcelWriters.writeBundle(parcel, options);
    ParcelWriters.writeCallback(parcel, callback);
    // The code and the field order (name, bundle, options, callback) form the wire contract with
    // the receiver. Reordering the writes or changing the code would make the remote side read the
    // wrong fields.
    this.transactOneway(9, parcel);
  }

  @Override
  public final void requestDownloadBundle(String name, Bundle bundle, Bundle options, AssetPackCallback callback) {
    Parcel parcel = this.obtainRequestParcel();
    parcel.writeString(name);
    ParcelWriters.writeBundle(parcel, bundle);
    ParcelWriters.writeBundle(parcel, options);
    ParcelWriters.writeCallback(parcel, callback);
    this.transactOneway(6, parcel);
  }

  @Override
  public final void requestChunkSizes(String name, List<Bundle> bundles, Bundle options, AssetPackCallback callback) {
    Parcel parcel = this.obtainRequestParcel();
    parcel.writeString(name);
    // Unlike the other requests, the second argument here is a list of bundles written with
    // writeTypedList, not a single bundle.
    parcel.writeTypedList(bundles);
    ParcelWriters.writeBundle(parcel, options);
    ParcelWriters.writeCallback(parcel, callback);
    this.transactOneway(14, parcel);
  }

  @Override
  public final void requestBundleInfo(String name, Bundle bundle, Bundle options, AssetPackCallback callback) {
    Parcel parcel = this.obtainRequestParcel();
    parcel.writeString(name);
    ParcelWriters.writeBundle(parcel, bundle);
    ParcelWriters.writeBundle(parcel, options);
    ParcelWriters.writeCallback(parcel, callback);
    this.transactOneway(7, parcel);
  }

  @Override
  public final void getSessionState(String name, Bundle options, AssetPackCallback callback) {
    Parcel parcel = this.obtainRequestParcel();
    parcel.writeString(name);
    ParcelWriters.writeBundle(parcel, options);
    ParcelWriters.writeCallback(parcel, callback);
    // This request and cancelDownload carry no second bundle, so the parcel holds only name,
    // options and callback.
    this.transactOneway(5, parcel);
  }

  @Override
  public final void cancelDownload(String name, Bundle options, AssetPackCallback callback) {
    Parcel parcel = this.obtainRequestParcel();
    parcel.writeString(name);
    ParcelWriters.writeBundle(parcel, options);
    ParcelWriters.writeCallback(parcel, callback);
    this.transactOneway(10, parcel);
  }

  @Override
  public final void notifyChunkTransferStarted(String name, Bundle bundle, Bundle options, AssetPackCallback callback) {
    Parcel parcel = this.obtainRequestParcel();
    parcel.writeString(name);
    ParcelWriters.writeBundle(parcel, bundle);
    ParcelWriters.writeBundle(parcel, options);
    ParcelWriters.writeCallback(parcel, callback);
    this.transactOneway(11, parcel);
  }
}
