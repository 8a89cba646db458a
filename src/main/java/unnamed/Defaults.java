/*
 * Holds a shared sentinel, -1, meaning an int value is unset.
 */
package unnamed;

public abstract class Defaults {
    public static int UNSET_INT = -1;
}
