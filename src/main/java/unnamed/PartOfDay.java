/*
 * Four parts of a day, declared in order from Morning to Night.
 */
package unnamed;

public enum PartOfDay {
    Morning,
    Afternoon,
    Evening,
    Night;
}
