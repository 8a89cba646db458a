package unnamed;

public interface DisconnectStravaFactory {
    DisconnectStravaScene create(final EmailAddress emailAddress, DisconnectStravaScene.DisconnectStravaListener listener);
}
