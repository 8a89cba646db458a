/*
 * Declares a six-argument function type that returns R.
 */
package unnamed;

public interface HexaFunction<P1, P2, P3, P4, P5, P6, R> extends BaseFunction<R> {
    R invoke(P1 p1, P2 p2, P3 p3, P4 p4, P5 p5, P6 p6);
}
