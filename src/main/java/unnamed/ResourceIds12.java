/*
 * Exposes the banking toolbar view id as a constant.
 */
package unnamed;

public final class ResourceIds12 {
   public static final int RESOURCE_ID = R.id.banking_toolbar;
}
