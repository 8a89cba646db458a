/*
 * Two UI states: Idle, a singleton, and Titled, which holds a title string.
 */
package unnamed

sealed class UiState {
    object Idle : unnamed.UiState()
    class Titled(val title: String) : unnamed.UiState()
}
