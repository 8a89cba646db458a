/*
 * Combines VarargFunction and ResultMapper over one result type without adding members.
 */
package unnamed;

public interface ResultSource2<R> extends VarargFunction<R>, ResultMapper<R> {
}
