/*
 * One-argument function returning R, extending Invokable for the same result type.
 */
package unnamed;

public interface Function1<P1, R> extends Invokable<R> {
	R invoke(P1 a);
}
