/*
 * Holds a one-element attribute id array and a zero unsetValue constant.
 */
package unnamed;

public final class ResourceIds15 {
    public static final int unsetValue = 0;
    public static final int[] attributeIds = {2130969508};
}
