/*
 * Three modes for how a lazily computed value guards its initialization.
 */
package unnamed;

public enum LazyThreadSafetyMode {
    SYNCHRONIZED,
    PUBLICATION,
    NONE;

}
