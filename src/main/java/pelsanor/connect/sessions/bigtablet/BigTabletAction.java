/*
 * Names the two actions the big-tablet session offers: pause and stop.
 */
package pelsanor.connect.sessions.bigtablet;

public enum BigTabletAction {
    Pause,
    Stop
}
