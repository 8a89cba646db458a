/*
 * Records a reflected method and the arguments it was called with. toString prints them as
 * class.method() followed by the list, for example java.lang.String.trim() [].
 */
package unnamed;

import java.lang.reflect.Method;
import java.util.Collections;
import java.util.List;

public final class MethodInvocation {
    public final Method method;
    public final List<?> arguments;

    public MethodInvocation(Method method, List<?> arguments) {
        this.method = method;
        // Unmodifiable view of the caller's list, so later changes made by the caller still show
        // through.
        this.arguments = Collections.unmodifiableList(arguments);
    }

    public Method getMethod() {
        return method;
    }

    @Override
    public String toString() {
        return String.format("%s.%s() %s",
                method.getDeclaringClass().getName(),
                method.getName(),
                arguments);
    }
}
