package unnamed;

/**
 * A Bluetooth LE ergometer (Fitness Machine service).
 */
public final class EmptyPerformanceData implements DeviceService {
    public static final EmptyPerformanceData INSTANCE = new EmptyPerformanceData();

    @Override
    public int getResourceId() {
        return R.mipmap.ic_launcher_round;
    }
}
