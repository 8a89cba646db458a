/*
 * Logs the tag "common" on each construction; the locator goes unused.
 */
package unnamed;

public final class CommonTracker {

    public CommonTracker(@SuppressWarnings("unused") ServiceLocator sl) {
        Logger2.log("common");
    }
}
