/*
 * Builds the upload payload for one locally stored workout from two reads of the upload queries:
 * detail rows first, then data points. If there are no detail rows, it returns null and never
 * reads the data points. Otherwise the header fields come from the first detail row, intervals
 * come from the rows that carry a part number, and the data points are attached as a list.
 */
package unnamed

import unnamed.LocalWorkoutDataUploader.WorkoutData

class HistoryUploadWorkoutProvider(
    private val workoutUploadsQueries: Database2<ReportQueryService>,
    private val trainingPlansQueries: Database2<TrainingPlanDao>,
) {
    suspend fun workoutDataFor(workoutId: LocalWorkoutId): LocalWorkoutDataUploader.WorkoutData? {
        val workouts = workoutUploadsQueries.withQueries { queries ->
            queries.fetchDetails(workoutId).executeAsList()
        }
        // Detail rows are read in their own block; data points are fetched in another block.
        val w = fetchWorkoutData(workoutId, workouts)
        return w
    }

    private suspend fun fetchWorkoutData(
        workoutId: LocalWorkoutId,
        workouts: List<unnamed.WorkoutData>
    ): WorkoutData? {
        // With no detail rows the workout counts as absent, so the method returns before the
        // data-point query runs.
        if (workouts.isEmpty()) return null
        val intervals = workouts.toIntervals()
        val dataPoints = dataPointsFor(workoutId)

        // The general workout fields are taken from the first row
        val w = workouts.first()
        val workoutData = WorkoutData(
            dateTime = w.dateExtendedIso,
            workoutType = w.workoutType,
            note = w.note,
            weight = w.weightGrams,
            intensity = w.intensity,
            dataPoints = dataPoints,
            trainingProgramEnrollmentId = w.trainingProgramEnrollmentId,
            trainingProgramElementId = w.trainingProgramElementId,
            blockPartResults = intervals,
            remoteTrainingPlanId = w.remoteTrainingplanId,
            workoutZones = w.zones
        )
        return workoutData
    }

    private suspend fun dataPointsFor(workoutId: LocalWorkoutId): List<WorkoutData.DataPoint> {
        // Query columns arrive as distance, strokes, elapsed time, pace, calories, watts, heart
        // rate, but the DataPoint constructor is positional and takes elapsed time, distance,
        // pace, heart rate, calories, watts, strokes, so this order must match.
        return workoutUploadsQueries.withQueries { queries ->
            queries.observeQuery(workoutId) { traveled_distance_millimeters, strokes_per_minute, elapsed_time_millis, pace, calories, watts, heart_rate ->
                WorkoutData.DataPoint(
                    elapsed_time_millis,
                    traveled_distance_millimeters,
                    pace,
                    heart_rate,
                    calories,
                    watts,
                    strokes_per_minute,
                )
            }.executeAsList()
        }
    }

    // Only rows with a part number describe intervals
    private fun List<unnamed.WorkoutData>.toIntervals(): List<WorkoutData.BlockPartResult>? {
        val parts = filter { it.partNumber != null }
        // No part rows gives null rather than an empty list, so blockPartResults is null for
        // workouts without intervals.
        if (parts.isEmpty()) {
            return null
        } else {
            // Each part row becomes one result in row order, and a part row must carry elapsed
            // time and distance, since the !! operator throws on either being null.
            val intervals = parts.map {
                WorkoutData.BlockPartResult(
                    partNumber = it.partNumber!!.toInt(),
                    elapsedTime = it.elapsedTimeMillis!!,
                    traveledDistance = it.distanceMillimeters!!,
                )
            }
            return intervals
        }
    }
}
