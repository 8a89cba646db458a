package unnamed

import kotlinx.coroutines.flow.Flow

/** Tells the landing pager whether its programs tab shows the training programs or the premium promo. */
interface TrainingProgramsStatusProvider {

    fun statusFlow(): Flow<Status>

    enum class Status {
        Enabled,
        PromoEnabled,
    }
}
