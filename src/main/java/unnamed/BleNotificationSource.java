package unnamed;

import java.util.UUID;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.ObservableEmitter;
import io.reactivex.SingleEmitter;

/**
 * Adapts a callback-based delegate into RxJava streams for reading BLE characteristics and
 * receiving descriptor notifications. observeCharacteristic wraps the characteristic callback in a
 * Single that succeeds with the first byte array delivered. subscribe wraps the descriptor
 * callback in an Observable that emits every array. In both paths, whatever the delegate returns
 * for the registration is handed to CancellationKt together with the emitter. hasCharacteristic
 * forwards its check to the delegate.
 */
public final class BleNotificationSource implements BleCharacteristicSource {

    /**
     * Does the actual BLE work, and each subscription registers one callback with it.
     */
    public final DrmKeyManager delegate;

    public BleNotificationSource(DrmKeyManager drmKeyManager) {
        Intrinsics.checkNotNullParameter(drmKeyManager, "delegate");
        this.delegate = drmKeyManager;
    }

    /**
     * Body of the Single created in observeCharacteristic, run once for each subscriber.
     */
    public static final void observeCharacteristic$lambda$0(BleNotificationSource this$0, UUID uuid, UUID uuid2, SingleEmitter emitter) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter(uuid, "$serviceUUID");
        Intrinsics.checkNotNullParameter(uuid2, "$characteristicUUID");
        Intrinsics.checkNotNullParameter(emitter, "emitter");

        // Passes each characteristic value on to the emitter
        final class OnCharacteristicValue extends Lambda implements Function1 {
            OnCharacteristicValue() {
                super(1);
            }

            public final void invoke(byte[] bArr) {
                Intrinsics.checkNotNullParameter(bArr, "it");
                // A Single keeps only the first onSuccess, and the emitter ignores any later
                // values.
                emitter.onSuccess(bArr);
            }

            @Override
            public Object invoke(Object obj) {
                invoke((byte[]) obj);
                return Unit.INSTANCE;
            }
        }

        CancellationKt.bindCancelOnSubscribe(emitter, this$0.delegate.observeCharacteristic(uuid, uuid2, new OnCharacteristicValue()));
    }

    /**
     * Body of the Observable created in subscribe. It calls onNext rather than onSuccess, so every
     * descriptor value is emitted for as long as the stream lives.
     */
    public static final void subscribe$lambda$1(BleNotificationSource this$0, UUID uuid, UUID uuid2, UUID uuid3, ObservableEmitter emitter) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter(uuid, "$serviceUUID");
        Intrinsics.checkNotNullParameter(uuid2, "$characteristicUUID");
        Intrinsics.checkNotNullParameter(uuid3, "$descriptorUUID");
        Intrinsics.checkNotNullParameter(emitter, "emitter");

        // Passes each descriptor value on to the emitter
        final class OnDescriptorValue extends Lambda implements Function1 {
            OnDescriptorValue() {
                super(1);
            }

            public final void invoke(byte[] it) {
                Intrinsics.checkNotNullParameter(it, "it");
                emitter.onNext(it);
            }

            @Override
            public Object invoke(Object obj) {
                invoke((byte[]) obj);
                return Unit.INSTANCE;
            }
        }

        // Uses bindCancel here, where the single-value path uses bindCancelOnSubscribe.
        CancellationKt.bindCancel(emitter, this$0.delegate.observeDescriptor(uuid, uuid2, uuid3, new OnDescriptorValue()));

    }

    @Override
    public Single<byte[]> observeCharacteristic(UUID serviceUUID, UUID characteristicUUID) {
        Intrinsics.checkNotNullParameter(serviceUUID, "serviceUUID");
        Intrinsics.checkNotNullParameter(characteristicUUID, "characteristicUUID");
        BleNotificationSource source = this;
        // Single.create defers the work, so nothing is registered with the delegate until a
        // subscriber arrives, and each new subscription registers again.
        Single<byte[]> single = Single.create(emitter -> observeCharacteristic$lambda$0(source, serviceUUID, characteristicUUID, emitter));
        // Kotlin null check on the created stream; the message is only the source snippet shown if
        // the check fails.
        Intrinsics.checkNotNullExpressionValue(single, "create { emitter ->\n    \u2026ancellable)\n            }");
        return single;
    }

    @Override
    public final boolean hasCharacteristic(UUID uuid, UUID uuid2) {
        Intrinsics.checkNotNullParameter(uuid, "serviceUUID");
        Intrinsics.checkNotNullParameter(uuid2, "characteristicUUID");

        // The answer comes from the delegate's isCryptoSchemeSupported, called with the same two
        // UUIDs.
        return this.delegate.isCryptoSchemeSupported(uuid, uuid2);
    }

    @Override
    public Observable<byte[]> subscribe(UUID serviceUUID, UUID characteristicUUID, UUID descriptorUUID) {
        Intrinsics.checkNotNullParameter(serviceUUID, "serviceUUID");
        Intrinsics.checkNotNullParameter(characteristicUUID, "characteristicUUID");
        Intrinsics.checkNotNullParameter(descriptorUUID, "descriptorUUID");
        BleNotificationSource source = this;
        Observable<byte[]> observable = Observable.create(emitter -> subscribe$lambda$1(source, serviceUUID, characteristicUUID, descriptorUUID, emitter));
        Intrinsics.checkNotNullExpressionValue(observable, "create { emitter ->\n    \u2026ancellable)\n            }");
        return observable;
    }
}
