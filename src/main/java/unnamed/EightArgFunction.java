/*
 * Function taking eight typed arguments and returning an R.
 */
package unnamed;

public interface EightArgFunction<P1, P2, P3, P4, P5, P6, P7, P8, R> extends BaseFunction<R> {
    R apply(P1 p1, P2 p2, P3 p3, P4 p4, P5 p5, P6 p6, P7 p7, P8 p8);

}
