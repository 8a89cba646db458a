/*
 * Turns the Bluetooth adapter's on/off state into a shared RxJava stream. The stream is built
 * once, on the first getStatus call. While it has subscribers, it starts with a direct read from
 * getBluetoothStatus and then takes further values from a BluetoothStateReceiver registered for
 * adapter state-change broadcasts. distinctUntilChanged drops repeated values, and
 * replay(1).refCount() lets all current subscribers share one receiver while late subscribers get
 * the latest status.
 */
package unnamed;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import kotlin.jvm.internal.Intrinsics;
import kotlin.LazyKt;
import kotlin.Lazy;
import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;

public final class BluetoothStateObserver
{
    public final Context context;
    /**
     * Holds the status stream; LazyKt.lazy builds it on the first getValue and returns that same
     * instance afterwards, so every getStatus caller shares one pipeline.
     */
    public final Lazy statusLazy;
    
    public BluetoothStateObserver(final Context context) {
        super();
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
        // Emits the current state first, then every adapter state change while subscribed
        this.statusLazy = LazyKt.lazy(() -> Observable.<BluetoothStatus>create(emitter -> {
            // Read directly so a subscriber gets a value even if no broadcast ever arrives.
            emitter.onNext(getBluetoothStatus());
            final BluetoothStateReceiver receiver = new BluetoothStateReceiver(emitter);
            this.context.registerReceiver(receiver, new IntentFilter("android.bluetooth.adapter.action.STATE_CHANGED"));
            // With refCount, the emitter is disposed once the last subscriber leaves, so the
            // receiver is unregistered then; a later subscriber reruns this block and registers a
            // fresh receiver.
            emitter.setCancellable(() -> this.context.unregisterReceiver(receiver));
        }).distinctUntilChanged().replay(1).refCount());
    }
    
    public final Observable<BluetoothStatus> getStatus() {
        final Object value = this.statusLazy.getValue();
        Intrinsics.checkNotNullExpressionValue(value, "<get-status>(...)");
        return (Observable<BluetoothStatus>)value;
    }
    
    /**
     * Only a present, disabled adapter yields Off; a null adapter takes the else branch and
     * reports On.
     */
    public final BluetoothStatus getBluetoothStatus() {
        final BluetoothAdapter adapter = this.context.getSystemService(BluetoothManager.class).getAdapter();
        BluetoothStatus status;
        if (adapter != null && !adapter.isEnabled()) {
            status = BluetoothStatus.Off;
        }
        else {
            status = BluetoothStatus.On;
        }
        return status;
    }
    
    public enum BluetoothStatus
    {
        On, 
        Off
    }
    
    public final class BluetoothStateReceiver extends BroadcastReceiver
    {
        public final ObservableEmitter<BluetoothStatus> emitter;
        
        public BluetoothStateReceiver(final ObservableEmitter<BluetoothStatus> emitter) {
            super();
            Intrinsics.checkNotNullParameter(emitter, "emitter");
            this.emitter = emitter;
        }
        
        @Override
        public void onReceive(final Context context, final Intent intent) {
            Intrinsics.checkNotNullParameter(context, "context");
            Intrinsics.checkNotNullParameter(intent, "intent");
            if (Intrinsics.areEqual(intent.getAction(), "android.bluetooth.adapter.action.STATE_CHANGED")) {
                // A missing extra falls back to Integer.MIN_VALUE, which matches no case below, so
                // nothing is emitted.
                final int intExtra = intent.getIntExtra("android.bluetooth.adapter.extra.STATE", Integer.MIN_VALUE);
                ObservableEmitter emitter;
                BluetoothStatus bluetoothStatus;
                // BluetoothAdapter's STATE_OFF (10) and STATE_TURNING_OFF (13) both map to Off,
                // and STATE_ON (12) maps to On; STATE_TURNING_ON (11) is ignored, so On is
                // reported only once the adapter is fully on.
                if (intExtra != 10) {
                    if (intExtra != 12) {
                        if (intExtra != 13) {
                            return;
                        }
                        emitter = this.emitter;
                        bluetoothStatus = BluetoothStatus.Off;
                    }
                    else {
                        emitter = this.emitter;
                        bluetoothStatus = BluetoothStatus.On;
                    }
                }
                else {
                    emitter = this.emitter;
                    bluetoothStatus = BluetoothStatus.Off;
                }
                emitter.onNext(bluetoothStatus);
            }
        }
    }
}
