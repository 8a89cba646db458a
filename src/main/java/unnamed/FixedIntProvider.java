package unnamed;

/**
 * Always reports the round launcher icon as its resource id.
 */
public final class FixedIntProvider implements DeviceService {
    public static final FixedIntProvider INSTANCE = new FixedIntProvider();

    @Override
    public int getResourceId() {
        return R.mipmap.ic_launcher_round;
    }
}
