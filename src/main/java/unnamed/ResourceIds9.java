/*
 * Two consecutive integer identifiers held as compile-time constants.
 */
package unnamed;

public final class ResourceIds9 {

    public static final int firstId = 2131952628;

    public static final int secondId = 2131952629;

}
