package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * The training programs for a user whose premium grants them, the premium promo otherwise;
 * follows the granted permissions as they change.
 */
object DefaultFeatureFlags : TrainingProgramsStatusProvider {

    override fun statusFlow(): Flow<TrainingProgramsStatusProvider.Status> =
        FeatureFlags.observe(FeatureFlags::isTrainingProgramsEnabled).map { enabled ->
            if (enabled) TrainingProgramsStatusProvider.Status.Enabled else TrainingProgramsStatusProvider.Status.PromoEnabled
        }
}
