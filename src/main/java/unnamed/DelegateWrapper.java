/*
 * RetrofzyException subtype built from a Delegate, passed unchanged to the superclass.
 */
package unnamed;

public final class DelegateWrapper extends RetrofzyException {
	public DelegateWrapper(Delegate delegate) {
		super(delegate);
	}
}
