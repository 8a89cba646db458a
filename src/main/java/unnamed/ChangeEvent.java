/*
 * Immutable record of one change: a Kind, either ADDED or REMOVED, paired with the ItemKey it
 * applies to, and equal to another event when both parts are equal.
 */
package unnamed;

public class ChangeEvent {
    public final Kind type;
    public final ItemKey payload;

    public ChangeEvent(Kind type, ItemKey payload) {
        this.type = type;
        this.payload = payload;
    }

    public ItemKey getPayload() {
        return this.payload;
    }

    public Kind getType() {
        return this.type;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj instanceof ChangeEvent) {
            ChangeEvent ev = (ChangeEvent)obj;
            return this.type.equals(ev.getType()) && this.payload.equals(ev.getPayload());
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Mixes both field hashes the way equals compares them; both fields must be non-null here
        // and in equals, which call methods on them.
        return (2077 + this.type.hashCode()) * 31 + this.payload.hashCode();
    }

    public static enum Kind {
        ADDED,
        REMOVED;


    }

}
