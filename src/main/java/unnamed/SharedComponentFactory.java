/*
 * Collects every registered entry of one set type from the container and builds one component
 * holding that set; the shared FACTORY has no state.
 */
package unnamed;

import java.util.Set;

public final class SharedComponentFactory implements ResultFactory {
    public static final ResultFactory FACTORY = new SharedComponentFactory();

    @Override
    public final Object create(ComponentContainer c) {
        Set entries = c.setOf(com.google.mlkit.vision.common.internal.a.a_2.class);
        return new com.google.mlkit.vision.common.internal.a(entries);
    }

}
