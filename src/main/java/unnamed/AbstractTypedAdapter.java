/*
 * Parameterizes AdapterBase with type variables T and S, adding no members.
 */
package unnamed;

public abstract class AbstractTypedAdapter<T, S> extends AdapterBase {

}
