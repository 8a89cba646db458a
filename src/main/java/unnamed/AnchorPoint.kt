package unnamed

import java.time.Duration

/** When in its part a coached event happens: an [offset] after the part's start, or before its end. */
sealed class AnchorPoint {
    abstract val offset: Duration

    data class StartOffset(override val offset: Duration) : AnchorPoint()

    data class EndOffset(override val offset: Duration) : AnchorPoint()
}
