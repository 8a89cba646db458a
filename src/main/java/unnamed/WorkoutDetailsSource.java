package unnamed;

import j$.time.Duration;
import j$.time.ZonedDateTime;

import java.util.List;

import pelsanor.connect.Difficulty;

public final class WorkoutDetailsSource {

    public final WorkoutEvent workoutId;

    public final ManualWorkoutDetailsProvider manualWorkoutDetailsProvider;

    public final LocalWorkoutDetailsProvider localWorkoutDetailsProvider;

    public final WorkoutDetailSource remoteWorkoutDetailsProvider;

    public final Lazy workoutDetails;

    public WorkoutDetailsSource(
            WorkoutEvent workoutId,
            LocalWorkoutDetailsProvider localWorkoutDetailsProvider,
            WorkoutDetailSource remoteWorkoutDetailsProvider,
            ManualWorkoutDetailsProvider manualWorkoutDetailsProvider
    ) {
        Intrinsics.g(workoutId, "workoutId");
        Intrinsics.g(localWorkoutDetailsProvider, "localWorkoutDetailsProvider");
        Intrinsics.g(remoteWorkoutDetailsProvider, "remoteWorkoutDetailsProvider");
        Intrinsics.g(manualWorkoutDetailsProvider, "manualWorkoutDetailsProvider");

        this.workoutId = workoutId;
        this.localWorkoutDetailsProvider = localWorkoutDetailsProvider;
        this.remoteWorkoutDetailsProvider = remoteWorkoutDetailsProvider;
        this.manualWorkoutDetailsProvider = manualWorkoutDetailsProvider;

        class WorkoutDetailsInitializer extends Lambda<Observable2<Result4<? extends Workout>>> implements Function0<Observable2<Result4<? extends Workout>>> {
            public WorkoutDetailsInitializer() {
                super(0);
            }

            @Override
            public final Observable2<Result4<? extends Workout>> invoke() {
                WorkoutEvent currentId = getWorkoutId(WorkoutDetailsSource.this);

                Observable2 base;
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

                return base
                        .u0(1)
                        .f1();
            }
        }

        workoutDetails = LazyKt.a(new WorkoutDetailsInitializer());
    }

    public final Observable2<Result4<Workout>> getWorkoutDetails() {
        Object currentId = workoutDetails.getValue();
        Intrinsics.f(currentId, "<get-workoutDetails>(...)");
        return (Observable2<Result4<Workout>>) currentId;
    }

    public static final WorkoutEvent getWorkoutId(WorkoutDetailsSource source) {
        return source.workoutId;
    }

    public static final Result4 mapLocalOption(Option option) {
        Intrinsics.g(option, "option");
        Result4 result2;

        if (option instanceof None) {
            result2 = Result4.ResultFactory.failure(
                    new ErrorType.RequestErrorKind.DefaultError(null)
            );
        } else {
            if (!(option instanceof Some)) {
                throw new NoWhenBranchMatchedException();
            }

            Object value = ((Some)option).g();
            Workout workout = (Workout)value;

            result2 = Result4.ResultFactory.success(workout);
        }

        return result2;
    }

    public static final Result4 mapManualOption(Option option) {
        Intrinsics.g(option, "option");
        Result4 result2;

        if (option instanceof None) {
            result2 = Result4.ResultFactory.failure(
                    new ErrorType.RequestErrorKind.DefaultError(null)
            );
        } else {
            if (!(option instanceof Some)) {
                throw new NoWhenBranchMatchedException();
            }

            Object value = ((Some)option).g();
            Workout workout = (Workout)value;

            result2 = Result4.ResultFactory.success(workout);
        }

        return result2;
    }

    public static final Observable2 fetchLocalDetails(WorkoutDetailsSource source, LocalWorkoutId id) {
        return source.loadLocalDetails(id);
    }

    public static final Observable2 fetchRemoteDetails(WorkoutDetailsSource source, WorkoutId id) {
        return source.loadRemoteDetails(id);
    }

    public static final Observable2 fetchManualDetails(WorkoutDetailsSource source, ManualWorkoutId id) {
        return source.loadManualDetails(id);
    }

    public final Observable2<Result4<Workout>> loadLocalDetails(LocalWorkoutId id) {
        Observable2 mapped = localWorkoutDetailsProvider
                .load(id)
                .j0((v) -> mapLocalOption(v));
        Intrinsics.f(mapped, "localWorkoutDetailsProvi…}\n            )\n        }");
        return mapped;
    }

    public final Observable2<Result4<Workout>> loadManualDetails(ManualWorkoutId id) {
        Observable2 mapped = manualWorkoutDetailsProvider
                .load(id)
                .j0((v) -> mapManualOption(v));
        Intrinsics.f(mapped, "manualWorkoutDetailsProv…}\n            )\n        }");
        return mapped;
    }

    public final Observable2<Result4<Workout>> loadRemoteDetails(WorkoutId id) {
        return remoteWorkoutDetailsProvider
                .load(id);
    }

    public static final class Workout {
        public final WorkoutType type;
        public final String id;
        public final String title;
        public final ZonedDateTime date;
        public final Distance2 distance;
        public final Duration duration;
        public final Pace speed;
        public final StrokeRate strokeRate;
        public final Heartrate profile;
        public final Cadence deviceInfo;
        public final Difficulty connection;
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

        public Workout(WorkoutType workoutType, String id, String title, ZonedDateTime workoutDate, Distance2 totalDistance, Duration totalDuration, Pace speed, StrokeRate strokeRate, Heartrate profile, Cadence deviceInfo, Difficulty connection, List<StrokeInfo> strokes, List<IntervalWorkoutBlock> marks, List<TrainingPlanBlock> records, List<Lap> events, HeartRateZones summary, String notes, Profile settings) {
            Intrinsics.g(workoutType, "workoutType");
            Intrinsics.g(workoutDate, "workoutDate");
            Intrinsics.g(totalDistance, "totalDistance");
            Intrinsics.g(totalDuration, "totalDuration");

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

            class AveragePowerInitializer extends Lambda<Power2> implements Function0<Power2> {
                public AveragePowerInitializer() {
                    super(0);
                }

                @Override
                public final Power2 invoke() {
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
                            for (StrokeInfo stroke : Workout.this.getStrokes()) {
                                Power2 power = stroke.getPower();
                                if (power == null || power.getValue() != 0) {
                                    allPowersZero = false;
                                    break;
                                }
                            }

                            if (!allPowersZero && !Workout.this.getDuration().isZero()) {
                                double sumWeighted = 0.0;
                                for (StrokeInfo stroke : Workout.this.getStrokes()) {
                                    Power2 power = stroke.getPower();
                                    int watts = power == null ? 0 : power.getValue();
                                    double rate = stroke.getStrokeRate().getValue();
                                    // Strokes without a stroke rate add nothing.
                                    sumWeighted += rate == 0.0 ? 0.0 : watts / rate;
                                }

                                double average = sumWeighted / (Workout.this.getDuration().getSeconds() / 60.0);
                                return new Power2((int) average);
                            }
                        }
                    }
                    return null;
                }
            }

            averagePower = LazyKt.a(new AveragePowerInitializer());

            class AverageHeartRateInitializer extends Lambda<ElapsedTime> implements Function0<ElapsedTime> {
                public AverageHeartRateInitializer() {
                    super(0);
                }

                @Override
                public final ElapsedTime invoke() {
                    if (Workout.this.getStrokes() == null) {
                        return null;
                    }

                    boolean noHeartRate = true;
                    for (StrokeInfo stroke : Workout.this.getStrokes()) {
                        if (stroke.getHeartRate() != null && stroke.getHeartRate().getValue() != 0) {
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

                    double sumWeighted = 0.0;
                    for (StrokeInfo stroke : Workout.this.getStrokes()) {
                        ElapsedTime hr = stroke.getHeartRate();
                        short heartRate = hr == null ? (short) 0 : hr.getValue();
                        double rate = stroke.getStrokeRate().getValue();
                        sumWeighted += rate == 0.0 ? 0.0 : heartRate / rate;
                    }

                    double movingAverage = sumWeighted / (Workout.this.getDuration().getSeconds() / 60.0);
                    return new ElapsedTime((short) MathUtils.round(movingAverage));
                }
            }

            averageHeartRate = LazyKt.a(new AverageHeartRateInitializer());

            class EnergyInitializer extends Lambda<Energy> implements Function0<Energy> {
                public EnergyInitializer() {
                    super(0);
                }

                @Override
                public final Energy invoke() {
                    Power2 var2 = Workout.this.getAveragePower();
                    if(var2 == null){
                        return null;
                    }

                    return new Energy(Workout.this.getDuration().getSeconds() * var2.getValue());
                }
            }

            energy = LazyKt.a(new EnergyInitializer());
        }

        public final ElapsedTime getAverageHeartRate() {
            return (ElapsedTime)averageHeartRate.getValue();
        }

        public final Power2 getAveragePower() {
            return (Power2) averagePower.getValue();
        }

        public final Pace getSpeed() {
            return speed;
        }

        public final StrokeRate getStrokeRate() {
            return strokeRate;
        }

        public final Energy getEnergy() {
            return (Energy) energy.getValue();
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

        public final Distance2 getDistance() {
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

        public final Cadence getDeviceInfo() {
            return deviceInfo;
        }

        public final ZonedDateTime getDate() {
            return date;
        }

        public final String getDescription() {
            return title;
        }

        public final Heartrate getProfile() {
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

        public static final class StrokeInfo {
            public final Duration elapsedTime;
            public final Pace speed;
            public final Power2 power;
            public final StrokeRate strokeRate;
            public final ElapsedTime heartRate;
            public final Distance2 distance;

            public StrokeInfo(Duration elapsedTime, Pace speed, Power2 power, StrokeRate strokeRate, ElapsedTime heartRate, Distance2 distance) {
                Intrinsics.g(elapsedTime, "elapsedTime");
                Intrinsics.g(speed, "speed");
                Intrinsics.g(strokeRate, "strokeRate");
                Intrinsics.g(distance, "distance");

                this.elapsedTime = elapsedTime;
                this.speed = speed;
                this.power = power;
                this.strokeRate = strokeRate;
                this.heartRate = heartRate;
                this.distance = distance;
            }

            public final Distance2 getDistance() {
                return distance;
            }

            public final Duration getElapsedTime() {
                return elapsedTime;
            }

            public final ElapsedTime getHeartRate() {
                return heartRate;
            }

            public final Power2 getPower() {
                return power;
            }

            public final Pace getSpeed() {
                return speed;
            }

            public final StrokeRate getStrokeRate() {
                return strokeRate;
            }

            @Override
            public boolean equals(Object other) {
                if (this == other) {
                    return true;
                } else if (!(other instanceof StrokeInfo)) {
                    return false;
                } else {
                    StrokeInfo var2 = (StrokeInfo)other;
                    if (!Intrinsics.c(this.elapsedTime, var2.elapsedTime)) {
                        return false;
                    } else if (!Intrinsics.c(this.speed, var2.speed)) {
                        return false;
                    } else if (!Intrinsics.c(this.power, var2.power)) {
                        return false;
                    } else if (!Intrinsics.c(this.strokeRate, var2.strokeRate)) {
                        return false;
                    } else if (!Intrinsics.c(this.heartRate, var2.heartRate)) {
                        return false;
                    } else {
                        return Intrinsics.c(this.distance, var2.distance);
                    }
                }
            }

            @Override
            public int hashCode() {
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
