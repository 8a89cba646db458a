/*
 * Supplies the details of one workout as a shared Observable of Result4 values. The runtime class
 * of workoutId picks the source. The local and manual providers emit Options, which are mapped to
 * success or failure; the remote provider's results pass through unchanged. The chosen stream is
 * built once, on the first getWorkoutDetails call, and shared with replay(1).refCount(). The
 * nested Workout holds a workout's data and lazily derives average power, average heart rate and
 * energy from its strokes.
 */
package unnamed;

import java.time.Duration;
import java.time.ZonedDateTime;

import java.util.List;

import pelsanor.connect.Difficulty;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import kotlin.LazyKt;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Lazy;
import arrow.core.None;
import io.reactivex.Observable;
import arrow.core.Option;
import arrow.core.Some;

public final class WorkoutDetailsSource {

    public final WorkoutEvent workoutId;

    public final ManualWorkoutDetailsProvider manualWorkoutDetailsProvider;

    public final LocalWorkoutDetailsProvider localWorkoutDetailsProvider;

    public final WorkoutDetailSource remoteWorkoutDetailsProvider;

    /**
     * Holds the lazily created Observable; LazyKt.lazy defaults to synchronized initialization, so
     * concurrent first callers still get one instance.
     */
    public final Lazy workoutDetails;

    public WorkoutDetailsSource(
            WorkoutEvent workoutId,
            LocalWorkoutDetailsProvider localWorkoutDetailsProvider,
            WorkoutDetailSource remoteWorkoutDetailsProvider,
            ManualWorkoutDetailsProvider manualWorkoutDetailsProvider
    ) {
        Intrinsics.checkNotNullParameter(workoutId, "workoutId");
        Intrinsics.checkNotNullParameter(localWorkoutDetailsProvider, "localWorkoutDetailsProvider");
        Intrinsics.checkNotNullParameter(remoteWorkoutDetailsProvider, "remoteWorkoutDetailsProvider");
        Intrinsics.checkNotNullParameter(manualWorkoutDetailsProvider, "manualWorkoutDetailsProvider");

        this.workoutId = workoutId;
        this.localWorkoutDetailsProvider = localWorkoutDetailsProvider;
        this.remoteWorkoutDetailsProvider = remoteWorkoutDetailsProvider;
        this.manualWorkoutDetailsProvider = manualWorkoutDetailsProvider;

        // Runs on the first getWorkoutDetails call, not in the constructor, so no provider is
        // touched until details are requested.
        class WorkoutDetailsInitializer extends Lambda<Observable<Result4<? extends Workout>>> implements Function0<Observable<Result4<? extends Workout>>> {
            public WorkoutDetailsInitializer() {
                super(0);
            }

            @Override
            public final Observable<Result4<? extends Workout>> invoke() {
                // The instanceof checks run local, then remote, then manual, so an id matching
                // more than one type takes the first branch; any other type throws
                // NoWhenBranchMatchedException.
                WorkoutEvent currentId = getWorkoutId(WorkoutDetailsSource.this);

                Observable base;
                if (currentId instanceof LocalWorkoutId) {
                    WorkoutDetailsSource owner = WorkoutDetailsSource.this;
                    base = fetchLocalDetails(owner, (LocalWorkoutId)getWorkoutId(owner));
                } else if (currentId instanceof WorkoutId) {
                    WorkoutDetailsSource owner = WorkoutDetailsSource.this;
                    base = fetchRemoteDetails(owner, (WorkoutId)getWorkoutId(owner));
                } else {
                    if (!(currentId instanceof ManualWorkoutId)) {
                        throw new NoWhenBranchMatchedException();
                    }

                    WorkoutDetailsSource owner = WorkoutDetailsSource.this;
                    base = fetchManualDetails(owner, (ManualWorkoutId)getWorkoutId(owner));
                }

                // replay(1).refCount() lets all subscribers share one upstream subscription and
                // hands late subscribers the last emitted result; when the subscriber count drops
                // to zero the upstream is disposed.
                return base
                        .replay(1)
                        .refCount();
            }
        }

        workoutDetails = LazyKt.lazy(new WorkoutDetailsInitializer());
    }

    /**
     * Each call returns the same Observable built on the first call; the not-null check throws if
     * the initializer produced null.
     */
    public final Observable<Result4<Workout>> getWorkoutDetails() {
        Object currentId = workoutDetails.getValue();
        Intrinsics.checkNotNullExpressionValue(currentId, "<get-workoutDetails>(...)");
        return (Observable<Result4<Workout>>) currentId;
    }

    /**
     * Used by the initializer to read the id it dispatches on.
     */
    public static final WorkoutEvent getWorkoutId(WorkoutDetailsSource source) {
        return source.workoutId;
    }

    /**
     * None becomes a failure wrapping DefaultError(null), and Some becomes a success holding its
     * value cast to Workout; any other Option subtype throws NoWhenBranchMatchedException.
     */
    public static final Result4 mapLocalOption(Option option) {
        Intrinsics.checkNotNullParameter(option, "option");
        Result4 result2;

        if (option instanceof None) {
            result2 = Result4.Companion.failure(
                    new HttpError.RequestErrorKind.DefaultError(null)
            );
        } else {
            if (!(option instanceof Some)) {
                throw new NoWhenBranchMatchedException();
            }

            Object value = ((Some)option).getT();
            Workout workout = (Workout)value;

            result2 = Result4.Companion.success(workout);
        }

        return result2;
    }

    /**
     * Applies the same mapping as mapLocalOption to the manual provider's emissions.
     */
    public static final Result4 mapManualOption(Option option) {
        Intrinsics.checkNotNullParameter(option, "option");
        Result4 result2;

        if (option instanceof None) {
            result2 = Result4.Companion.failure(
                    new HttpError.RequestErrorKind.DefaultError(null)
            );
        } else {
            if (!(option instanceof Some)) {
                throw new NoWhenBranchMatchedException();
            }

            Object value = ((Some)option).getT();
            Workout workout = (Workout)value;

            result2 = Result4.Companion.success(workout);
        }

        return result2;
    }

    /**
     * Delegates to loadLocalDetails; the remote and manual variants below do the same for their
     * own loaders.
     */
    public static final Observable fetchLocalDetails(WorkoutDetailsSource source, LocalWorkoutId id) {
        return source.loadLocalDetails(id);
    }

    public static final Observable fetchRemoteDetails(WorkoutDetailsSource source, WorkoutId id) {
        return source.loadRemoteDetails(id);
    }

    public static final Observable fetchManualDetails(WorkoutDetailsSource source, ManualWorkoutId id) {
        return source.loadManualDetails(id);
    }

    public final Observable<Result4<Workout>> loadLocalDetails(LocalWorkoutId id) {
        // Each Option the local provider emits goes through mapLocalOption, so a missing workout
        // arrives as a failure item rather than as a stream error.
        Observable mapped = localWorkoutDetailsProvider
                .observeDetails(id)
                .map((v) -> mapLocalOption(v));
        // Throws with the given message if map ever returned null.
        Intrinsics.checkNotNullExpressionValue(mapped, "localWorkoutDetailsProvi…}\n            )\n        }");
        return mapped;
    }

    public final Observable<Result4<Workout>> loadManualDetails(ManualWorkoutId id) {
        Observable mapped = manualWorkoutDetailsProvider
                .observeDetails(id)
                .map((v) -> mapManualOption(v));
        Intrinsics.checkNotNullExpressionValue(mapped, "manualWorkoutDetailsProv…}\n            )\n        }");
        return mapped;
    }

    /**
     * The remote provider already yields Result4 values, so no mapping is applied.
     */
    public final Observable<Result4<Workout>> loadRemoteDetails(WorkoutId id) {
        return remoteWorkoutDetailsProvider
                .getWorkoutDetails(id);
    }

    /**
     * Holds one workout's data. Type, date, distance and duration must be non-null and the rest
     * may be null; three derived values are computed on first access and then cached.
     */
    public static final class Workout {
        public final WorkoutType type;
        public final String id;
        public final String title;
        public final ZonedDateTime date;
        public final Distance distance;
        public final Duration duration;
        public final Pace speed;
        public final StrokeRate strokeRate;
        public final WorkoutNote profile;
        public final BodyWeight deviceInfo;
        public final Difficulty connection;
        /**
         * Per-stroke samples from which averagePower, averageHeartRate and energy are derived; may
         * be null.
         */
        public final List<StrokeInfo> strokes;
        public final List<IntervalWorkoutBlock> marks;
        public final List<TrainingPlanBlock> records;
        public final List<Lap> events;
        public final HeartRateZones summary;
        public final String notes;
        public final Profile settings;

        public final Lazy averagePower;

        public final Lazy averageHeartRate;

        public final Lazy energy;

        public Workout(WorkoutType workoutType, String id, String title, ZonedDateTime workoutDate, Distance totalDistance, Duration totalDuration, Pace speed, StrokeRate strokeRate, WorkoutNote profile, BodyWeight deviceInfo, Difficulty connection, List<StrokeInfo> strokes, List<IntervalWorkoutBlock> marks, List<TrainingPlanBlock> records, List<Lap> events, HeartRateZones summary, String notes, Profile settings) {
            // Only these four are checked; the nullable rest, strokes included, are covered by the
            // lazy calculations returning null.
            Intrinsics.checkNotNullParameter(workoutType, "workoutType");
            Intrinsics.checkNotNullParameter(workoutDate, "workoutDate");
            Intrinsics.checkNotNullParameter(totalDistance, "totalDistance");
            Intrinsics.checkNotNullParameter(totalDuration, "totalDuration");

            type = workoutType;
            this.id = id;
            this.title = title;
            date = workoutDate;
            distance = totalDistance;
            duration = totalDuration;
            this.speed = speed;
            this.strokeRate = strokeRate;
            this.profile = profile;
            this.deviceInfo = deviceInfo;
            this.connection = connection;
            this.strokes = strokes;
            this.marks = marks;
            this.records = records;
            this.events = events;
            this.summary = summary;
            this.notes = notes;
            this.settings = settings;

            // Kept as a Lazy so the strokes are scanned only when getAveragePower or getEnergy is
            // first called; the result is cached afterwards.
            class AveragePowerInitializer extends Lambda<Power> implements Function0<Power> {
                public AveragePowerInitializer() {
                    super(0);
                }

                @Override
                public final Power invoke() {
                    // Returns null when strokes is null, when every stroke lacks a power (an empty
                    // list included), when every power is present and zero, or when duration is
                    // zero.
                    if (Workout.this.getStrokes() != null) {
                        boolean allPowersMissing = true;
                        for (StrokeInfo stroke : Workout.this.getStrokes()) {
                            if (stroke.getPower() != null) {
                                allPowersMissing = false;
                                break;
                            }
                        }

                        if (!allPowersMissing) {
                            boolean allPowersZero = true;
                            // A null power breaks the all-zero check, so a mix of null and zero
                            // powers still reaches the average and yields Power(0).
                            for (StrokeInfo stroke : Workout.this.getStrokes()) {
                                Power power = stroke.getPower();
                                if (power == null || power.getValue() != 0) {
                                    allPowersZero = false;
                                    break;
                                }
                            }

                            if (!allPowersZero && !Workout.this.getDuration().isZero()) {
                                double sumWeighted = 0.0;
                                // Sums power divided by stroke rate for each stroke, with a null
                                // power counting as 0 and a zero-rate stroke adding nothing;
                                // getStrokeRate() is non-null here because StrokeInfo's
                                // constructor rejects a null strokeRate.
                                for (StrokeInfo stroke : Workout.this.getStrokes()) {
                                    Power power = stroke.getPower();
                                    int watts = power == null ? 0 : power.getValue();
                                    double rate = stroke.getStrokeRate().getStrokeRate();
                                    // Strokes without a stroke rate add nothing.
                                    sumWeighted += rate == 0.0 ? 0.0 : watts / rate;
                                }

                                // Divides by the duration in minutes, counting whole seconds only,
                                // then truncates: strokes of power 200 at rate 20 and 240 at rate
                                // 24 sum to 10 + 10 = 20, and over 60 s give Power(20).
                                double average = sumWeighted / (Workout.this.getDuration().getSeconds() / 60.0);
                                return new Power((int) average);
                            }
                        }
                    }
                    return null;
                }
            }

            averagePower = LazyKt.lazy(new AveragePowerInitializer());

            class AverageHeartRateInitializer extends Lambda<HeartRate> implements Function0<HeartRate> {
                public AverageHeartRateInitializer() {
                    super(0);
                }

                @Override
                public final HeartRate invoke() {
                    // Returns null for null strokes, for no stroke with a non-null, non-zero bpm
                    // (an empty list included), or for zero duration.
                    if (Workout.this.getStrokes() == null) {
                        return null;
                    }

                    boolean noHeartRate = true;
                    for (StrokeInfo stroke : Workout.this.getStrokes()) {
                        if (stroke.getHeartRate() != null && stroke.getHeartRate().getBpm() != 0) {
                            noHeartRate = false;
                            break;
                        }
                    }

                    if (noHeartRate) {
                        return null;
                    }
                    if (Workout.this.getDuration().isZero()) {
                        return null;
                    }

                    // Follows the power average, using bpm: two strokes of 150 bpm at rate 30 sum
                    // to 5 + 5 = 10, and over 30 s (0.5 minutes) give 20.
                    double sumWeighted = 0.0;
                    for (StrokeInfo stroke : Workout.this.getStrokes()) {
                        HeartRate hr = stroke.getHeartRate();
                        // Strokes without a heart rate count as 0 bpm but still share the
                        // per-minute division, which pulls the average down.
                        short heartRate = hr == null ? (short) 0 : hr.getBpm();
                        double rate = stroke.getStrokeRate().getStrokeRate();
                        sumWeighted += rate == 0.0 ? 0.0 : heartRate / rate;
                    }

                    double movingAverage = sumWeighted / (Workout.this.getDuration().getSeconds() / 60.0);
                    // roundToInt rounds halves up, so 19.5 becomes 20, before the narrowing cast
                    // to short.
                    return new HeartRate((short) kotlin.math.MathKt.roundToInt(movingAverage));
                }
            }

            averageHeartRate = LazyKt.lazy(new AverageHeartRateInitializer());

            class EnergyInitializer extends Lambda<Energy2> implements Function0<Energy2> {
                public EnergyInitializer() {
                    super(0);
                }

                @Override
                public final Energy2 invoke() {
                    // Reading getAveragePower here computes that lazy value first; energy is null
                    // whenever it is null.
                    Power var2 = Workout.this.getAveragePower();
                    if(var2 == null){
                        return null;
                    }

                    // Multiplies the whole duration seconds by the average power as a long: 120 s
                    // at power 20 gives 2400.
                    return new Energy2(Workout.this.getDuration().getSeconds() * var2.getValue());
                }
            }

            energy = LazyKt.lazy(new EnergyInitializer());
        }

        /**
         * Runs the heart-rate scan on the first call and returns the cached value afterwards, null
         * included.
         */
        public final HeartRate getAverageHeartRate() {
            return (HeartRate)averageHeartRate.getValue();
        }

        /**
         * Power uses the same lazy caching; getEnergy also goes through this getter.
         */
        public final Power getAveragePower() {
            return (Power) averagePower.getValue();
        }

        public final Pace getSpeed() {
            return speed;
        }

        public final StrokeRate getStrokeRate() {
            return strokeRate;
        }

        public final Energy2 getEnergy() {
            return (Energy2) energy.getValue();
        }

        public final Difficulty getConnection() {
            return connection;
        }

        public final List<IntervalWorkoutBlock> getMarks() {
            return marks;
        }

        public final List<Lap> getEvents() {
            return events;
        }

        public final List<StrokeInfo> getStrokes() {
            return strokes;
        }

        public final Distance getDistance() {
            return distance;
        }

        public final Duration getDuration() {
            return duration;
        }

        public final List<TrainingPlanBlock> getRecords() {
            return records;
        }

        public final Profile getSettings() {
            return settings;
        }

        public final String getNotes() {
            return notes;
        }

        public final BodyWeight getDeviceInfo() {
            return deviceInfo;
        }

        public final ZonedDateTime getDate() {
            return date;
        }

        /**
         * Returns the title field.
         */
        public final String getDescription() {
            return title;
        }

        public final WorkoutNote getProfile() {
            return profile;
        }

        public final String getId() {
            return id;
        }

        public final WorkoutType getType() {
            return type;
        }

        public final HeartRateZones getSummary() {
            return summary;
        }

        public static enum WorkoutType {
            Time,
            Distance,
            Interval,
            Free,
            Manual;

            private WorkoutType() {
            }
        }

        /**
         * One stroke sample; power and heartRate are the only fields allowed to be null, and the
         * averages above treat both as missing when they are.
         */
        public static final class StrokeInfo {
            public final Duration elapsedTime;
            public final Pace speed;
            public final Power power;
            public final StrokeRate strokeRate;
            public final HeartRate heartRate;
            public final Distance distance;

            public StrokeInfo(Duration elapsedTime, Pace speed, Power power, StrokeRate strokeRate, HeartRate heartRate, Distance distance) {
                Intrinsics.checkNotNullParameter(elapsedTime, "elapsedTime");
                Intrinsics.checkNotNullParameter(speed, "speed");
                Intrinsics.checkNotNullParameter(strokeRate, "strokeRate");
                Intrinsics.checkNotNullParameter(distance, "distance");

                this.elapsedTime = elapsedTime;
                this.speed = speed;
                this.power = power;
                this.strokeRate = strokeRate;
                this.heartRate = heartRate;
                this.distance = distance;
            }

            public final Distance getDistance() {
                return distance;
            }

            public final Duration getElapsedTime() {
                return elapsedTime;
            }

            public final HeartRate getHeartRate() {
                return heartRate;
            }

            public final Power getPower() {
                return power;
            }

            public final Pace getSpeed() {
                return speed;
            }

            public final StrokeRate getStrokeRate() {
                return strokeRate;
            }

            /**
             * Compares all six fields in declaration order with Intrinsics.areEqual, which accepts
             * nulls.
             */
            @Override
            public boolean equals(Object other) {
                if (this == other) {
                    return true;
                } else if (!(other instanceof StrokeInfo)) {
                    return false;
                } else {
                    StrokeInfo var2 = (StrokeInfo)other;
                    if (!Intrinsics.areEqual(this.elapsedTime, var2.elapsedTime)) {
                        return false;
                    } else if (!Intrinsics.areEqual(this.speed, var2.speed)) {
                        return false;
                    } else if (!Intrinsics.areEqual(this.power, var2.power)) {
                        return false;
                    } else if (!Intrinsics.areEqual(this.strokeRate, var2.strokeRate)) {
                        return false;
                    } else if (!Intrinsics.areEqual(this.heartRate, var2.heartRate)) {
                        return false;
                    } else {
                        return Intrinsics.areEqual(this.distance, var2.distance);
                    }
                }
            }

            @Override
            public int hashCode() {
                // Folds the same fields that equals compares, with multiplier 31 and 0 for a null
                // power or heartRate, so equal strokes get the same hash.
                int result = this.elapsedTime.hashCode();
                result = result * 31 + this.speed.hashCode();
                result = result * 31 + (this.power == null ? 0 : this.power.hashCode());
                result = result * 31 + this.strokeRate.hashCode();
                result = result * 31 + (this.heartRate == null ? 0 : this.heartRate.hashCode());
                result = result * 31 + this.distance.hashCode();
                return result;
            }

            @Override
            public String toString() {
                // Lists every field by name; null fields print as null.
                return "StrokeInfo(elapsedTime="
                        + this.elapsedTime
                        + ", speed="
                        + this.speed
                        + ", power="
                        + this.power
                        + ", strokeRate="
                        + this.strokeRate
                        + ", heartRate="
                        + this.heartRate
                        + ", distance="
                        + this.distance
                        + ')';
            }
        }
    }
}
