/*
 * Holds a PlayerTarget with a getter and setter; the four player event callbacks have empty bodies
 * and ignore their arguments.
 */
package unnamed;

public final class PlayerHolder {
    public PlayerTarget target;

    public PlayerTarget getTarget() {
        return this.target;
    }

    public void onLoadingChanged(boolean isLoading) {
    }

    public void onPlaybackState(int state) {
    }

    public void onPositionDiscontinuity(int reason) {
    }

    public void onRepeatMode(int repeatMode) {
    }

    public void setTarget(PlayerTarget playerTarget) {
        this.target = playerTarget;
    }
}
