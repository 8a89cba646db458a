/*
 * A deprecated, empty subclass that adds no members to LegacyBase.
 */
package unnamed;

@Deprecated
public class LegacyCompatBase extends LegacyBase {

}
