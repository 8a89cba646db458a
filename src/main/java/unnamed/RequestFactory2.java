package unnamed;

public interface RequestFactory2 {

    /**
     * Creates a connection item that reports its events to the given listener.
     */
    public abstract StravaConnectionItem createRequest(
            StravaConnectionItem.Listener listener
    );

}
