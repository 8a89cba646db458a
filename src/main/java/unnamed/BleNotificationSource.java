package unnamed;

import java.util.UUID;

/**
 * Turns the delegate's callback reads into Rx types: a Single that takes one characteristic value,
 * and an Observable that carries descriptor values.
 */
public final class BleNotificationSource implements BleCharacteristicSource {

    public final DrmKeyManager delegate;

    public BleNotificationSource(DrmKeyManager drmKeyManager) {
        Intrinsics.g(drmKeyManager, "delegate");
        this.delegate = drmKeyManager;
    }

    /**
     * Body of the Single from observeCharacteristic. The first value to arrive completes the
     * Single, because onSuccess is terminal and later values are ignored.
     */
    public static final void observeCharacteristic$lambda$0(BleNotificationSource this$0, UUID uuid, UUID uuid2, SingleEmitter2 emitter) {
        Intrinsics.g(this$0, "this$0");
        Intrinsics.g(uuid, "$serviceUUID");
        Intrinsics.g(uuid2, "$characteristicUUID");
        Intrinsics.g(emitter, "emitter");

        // Passes each characteristic value on to the emitter
        final class OnCharacteristicValue extends Lambda implements Function1 {
            OnCharacteristicValue() {
                super(1);
            }

            public final void invoke(byte[] bArr) {
                Intrinsics.g(bArr, "it");
                emitter.onSuccess(bArr);
            }

            @Override
            public Object invoke(Object obj) {
                invoke((byte[]) obj);
                return VoidResult.INSTANCE;
            }
        }

        // The handle from the delegate is bound to the emitter, so disposing the Single cancels
        // the observation underneath.
        CancellationKt.bindCancelToSingleEmitter(emitter, this$0.delegate.observeCharacteristic(uuid, uuid2, new OnCharacteristicValue()));
    }

    /**
     * Body of the Observable from subscribe. Each descriptor value goes out through onNext, so the
     * stream stays open until it is disposed.
     */
    public static final void subscribe$lambda$1(BleNotificationSource this$0, UUID uuid, UUID uuid2, UUID uuid3, ObservableEmitter2 emitter) {
        Intrinsics.g(this$0, "this$0");
        Intrinsics.g(uuid, "$serviceUUID");
        Intrinsics.g(uuid2, "$characteristicUUID");
        Intrinsics.g(uuid3, "$descriptorUUID");
        Intrinsics.g(emitter, "emitter");

        // Passes each descriptor value on to the emitter
        final class OnDescriptorValue extends Lambda implements Function1 {
            OnDescriptorValue() {
                super(1);
            }

            public final void invoke(byte[] it) {
                Intrinsics.g(it, "it");
                emitter.onNext(it);
            }

            @Override
            public Object invoke(Object obj) {
                invoke((byte[]) obj);
                return VoidResult.INSTANCE;
            }
        }

        // Disposing the Observable cancels the delegate's descriptor observation.
        CancellationKt.bindCancelToObservableEmitter(emitter, this$0.delegate.observeDescriptor(uuid, uuid2, uuid3, new OnDescriptorValue()));

    }

    @Override
    public Single<byte[]> observeCharacteristic(UUID serviceUUID, UUID characteristicUUID) {
        Intrinsics.g(serviceUUID, "serviceUUID");
        Intrinsics.g(characteristicUUID, "characteristicUUID");
        BleNotificationSource source = this;
        // Single.create is lazy. The delegate is not called until someone subscribes, and each
        // subscriber starts its own observation.
        Single<byte[]> single = Single.create(emitter -> observeCharacteristic$lambda$0(source, serviceUUID, characteristicUUID, emitter));
        Intrinsics.f(single, "create { emitter ->\n    \u2026ancellable)\n            }");
        return single;
    }

    @Override
    public final boolean hasCharacteristic(UUID uuid, UUID uuid2) {
        Intrinsics.g(uuid, "serviceUUID");
        Intrinsics.g(uuid2, "characteristicUUID");

        return this.delegate.isCryptoSchemeSupported(uuid, uuid2);
    }

    @Override
    public Observable2<byte[]> subscribe(UUID serviceUUID, UUID characteristicUUID, UUID descriptorUUID) {
        Intrinsics.g(serviceUUID, "serviceUUID");
        Intrinsics.g(characteristicUUID, "characteristicUUID");
        Intrinsics.g(descriptorUUID, "descriptorUUID");
        BleNotificationSource source = this;
        Observable2<byte[]> observable = Observable2.create(emitter -> subscribe$lambda$1(source, serviceUUID, characteristicUUID, descriptorUUID, emitter));
        Intrinsics.f(observable, "create { emitter ->\n    \u2026ancellable)\n            }");
        return observable;
    }
}
