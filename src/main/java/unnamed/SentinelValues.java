/*
 * Two shared BracketedText markers, labelled UNINITIALIZED and NULL, created once when the class
 * is loaded.
 */
package unnamed;

public final class SentinelValues {
    public static final BracketedText uninitializedSentinel = new BracketedText("UNINITIALIZED");
    public static final BracketedText nullSentinel = new BracketedText("NULL");

    static {
        new BracketedText("DONE");
    }
}
