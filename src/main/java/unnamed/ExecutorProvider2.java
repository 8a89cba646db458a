/*
 * Exposes ExecutorProvider's serial executor through one shared instance; both get and
 * provideExecutor pass it through Preconditions.checkNotNull with a @Provides message.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class ExecutorProvider2 implements TypedDelegate<Executor> {
    /**
     * The holder class is initialized on first use, so INSTANCE is built when create first runs.
     */
    public static final class InstanceHolder {
        public static final ExecutorProvider2 INSTANCE = new ExecutorProvider2();

        public static ExecutorProvider2 instance() {
            return INSTANCE;
        }
    }

    public static ExecutorProvider2 create() {
        return InstanceHolder.instance();
    }

    public static Executor provideExecutor() {
        return Preconditions.checkNotNull(ExecutorProvider.getSerialExecutor(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public Executor get() {
        return ExecutorProvider2.provideExecutor();
    }
}
