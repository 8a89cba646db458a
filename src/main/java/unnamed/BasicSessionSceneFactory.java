/*
 * Declares a factory that builds a BasicSessionScene bound to a given session-action listener.
 */
package unnamed;

import pelsanor.connect.sessions.basicsession.BasicSessionScene;

public interface BasicSessionSceneFactory {

    BasicSessionScene createSession(BasicSessionScene.SessionActionListener sessionActionListener);
}
