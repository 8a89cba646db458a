/*
 * Groups three fixed integer resource identifiers as compile-time int constants.
 */
package unnamed;

public final class ResourceIdSet {
    public static final int firstResourceId = 2131230846;
    public static final int secondResourceId = 2131230992;
    public static final int thirdResourceId = 2131231068;
}
