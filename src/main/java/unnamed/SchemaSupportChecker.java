/*
 * Contract for asking whether a class or a message info is supported.
 */
package unnamed;

public interface SchemaSupportChecker {
    boolean isSupported(final Class<?> clazz);

    boolean isSupportedMessageInfo(final ProtoMessageInfo info);
}
