/*
 * Interceptor that gets a Chain, which exposes the or2 request and proceeds with an or2 to produce
 * a pr2.
 */
package unnamed;

public interface Interceptor2 {
	pr2 intercept(Chain chain);

	interface Chain {
		or2 request();

		pr2 proceed(or2 request);

	}
}
