/*
 * Builds a fixed user agent string from the LibraryVersion set injected through the component
 * framework. getTitle appends versions from the listener registry on each call. component declares
 * the set dependency and uses create as its factory, which takes the registry's shared instance.
 */
package unnamed;

import java.util.Iterator;
import java.util.Set;

/**
 * Provides a user agent built from the registered library names and versions.
 */
public class UserAgentPublisher implements TitleProvider {
    public final String userAgent;
    public final ListenerRegistry heartBeatController;

    public UserAgentPublisher(Set<LibraryVersion> globalLibraryVersions, ListenerRegistry heartBeatController) {
        this.userAgent = buildUserAgent(globalLibraryVersions);
        this.heartBeatController = heartBeatController;
    }

    public static Component<TitleProvider> component() {
        return Component.builder(TitleProvider.class)
                .add(Dependency.setOf(LibraryVersion.class))
                .factory(c -> create(c))
                .build();
    }

    public static TitleProvider create(ComponentContainer container) {
        return new UserAgentPublisher(
                container.setOf(LibraryVersion.class), ListenerRegistry.getInstance());
    }

    public static String buildUserAgent(Set<LibraryVersion> versions) {
        StringBuilder userAgent = new StringBuilder();
        Iterator<LibraryVersion> iterator = versions.iterator();
        while (iterator.hasNext()) {
            LibraryVersion version = iterator.next();
            // Entries are joined as name/version, separated by single spaces, in the set's
            // iteration order; e.g. core 1.2 and auth 3 give core/1.2 auth/3, and an empty set
            // gives an empty string.
            userAgent.append(version.getLibraryName()).append('/').append(version.getVersion());
            if (iterator.hasNext()) {
                userAgent.append(' ');
            }
        }
        return userAgent.toString();
    }

    @Override
    public String getTitle() {
        // With no registered listeners the cached string is returned unchanged; otherwise the
        // listeners' entries follow it after one space.
        if (heartBeatController.getListeners().isEmpty()) {
            return userAgent;
        }

        return userAgent + ' ' + buildUserAgent(heartBeatController.getListeners());

    }
}
