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

    @Override
    public boolean equals(Object other) {
        return other instanceof SignalData && ((SignalData) other).value == value;
    }

    @Override
    public int hashCode() {
        return value;
    }

    @Override
    public String toString() {
        return value + "dBm";
    }
}
