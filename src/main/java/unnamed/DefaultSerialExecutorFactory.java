/*
 * Shared singleton, held in Name, whose create ignores the context and returns a new
 * SerialExecutor on each call.
 */
package unnamed;

public final class DefaultSerialExecutorFactory implements ObjectFactory {
    public static final ObjectFactory Name;

    static {
        Name = new DefaultSerialExecutorFactory();
    }

    @Override
    public final Object create(ExecutionContext context) {
        return new SerialExecutor();
    }
}
