/*
 * Holds the summary of one recorded workout as eighteen values and gives it value semantics. The
 * constructor checks only workoutType, workoutDate, totalDistance and totalDuration for null.
 * Every other field may be null, and equals, hashCode and toString treat null as an ordinary
 * value. Two instances are equal only when all eighteen fields match. A new field must therefore
 * be added to all three methods, so that equal objects keep equal hashes.
 */
package pelsanor.connect.historydetail.navigation;

import java.time.Duration;
import java.time.ZonedDateTime;

import java.util.List;

import unnamed.BodyWeight;
import unnamed.Distance;
import unnamed.HeartRate;
import unnamed.Energy2;
import unnamed.HeartRateZones;
import unnamed.WorkoutNote;
import unnamed.IntervalSummary;
import unnamed.Lap;
import unnamed.Pace;
import unnamed.Power;
import unnamed.StrokeRate;
import unnamed.TrainingPlanBlock;

import pelsanor.connect.Difficulty;
import kotlin.jvm.internal.Intrinsics;

public final class HistoryDetails {

  public final WorkoutType workoutType;
  public final ZonedDateTime workoutDate;
  public final Distance totalDistance;
  public final Duration totalDuration;
  /**
   * From here to energy, fields may be null and readers must check them; strokeCount is a boxed
   * Integer, so unboxing a null one throws NullPointerException.
   */
  public final Integer strokeCount;
  public final Pace averageSpeed;
  public final StrokeRate averageStrokeRate;
  public final WorkoutNote workoutNote;
  public final BodyWeight userWeight;
  public final Difficulty intensity;
  public final Power averagePower;
  public final HeartRate averageHeartRate;
  public final IntervalSummary historyTrainingPlanDetails;
  /**
   * trainingPlan and partResults are stored as given, not copied, so a mutable list passed in can
   * still change and alter this object's equals and hashCode.
   */
  public final List<TrainingPlanBlock> trainingPlan;
  public final List<Lap> partResults;
  public final String trainingProgramTitle;
  public final HeartRateZones workoutZones;
  public final Energy2 energy;

  public HistoryDetails(WorkoutType workoutType,
                        ZonedDateTime workoutDate,
                        Distance totalDistance,
                        Duration totalDuration,
                        Integer strokeCount,
                        Pace averageSpeed,
                        StrokeRate averageStrokeRate,
                        WorkoutNote workoutNote,
                        BodyWeight userWeight,
                        Difficulty intensity,
                        Power averagePower,
                        HeartRate averageHeartRate,
                        IntervalSummary historyTrainingPlanDetails,
                        List<TrainingPlanBlock> trainingPlan,
                        List<Lap> partResults,
                        String trainingProgramTitle,
                        HeartRateZones workoutZones,
                        Energy2 energy) {
    // These checks throw before any field is assigned, so no instance exists with one of these
    // four fields null; the other fourteen parameters are not checked.
    Intrinsics.checkNotNullParameter(workoutType, "workoutType");
    Intrinsics.checkNotNullParameter(workoutDate, "workoutDate");
    Intrinsics.checkNotNullParameter(totalDistance, "totalDistance");
    Intrinsics.checkNotNullParameter(totalDuration, "totalDuration");
    this.workoutType = workoutType;
    this.workoutDate = workoutDate;
    this.totalDistance = totalDistance;
    this.totalDuration = totalDuration;
    this.strokeCount = strokeCount;
    this.averageSpeed = averageSpeed;
    this.averageStrokeRate = averageStrokeRate;
    this.workoutNote = workoutNote;
    this.userWeight = userWeight;
    this.intensity = intensity;
    this.averagePower = averagePower;
    this.averageHeartRate = averageHeartRate;
    this.historyTrainingPlanDetails = historyTrainingPlanDetails;
    this.trainingPlan = trainingPlan;
    this.partResults = partResults;
    this.trainingProgramTitle = trainingProgramTitle;
    this.workoutZones = workoutZones;
    this.energy = energy;
  }

  public final HeartRate getAverageHeartRate() {
    return averageHeartRate;
  }

  public final Power getAveragePower() {
    return averagePower;
  }

  public final Pace getAverageSpeed() {
    return averageSpeed;
  }

  public final StrokeRate getAverageStrokeRate() {
    return averageStrokeRate;
  }

  public final Energy2 getEnergy() {
    return energy;
  }

  public final IntervalSummary getHistoryTrainingPlanDetails() {
    return historyTrainingPlanDetails;
  }

  public final Difficulty getIntensity() {
    return intensity;
  }

  /**
   * Returns the very list the constructor received, so changes made through it show here too.
   */
  public final List<Lap> getPartResults() {
    return partResults;
  }

  public final Integer getStrokeCount() {
    return strokeCount;
  }

  public final Distance getTotalDistance() {
    return totalDistance;
  }

  public final Duration getTotalDuration() {
    return totalDuration;
  }

  public final List<TrainingPlanBlock> getTrainingPlan() {
    return trainingPlan;
  }

  public final String getTrainingProgramTitle() {
    return trainingProgramTitle;
  }

  public final BodyWeight getUserWeight() {
    return userWeight;
  }

  public final ZonedDateTime getWorkoutDate() {
    return workoutDate;
  }

  public final WorkoutNote getWorkoutNote() {
    return workoutNote;
  }

  public final WorkoutType getWorkoutType() {
    return workoutType;
  }

  public final HeartRateZones getWorkoutZones() {
    return workoutZones;
  }

  @Override
  public boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (!(obj instanceof HistoryDetails)) {
      return false;
    }
    HistoryDetails other = (HistoryDetails) obj;
    // workoutType is compared by reference, which for enum constants is the same as comparing
    // values.
    if (this.workoutType != other.workoutType) {
      return false;
    }
    if (!Intrinsics.areEqual(this.workoutDate, other.workoutDate)) {
      return false;
    }
    if (!Intrinsics.areEqual(this.totalDistance, other.totalDistance)) {
      return false;
    }
    if (!Intrinsics.areEqual(this.totalDuration, other.totalDuration)) {
      return false;
    }
    // Intrinsics.areEqual treats two nulls as equal and otherwise calls equals on the left value,
    // so two objects that both lack a strokeCount still match on it.
    if (!Intrinsics.areEqual(this.strokeCount, other.strokeCount)) {
      return false;
    }
    if (!Intrinsics.areEqual(this.averageSpeed, other.averageSpeed)) {
      return false;
    }
    if (!Intrinsics.areEqual(this.averageStrokeRate, other.averageStrokeRate)) {
      return false;
    }
    if (!Intrinsics.areEqual(this.workoutNote, other.workoutNote)) {
      return false;
    }
    if (!Intrinsics.areEqual(this.userWeight, other.userWeight)) {
      return false;
    }
    // intensity is compared by reference rather than with equals; two nulls match.
    if (this.intensity != other.intensity) {
      return false;
    }
    if (!Intrinsics.areEqual(this.averagePower, other.averagePower)) {
      return false;
    }
    if (!Intrinsics.areEqual(this.averageHeartRate, other.averageHeartRate)) {
      return false;
    }
    if (!Intrinsics.areEqual(this.historyTrainingPlanDetails, other.historyTrainingPlanDetails)) {
      return false;
    }
    // List equality goes element by element and depends on order, so the same blocks in a
    // different order make the objects unequal.
    if (!Intrinsics.areEqual(this.trainingPlan, other.trainingPlan)) {
      return false;
    }
    if (!Intrinsics.areEqual(this.partResults, other.partResults)) {
      return false;
    }
    if (!Intrinsics.areEqual(this.trainingProgramTitle, other.trainingProgramTitle)) {
      return false;
    }
    if (!Intrinsics.areEqual(this.workoutZones, other.workoutZones)) {
      return false;
    }
    if (!Intrinsics.areEqual(this.energy, other.energy)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Folds fields in declaration order with multiplier 31, and int overflow simply wraps. Enum
    // hash codes are identity-based, so this value can differ between JVM runs and is not fit for
    // storage.
    int result = workoutType.hashCode() * 31 + workoutDate.hashCode();
    result = result * 31 + totalDistance.hashCode();
    result = result * 31 + totalDuration.hashCode();
    // Each optional field multiplies the result first and then adds 0 when null. With all fourteen
    // optional fields null, the result is the four-field hash times 31 to the fourteenth power,
    // wrapped.
    result *= 31;
    Integer it = strokeCount;
    result = result + (it == null ? 0 : it.hashCode());
    result *= 31;
    Pace it2 = averageSpeed;
    result = result + (it2 == null ? 0 : it2.hashCode());
    result *= 31;
    StrokeRate it3 = averageStrokeRate;
    result = result + (it3 == null ? 0 : it3.hashCode());
    result *= 31;
    WorkoutNote it4 = workoutNote;
    result = result + (it4 == null ? 0 : it4.hashCode());
    result *= 31;
    BodyWeight it5 = userWeight;
    result = result + (it5 == null ? 0 : it5.hashCode());
    // intensity is read before the multiply here, unlike the others, but that order does not
    // change the result.
    Difficulty it6 = intensity;
    result *= 31;
    result = result + (it6 == null ? 0 : it6.hashCode());
    result *= 31;
    Power it7 = averagePower;
    result = result + (it7 == null ? 0 : it7.hashCode());
    result *= 31;
    HeartRate it8 = averageHeartRate;
    result = result + (it8 == null ? 0 : it8.hashCode());
    result *= 31;
    IntervalSummary it9 = historyTrainingPlanDetails;
    result = result + (it9 == null ? 0 : it9.hashCode());
    result *= 31;
    List<TrainingPlanBlock> it10 = trainingPlan;
    result = result + (it10 == null ? 0 : it10.hashCode());
    result *= 31;
    List<Lap> it11 = partResults;
    result = result + (it11 == null ? 0 : it11.hashCode());
    result *= 31;
    String it12 = trainingProgramTitle;
    result = result + (it12 == null ? 0 : it12.hashCode());
    result *= 31;
    HeartRateZones it13 = workoutZones;
    result = result + (it13 == null ? 0 : it13.hashCode());
    result *= 31;
    Energy2 it14 = energy;
    result += (it14 == null ? 0 : it14.hashCode());
    return result;
  }

  @Override
  public String toString() {
    // Prints every field, null ones as "null"; nested values and lists print through their own
    // toString.
    return "HistoryDetails(workoutType=" + workoutType + ", workoutDate=" + workoutDate + ", totalDistance=" + totalDistance + ", totalDuration=" + totalDuration + ", strokeCount=" + strokeCount + ", averageSpeed=" + averageSpeed + ", averageStrokeRate=" + averageStrokeRate + ", workoutNote=" + workoutNote + ", userWeight=" + userWeight + ", intensity=" + intensity + ", averagePower=" + averagePower + ", averageHeartRate=" + averageHeartRate + ", historyTrainingPlanDetails=" + historyTrainingPlanDetails + ", trainingPlan=" + trainingPlan + ", partResults=" + partResults + ", trainingProgramTitle=" + trainingProgramTitle + ", workoutZones=" + workoutZones + ", energy=" + energy + ")";
  }

  /**
   * Kinds of workout; every HistoryDetails must have one.
   */
  public enum WorkoutType {
    Time,
    Distance,
    Free,
    Interval,
    Manual
    ;

    WorkoutType() {
    }

    /**
     * Each call returns a new copy of the constants in declaration order, so callers may change it
     * without affecting the enum.
     */
    public static WorkoutType[] all() {
      return values();
    }
  }
}
