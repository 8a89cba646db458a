/*
 * Builds a Strava connection item wired to the given listener.
 */
package unnamed;

public interface StravaConnectionItemFactory {

    public abstract StravaConnectionItem createRequest(
            StravaConnectionItem.Listener listener
    );

}
