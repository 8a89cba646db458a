/*
 * Singleton exposing one UUID, built once at class load by UuidFactory from the short value 6159.
 */
package unnamed;

import java.util.UUID;

public final class UuidHolder {
    public static final UuidHolder instance = new UuidHolder();
    public static final UUID uuid = UuidFactory.INSTANCE.fromShort(6159);

    public UUID getUuid() {
        return uuid;
    }
}
