/*
 * Supplies a title string through a single getter method.
 */
package unnamed;

public interface TitleProvider {
    String getTitle();
}
