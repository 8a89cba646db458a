package unnamed

import java.util.UUID

/**
 * Identifies one step of the interval builder (BlockEditor, WorkoutStep); each kind of step that
 * BlockEditor adds gets its own id type around a random UUID.
 */
sealed class BlockId

data class WorkBlockId(val uuid: UUID) : BlockId()

data class DistanceBlockId(val uuid: UUID) : BlockId()

data class TimeBlockId(val uuid: UUID) : BlockId()
