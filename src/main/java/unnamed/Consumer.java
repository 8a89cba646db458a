/*
 * Callback that receives one Profile per accept call.
 */
package unnamed;

public interface Consumer {
	void accept(Profile profile);
}
