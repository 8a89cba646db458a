/*
 * Exposes a fixed array of the two descriptors ItemDescriptors.first and second.
 */
package unnamed;

public final class ItemArrays {
    public static final ItemDescriptor[] items = new ItemDescriptor[]{ItemDescriptors.first, ItemDescriptors.second};
}
