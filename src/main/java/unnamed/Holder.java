/*
 * Outer class holding only an empty static nested class, EmptyHolder.
 */
package unnamed;

public class Holder {
    public static class EmptyHolder {
    }
}
