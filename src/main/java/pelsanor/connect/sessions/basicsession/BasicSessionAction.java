/*
 * Names the two actions a basic session offers: pause and stop.
 */
package pelsanor.connect.sessions.basicsession;

public enum BasicSessionAction {
    Pause,
    Stop
}
