/*
 * Builds a FrameProcessorRegistry from the set of FrameProcessorRegistry.Processor the container
 * returns; INSTANCE is shared.
 */
package unnamed;

import java.util.Set;

public final class IntoSetFactory implements ResultFactory {
    public static final ResultFactory INSTANCE = new IntoSetFactory();

    @Override
    public final Object create(DependencyContainer container) {
        Set set = container.setOf(FrameProcessorRegistry.Processor.class);
        return new FrameProcessorRegistry(set);
    }
}
