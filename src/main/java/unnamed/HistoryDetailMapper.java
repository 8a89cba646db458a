/*
 * Turns one workout record from the details source into the navigation HistoryDetails value. It
 * copies the record's fields across, converts the workout type through the view model and replaces
 * the stroke list with its size. When the record has both marks and settings, an IntervalSummary
 * is built from the settings, id, description, marks and whether notes exist; otherwise that slot
 * is null. The view model's DetailsSupplier applies this mapper to each workout result.
 */
package unnamed;

import java.time.Duration;
import java.time.ZonedDateTime;

import java.util.List;

import pelsanor.connect.Difficulty;
import pelsanor.connect.historydetail.navigation.HistoryDetails;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

public final class HistoryDetailMapper extends Lambda<HistoryDetails> implements Function1<WorkoutDetailsSource.Workout, HistoryDetails> {
    public final WorkoutHistoryDetailsViewModel viewModel;

    /**
     * Arity 1 tells the Kotlin Lambda base that this is a one-argument function; the view model is
     * kept only to convert the workout type.
     */
    public HistoryDetailMapper(WorkoutHistoryDetailsViewModel viewModel) {
        super(1);
        this.viewModel = viewModel;
    }

    @Override
    public final HistoryDetails invoke(WorkoutDetailsSource.Workout it) {
        HistoryDetails.WorkoutType mode = WorkoutHistoryDetailsViewModel.mapMode(viewModel, it.getType());
        ZonedDateTime workoutDate = it.getDate();
        Distance totalDistance = it.getDistance();
        Duration totalDuration = it.getDuration();
        List<WorkoutDetailsSource.Workout.StrokeInfo> strokes = it.getStrokes();
        // A null stroke list stays null rather than becoming 0, so a missing list and an empty one
        // stay distinct; a list of 3 strokes gives 3.
        Integer strokeCount = strokes == null ? null : strokes.size();
        Pace speed = it.getSpeed();
        StrokeRate strokeRate = it.getStrokeRate();
        WorkoutNote profile = it.getProfile();
        BodyWeight deviceInfo = it.getDeviceInfo();
        Difficulty connection = it.getConnection();
        Power averagePower = it.getAveragePower();
        HeartRate averageHeartRate = it.getAverageHeartRate();
        List marks = it.getMarks();
        IntervalSummary intervalSummary;
        // An interval summary exists only when both marks and settings are present
        if (marks != null) {
            Profile settings = it.getSettings();
            if (settings != null) {
                String id = it.getId();
                String description = it.getDescription();
                boolean hasNotes;
                // Only whether notes are present matters for the summary; the notes themselves are
                // passed separately to HistoryDetails.
                if (it.getNotes() != null) {
                    hasNotes = true;
                } else {
                    hasNotes = false;
                }

                intervalSummary = new IntervalSummary(settings, id, description, hasNotes, marks);
                return new HistoryDetails(mode, workoutDate, totalDistance, totalDuration, strokeCount, speed, strokeRate, profile, deviceInfo, connection, averagePower, averageHeartRate, intervalSummary, it.getRecords(), it.getEvents(), it.getNotes(), it.getSummary(), it.getEnergy());
            }
        }

        intervalSummary = null;
        return new HistoryDetails(mode, workoutDate, totalDistance, totalDuration, strokeCount, speed, strokeRate, profile, deviceInfo, connection, averagePower, averageHeartRate, intervalSummary, it.getRecords(), it.getEvents(), it.getNotes(), it.getSummary(), it.getEnergy());
    }
}
