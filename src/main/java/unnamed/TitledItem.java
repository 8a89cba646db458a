/*
 * Contract for items that supply a title as a CharSequence.
 */
package unnamed;

public interface TitledItem {
    CharSequence getTitle();
}
