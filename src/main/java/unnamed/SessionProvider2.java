/*
 * Returns a BasicSessionScene for the given SessionActionListener.
 */
package unnamed;

import pelsanor.connect.sessions.basicsession.BasicSessionScene;

public interface SessionProvider2 {
    BasicSessionScene getSession(BasicSessionScene.SessionActionListener listener);
}
