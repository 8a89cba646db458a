/*
 * Builds a SessionScene from the listener passed to transform.
 */
package unnamed;

import pelsanor.connect.sessions.bigtablet.SessionScene;

public interface SessionTransformer {
    SessionScene transform(final SessionScene.SessionSceneListener listener);
}
