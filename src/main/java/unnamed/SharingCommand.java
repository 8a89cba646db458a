/*
 * Lists three sharing commands. The enum carries no data or behavior.
 */
package unnamed;

public enum SharingCommand {
    START,
    STOP,
    STOP_AND_RESET_REPLAY_CACHE
}
