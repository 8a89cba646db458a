package unnamed;

/**
 * One signal strength reading of a Bluetooth device: its RSSI in dBm.
 */
public final class SignalData {
    public final int value;

    public SignalData(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
