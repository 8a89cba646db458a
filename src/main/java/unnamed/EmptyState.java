/*
 * A PlaybackState with no player error whose only data is the active flag; toString renders it as
 * Empty{Active} or Empty{New}.
 */
package unnamed;

public final class EmptyState implements PlaybackState {
    public final boolean active;

    public EmptyState(boolean active) {
        this.active = active;
    }

    @Override
    public PlaybackError getPlayerError() {
        return null;
    }

    @Override
    public boolean isActive() {
        return this.active;
    }

    @Override
    public String toString() {
        return "Empty{" + (isActive() ? "Active" : "New") + '}';
    }
}
