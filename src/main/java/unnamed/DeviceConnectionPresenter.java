/*
 * Presenter that turns a stream of device connection states into Listener callbacks. onStart
 * subscribes to isDeviceConnectedProvider.loadState and adds the subscription to the base
 * presenter's disposables. createViewHolder makes a DeviceConnectionView for the parent group.
 */
package unnamed;

import android.view.ViewGroup;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.rxkotlin.DisposableKt;

public final class DeviceConnectionPresenter
   extends BasePresenter<SceneState>
   implements SceneViewFactory2 {

   public final DeviceConnectionPresenter.Listener listener;
   public final LoadFlow isDeviceConnectedProvider;

   public interface Listener {

      void onConnected();

      void onDisconnected();

   }

   public DeviceConnectionPresenter(LoadFlow
           isDeviceConnectedProvider, Listener listener) {
      super(null);
      Intrinsics.checkNotNullParameter(isDeviceConnectedProvider, "isDeviceConnectedProvider");
      Intrinsics.checkNotNullParameter(listener, "listener");
      this.isDeviceConnectedProvider = isDeviceConnectedProvider;
      this.listener = listener;
   }

   /**
    * Only an exact TRUE or FALSE reaches the listener; a null emission triggers neither callback.
    */
   public static final void onConnectionChanged(DeviceConnectionPresenter
                                                         presenter, Boolean connected) {
      Intrinsics.checkNotNullParameter(presenter, "this$0");
      if (Intrinsics.areEqual(connected, Boolean.TRUE)) {
         presenter.listener.onConnected();
      } else if (Intrinsics.areEqual(connected, Boolean.FALSE)) {
         presenter.listener.onDisconnected();
      }
   }

   @Override
   public ViewHolder2 createHolder(ViewPresenter<?> viewPresenter, ViewGroup group) {
        // Holder creation and matching both defer to the shared scene helpers, with this presenter
        // passed as the factory.
        return SceneViewFactory2.SceneHelpers.createHolder(this, viewPresenter, group);
    }

   @Override
   public void onStart() {
      super.onStart();
      CompositeDisposable disposables = this.getDisposables();
      // observeOn moves delivery to the main thread, so the Listener callbacks run there whatever
      // thread loadState emits on.
      Disposable subscription =
              this.isDeviceConnectedProvider.loadState()
                      .observeOn(AndroidSchedulers.mainThread())
                      .subscribe(connected -> onConnectionChanged(this, connected));
      Intrinsics.checkNotNullExpressionValue(subscription, "isDeviceConnectedProvide\u2026          }\n            }");
      // Adding the subscription to the base presenter's CompositeDisposable means that disposing
      // it also ends this subscription.
      DisposableKt.plusAssign(disposables, subscription);
   }

   @Override
   public ViewHolder2 createViewHolder(ViewGroup parent) {
      Intrinsics.checkNotNullParameter(parent, "parent");
      return new DeviceConnectionView(parent);
   }

   @Override
   public boolean matches(ViewPresenter<?> viewPresenter) {
        return SceneViewFactory2.SceneHelpers.matches(this, viewPresenter);
    }
}
