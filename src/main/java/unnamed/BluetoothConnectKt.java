/*
 * Opens a GATT client connection to a Bluetooth device, choosing the connectGatt overload by
 * platform level so the same call works on older and newer Android releases.
 */
package unnamed;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import androidx.annotation.RequiresPermission;
import kotlin.jvm.internal.Intrinsics;

public final class BluetoothConnectKt {
   @RequiresPermission("android.permission.BLUETOOTH_CONNECT")
   public static final BluetoothGatt connectGatt(final BluetoothDevice $this$connectGatt, final Context context, final BluetoothGattCallback callback) {
      Intrinsics.checkNotNullParameter($this$connectGatt, "<this>");
      Intrinsics.checkNotNullParameter(context, "context");
      Intrinsics.checkNotNullParameter(callback, "callback");
      // API level 26 added the overload that takes transport, PHY and Handler arguments; here 0
      // and 2 fill those slots, and a main-looper Handler receives the callback events.
      if (Build.VERSION.SDK_INT >= 26) {
         return $this$connectGatt.connectGatt(context, false, callback, 0, 2, new Handler(Looper.getMainLooper()));
      } else {
         return $this$connectGatt.connectGatt(context, false, callback);
      }
   }
}
