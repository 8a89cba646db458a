/*
 * Holds one UUID, built once at class load by UuidFactory.fromShort from a 16-bit value.
 */
package unnamed;

import java.util.UUID;

public final class UuidConstants {

    public static final UuidConstants INSTANCE = new UuidConstants();

    public static final UUID uuid = UuidFactory.INSTANCE.fromShort(0x2902);

    public UUID getUuid() {
        return uuid;
    }

}
