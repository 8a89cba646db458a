/*
 * Keeps script callbacks in two id-ordered maps, one for edit and one for create; register fills
 * them and invokeAll runs them. invokeAll runs every edit callback first, and each one's changes
 * to the execution context can be rolled back. It then runs every create callback and ignores
 * their results. All callbacks receive the same ContextAccessor wrapping the execution context.
 */
package unnamed;

import java.util.Collections;
import java.util.TreeMap;

public final class CallbackRegistry {

    public final TreeMap<Integer, ParameterizedFunction> editCallbacks = new TreeMap<>();
    public final TreeMap<Integer, ParameterizedFunction> createCallbacks = new TreeMap<>();

    /**
     * Calls the function with the accessor as its only argument and converts a numeric result to
     * int. Any other result yields -1, which invokeAll treats like a rollback request.
     */
    public static final int runCallback(ScriptContext scriptContext, ParameterizedFunction callback, ContextAccessor laContext) {
        final ScriptValue res = callback.apply(scriptContext, Collections.singletonList(laContext));
        return res instanceof ScriptNumber ? ScriptNumbers.toInt(res.getNumber()) : -1;
    }

    public final void register(String callbackName,
                               int callbackId,
                               ParameterizedFunction callbackFn,
                               String callbackType) {

        final TreeMap<Integer, ParameterizedFunction> map;

        if ("create".equals(callbackType)) {
            map = this.createCallbacks;
        } else {
            if (!"edit".equals(callbackType)) {
                throw new IllegalStateException("Unknown callback type: " + callbackType);
            }
            map = this.editCallbacks;
        }

        int index;
        // A taken id is not overwritten: the callback goes one past the highest key, so with keys
        // 1 and 5, a second registration with id 1 lands at 6.
        if (!map.containsKey(callbackId)) {
            index = callbackId;
        } else {
            Integer lastKey = map.lastKey();
            index = lastKey + 1;
        }
        map.put(index, callbackFn);
    }

    public final void invokeAll(ScriptContext scriptContext, ExecutionContext executionContext) {

        ContextAccessor laContext  = new ContextAccessor(executionContext);
        for (Integer editId : this.editCallbacks.keySet()) {
            final ContextSnapshot executionContextSnapshot = executionContext.getExecutionContext().clone();
            int result = runCallback(scriptContext, this.editCallbacks.get(editId), laContext);
            // A result of 2, or no number at all, puts the snapshot taken before the callback back
            if (result == 2 || result == -1) {
                executionContext.restore(executionContextSnapshot);
            }
        }

        for (Integer createId : this.createCallbacks.keySet()) {
            runCallback(scriptContext, this.createCallbacks.get(createId), laContext);
        }
    }

}
