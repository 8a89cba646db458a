/*
 * Runs a fixed navigation flow for an interval session on a device, moving between screens only
 * from listener callbacks. It opens on a connected-device check. A connected device goes straight
 * to the interval plan builder, while a missing one first opens device connection, whose
 * cancellation also leads to the builder. A saved plan opens the interval session, and ending that
 * session or dismissing the builder finishes the controller. The listeners are inner classes, so
 * each acts on the controller that created it.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KClass;

public final class DeviceNavigatorController extends NavigatorController {
   public final CheckConnectedDeviceNavigatorFactory checkConnectedDeviceNavigatorFactory;
   public final DeviceConnectionNavigatorFactory deviceConnectionNavigatorFactory;
   public final SessionFactory7 buildIntervalSessionNavigatorFactory;
   public final RequestFactory intervalSessionNavigatorFactory;

   public DeviceNavigatorController(CheckConnectedDeviceNavigatorFactory checkConnectedDeviceNavigatorFactory, DeviceConnectionNavigatorFactory deviceConnectionNavigatorFactory, SessionFactory7 buildIntervalSessionNavigatorFactory, RequestFactory intervalSessionNavigatorFactory) {
      super(null);
      Intrinsics.checkNotNullParameter(checkConnectedDeviceNavigatorFactory, "checkConnectedDeviceNavigatorFactory");
      Intrinsics.checkNotNullParameter(deviceConnectionNavigatorFactory, "deviceConnectionNavigatorFactory");
      Intrinsics.checkNotNullParameter(buildIntervalSessionNavigatorFactory, "buildIntervalSessionNavigatorFactory");
      Intrinsics.checkNotNullParameter(intervalSessionNavigatorFactory, "intervalSessionNavigatorFactory");
      this.checkConnectedDeviceNavigatorFactory = checkConnectedDeviceNavigatorFactory;
      this.deviceConnectionNavigatorFactory = deviceConnectionNavigatorFactory;
      this.buildIntervalSessionNavigatorFactory = buildIntervalSessionNavigatorFactory;
      this.intervalSessionNavigatorFactory = intervalSessionNavigatorFactory;
   }

   @Override
   public Navigator createInitialNavigator() {
      // The listener given here picks the next screen once the check reports whether a device is
      // connected.
      return this.checkConnectedDeviceNavigatorFactory.create(this.new ConnectedDeviceListener());
   }

   /**
    * Any requested class is rejected with IllegalStateException after the null check; later
    * screens are reached only through navigateTo in the listeners below.
    */
   @Override
   public Navigator createNavigator(KClass<? extends Navigator> navigatorClass, NavOptions navOptions) {
      Intrinsics.checkNotNullParameter(navigatorClass, "navigatorClass");
      String message = "Not supported".toString();
      throw new IllegalStateException(message);
   }

   /**
    * Both outcomes replace the current screen through navigateTo on the enclosing controller.
    */
   public final class ConnectedDeviceListener implements ConnectedDeviceCallbacks.ConnectionListener {
      @Override
      public void onDeviceConnected() {
         DeviceNavigatorController.this.navigateTo(DeviceNavigatorController.this.buildIntervalSessionNavigatorFactory.createSession(DeviceNavigatorController.this.new IntervalPlanListener()));
      }

      @Override
      public void onDeviceNotConnected() {
         DeviceNavigatorController.this.navigateTo(DeviceNavigatorController.this.deviceConnectionNavigatorFactory.create(DeviceNavigatorController.this.new DeviceConnectionListener()));
      }

      public ConnectedDeviceListener() {
      }
   }

   /**
    * Only search cancellation is handled here, and it leads to the plan builder just as a
    * connected device does, so the builder is reached with or without a device.
    */
   public final class DeviceConnectionListener implements DeviceSearchFlow.DeviceSearchListener {
      @Override
      public void onSearchCancelled() {
         DeviceNavigatorController.this.navigateTo(DeviceNavigatorController.this.buildIntervalSessionNavigatorFactory.createSession(DeviceNavigatorController.this.new IntervalPlanListener()));
      }

      public DeviceConnectionListener() {
      }
   }

   public final class IntervalPlanListener implements IntervalSessionNavigator.NavigatorListener {
      @Override
      public void onDismiss() {
         DeviceNavigatorController.this.finish();
      }

      /**
       * A plan change is rejected with IllegalStateException after the null check, so only saving
       * or dismissing moves this flow on.
       */
      @Override
      public void onPlanChanged(BuilderIntervalPlanDetails builderIntervalPlanDetails) {
         Intrinsics.checkNotNullParameter(builderIntervalPlanDetails, "builderIntervalPlanDetails");
         String message = "not supported".toString();
         throw new IllegalStateException(message);
      }

      @Override
      public void onPlanSaved(BuilderIntervalPlanDetails builderIntervalPlanDetails) {
         Intrinsics.checkNotNullParameter(builderIntervalPlanDetails, "builderIntervalPlanDetails");
         // The saved plan's intervals, id and name are passed on unchanged.
         DeviceNavigatorController.this.navigateTo(DeviceNavigatorController.this.intervalSessionNavigatorFactory.create(builderIntervalPlanDetails.getIntervals(), builderIntervalPlanDetails.getTrainingPlanId(), builderIntervalPlanDetails.getName(), DeviceNavigatorController.this.new ToggleListener()));
      }

      public IntervalPlanListener() {
      }
   }

   /**
    * Completion and dismissal both finish the controller, and the exactTiming flag is ignored
    * either way.
    */
   public final class ToggleListener implements Subscription.Listener {
      @Override
      public void onCompleted(boolean exactTiming) {
         DeviceNavigatorController.this.finish();
      }

      @Override
      public void onDismissed(boolean exactTiming) {
         DeviceNavigatorController.this.finish();
      }

      public ToggleListener() {
      }
   }
}
