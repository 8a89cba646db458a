package unnamed;

public final class DeviceHeartRateSource {
    public final BleDevice device;
    public final ValueHolder2 heartRateLazy;

    public DeviceHeartRateSource(BleDevice device) {
        NullChecks.checkParameter(device, "device");
        this.device = device;
        // Switches to the heart rate stream each time the device connection changes
        final class HeartRateInitializer extends LambdaBase<Observable2<Option<HeartRate>>> implements ValueFactory<Observable2<Option<HeartRate>>> {
            public HeartRateInitializer() {
                super(0);
            }

            /**
             * A successful connection gives the heart-rate stream for its characteristics, while a
             * failed one gives a single empty reading instead of an error. Any other Outcome kind
             * throws NoWhenBranchException.
             */
            public static final StreamSource mapConnection(DeviceHeartRateSource source, Outcome it) {
                NullChecks.checkParameter(source, "this$0");
                NullChecks.checkParameter(it, "it");
                Observable2 heartRate;
                if (it instanceof Outcome.Success) {
                    heartRate = DeviceHeartRateSource.heartRateFlowOf(source, (BleCharacteristicSource) ((Outcome.Success) it).getValue());
                } else {
                    if (!(it instanceof Outcome.Failure)) {
                        throw new NoWhenBranchException();
                    }
                    ConnectionError error = (ConnectionError) ((Outcome.Failure) it).getValue();
                    heartRate = Observable2.just(Option.Companion.empty());
                    NullChecks.checkExpression(heartRate, "just(Option.empty<HeartRate>())");
                }
                return heartRate;
            }

            @Override
            public final Observable2<Option<HeartRate>> invoke() {
                Observable2 connection = DeviceHeartRateSource.deviceOf(DeviceHeartRateSource.this).observeConnection();
                DeviceHeartRateSource source = DeviceHeartRateSource.this;
                // switchMap drops the previous heart-rate stream whenever a new connection outcome
                // arrives.
                return connection.switchMap((StreamFunction<Outcome, StreamSource>) outcome -> mapConnection(source, outcome));
            }
        }
        // The stream is built by HeartRateInitializer through Lazies.of, not in this constructor.
        this.heartRateLazy = Lazies.of(new HeartRateInitializer());
    }

    public static final BleDevice deviceOf(DeviceHeartRateSource source) {
        return source.device;
    }

    public static final Observable2 heartRateFlowOf(DeviceHeartRateSource source, BleCharacteristicSource characteristics) {
        return source.buildHeartRateFlow(characteristics);
    }

    public static final Option mapHeartRate(Option it) {
        NullChecks.checkParameter(it, "it");
        return it.map(HeartRateValueMapper.INSTANCE);
    }

    public final Observable2<Option<HeartRate>> getHeartRate() {
        Object value = heartRateLazy.getValue();
        NullChecks.checkExpression(value, "<get-heartRate>(...)");
        return (Observable2) value;
    }

    /**
     * Unless the device has both the heart-rate service and its measurement characteristic, the
     * result is a single empty reading; otherwise each measurement is mapped to a HeartRate.
     */
    public final Observable2<Option<HeartRate>> buildHeartRateFlow(BleCharacteristicSource characteristics) {
        HeartRateUuids uuids = HeartRateUuids.INSTANCE;
        Observable2 observable2;
        String message;
        if (characteristics.hasCharacteristic(uuids.getServiceUuid(), uuids.getMeasurementUuid())) {
            observable2 = RxBleHeartRateDevice.Companion.from(device).observeHeartRate().map(heartRate -> mapHeartRate(heartRate));
            message = "RxBleHeartRateDevice.fro\u2026te.value) }\n            }";
        } else {
            observable2 = Observable2.just(Option.Companion.empty());
            message = "just(Option.empty())";
        }
        NullChecks.checkExpression(observable2, message);
        return observable2;
    }
}
