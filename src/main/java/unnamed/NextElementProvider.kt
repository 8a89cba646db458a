package unnamed

import kotlinx.coroutines.flow.Flow

/** The dashboard's next training program element: null when the schedule holds none. */
interface NextElementProvider {
    fun nextElement(): Flow<Result4<NextElementViewModel?>>
}
