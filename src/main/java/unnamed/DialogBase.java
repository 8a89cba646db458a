/*
 * Declares no members of its own, so it behaves exactly like DialogHost.
 */
package unnamed;

public class DialogBase extends DialogHost {
}
