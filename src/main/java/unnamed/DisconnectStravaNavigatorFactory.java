/*
 * Builds the Strava disconnect scene for an email address, reporting to a listener.
 */
package unnamed;

public interface DisconnectStravaNavigatorFactory {
    DisconnectStravaScene create(final EmailAddress emailAddress, DisconnectStravaScene.DisconnectStravaListener listener);
}
