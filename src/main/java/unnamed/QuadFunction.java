/*
 * Function taking four typed arguments and returning a result of type R.
 */
package unnamed;

public interface QuadFunction<P1, P2, P3, P4, R> extends Function<R> {

    R apply(P1 a, P2 b, P3 c, P4 d);
}
