/*
 * Declares one method that maps a ScriptValue argument to a Context3.
 */
package unnamed;

public interface RequestMapper {
    Context3 resolve(ScriptValue arg);
}
