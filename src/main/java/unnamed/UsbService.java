package unnamed;

/**
 * An ergometer attached by USB cable.
 */
public final class UsbService implements DeviceService {
    public static final UsbService INSTANCE = new UsbService();

    @Override
    public int getResourceId() {
        return R.mipmap.ic_launcher_round;
    }
}
