/*
 * Declares the Retrofit endpoints for workout history, single entries and per-workout data chunks,
 * plus the immutable Moshi-mapped classes their JSON bodies decode into. ServiceFactory.create
 * derives a Retrofit from the caller's instance and adds a Moshi converter carrying the domain
 * adapters, IntensityAdapter among them, and a type-labelled factory for TrainingPlan.Part.
 * Responses nest: HistoryResponse and the entry endpoints carry LoadWorkoutEntryResponse, which
 * holds MetaDataResult (with its BlockPartResult items) and WeightResponse, while fetchChunks
 * yields ChunkResponse samples. HistoryDefaults supplies the default type for getHistory.
 */
package pelsanor.connect.web.history.internal;

import retrofit2.converter.moshi.MoshiConverterFactory;
import com.squareup.moshi.adapters.PolymorphicJsonAdapterFactory;
import retrofit2.Retrofit;
import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;
import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;
import com.squareup.moshi.Moshi;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import unnamed.Result4;
import unnamed.HeartRateZones;
import io.reactivex.Single;
import unnamed.TrainingProgramElementId;
import unnamed.TrainingProgramEnrollmentId;

import pelsanor.connect.Difficulty;
import pelsanor.connect.web.api.training.enrollments.TrainingPlan;
import pelsanor.connect.web.internal.adapters.HeartRateZoneDataAdapter;
import pelsanor.connect.web.internal.adapters.RemoteTrainingProgramElementIdAdapter;
import pelsanor.connect.web.internal.adapters.TrainingPlanIdAdapter;
import pelsanor.connect.web.internal.adapters.TrainingProgramEnrollmentIdAdapter;
import pelsanor.connect.web.internal.adapters.UnitAdapter;

/**
 * Retrofit builds the implementation from these annotations. Because every method returns Single,
 * the base Retrofit given to ServiceFactory must already provide a call adapter for that type.
 */
public interface WorkoutHistoryService {

	/**
	 * As an interface field this is implicitly static and final, so callers write
	 * WorkoutHistoryService.Companion.create(retrofit).
	 */
	ServiceFactory Companion = ServiceFactory.instance;

	/**
	 * HistoryDefaults.getHistory sends "pelsanor" as the type when the caller leaves it out.
	 */
	@GET("/api/pelsanor/history")
	Single<Result4<HistoryResponse>> getHistory(@Query("type") String type);

	/**
	 * The argument goes out as the training_program_enrollment_id query parameter whatever its
	 * name. Retrofit leaves out a query parameter whose value is null, so null sends the request
	 * with no such parameter.
	 */
	@GET("/api/pelsanor/entries")
	Single<Result4<List<LoadWorkoutEntryResponse>>> fetchEntries(@Query("training_program_enrollment_id") String planId);

	/**
	 * Retrofit URL-encodes workoutId into the path segment and rejects a null value before any
	 * request is made.
	 */
	@GET("/api/pelsanor/entry/{workoutId}")
	Single<Result4<LoadWorkoutEntryResponse>> fetchWorkoutEntry(@Path("workoutId") String workoutId);

	/**
	 * This route is under /api/data, not /api/pelsanor, and is keyed by the workout id.
	 */
	@GET("/api/data/{id}")
	Single<Result4<List<ChunkResponse>>> fetchChunks(@Path("id") String workoutId);

	/**
	 * With generateAdapter = true, Moshi looks up a generated adapter for this class rather than
	 * using reflection. The same holds for every other annotated class in this interface.
	 */
	@JsonClass(generateAdapter = true)
	final class HistoryResponse {
		public final List<LoadWorkoutEntryResponse> entries;
		public final List<Long> deletedEntries;

		/**
		 * Both lists are required. A null for either fails in checkNotNullParameter, so no
		 * instance ever holds a null list.
		 */
		public HistoryResponse(@Json(name = "entries") List<LoadWorkoutEntryResponse> entries, @Json(name = "deleted_entry_ids") List<Long> deletedEntries) {
			Intrinsics.checkNotNullParameter(entries, "entries");
			Intrinsics.checkNotNullParameter(deletedEntries, "deletedEntries");
			this.entries = entries;
			this.deletedEntries = deletedEntries;
		}

		public final List<Long> getDeletedEntries() {
			return deletedEntries;
		}

		public final List<LoadWorkoutEntryResponse> getEntries() {
			return entries;
		}

		/**
		 * Takes every field explicitly, with no defaults, and applies the same null checks as the
		 * constructor.
		 */
		public final HistoryResponse copy(@Json(name = "entries") List<LoadWorkoutEntryResponse> entries, @Json(name = "deleted_entry_ids") List<Long> deletedEntries) {
			Intrinsics.checkNotNullParameter(entries, "entries");
			Intrinsics.checkNotNullParameter(deletedEntries, "deletedEntries");
			return new HistoryResponse(entries, deletedEntries);
		}

		/**
		 * Intrinsics.areEqual is null-safe and defers to List.equals, which compares element by
		 * element in order. So [1, 2] and [2, 1] as deletedEntries make two responses unequal.
		 */
		@Override
		public boolean equals(Object obj) {
			if (this == obj) {
				return true;
			}
			if (!(obj instanceof HistoryResponse)) {
				return false;
			}
			HistoryResponse historyResponse = (HistoryResponse) obj;
			if (!Intrinsics.areEqual(entries, historyResponse.entries)) {
				return false;
			}
			if (!Intrinsics.areEqual(deletedEntries, historyResponse.deletedEntries)) {
				return false;
			}
			return true;
		}

		/**
		 * No null guard is needed because the constructor forbids null lists. With both lists
		 * empty, each List.hashCode is 1, giving 1 * 31 + 1 = 32.
		 */
		@Override
		public int hashCode() {
			int result = entries.hashCode();
			return result * 31 + deletedEntries.hashCode();
		}

		@Override
		public String toString() {
			return "HistoryResponse(entries=" + entries + ", deletedEntries=" + deletedEntries + ")";
		}
	}

	/**
	 * Only id is primitive. Every other field may be null, and equals, hashCode and toString treat
	 * a null field like any other value.
	 */
	@JsonClass(generateAdapter = true)
	final class LoadWorkoutEntryResponse {
		public final long id;

		public final MetaDataResult metaData;

		public final WorkoutHistoryService.WeightResponse weight;

		public final TrainingProgramEnrollmentId trainingProgramEnrollmentId;

		public final TrainingProgramElementId trainingProgramElementId;

		public final TrainingPlan trainingPlan;

		/**
		 * Unlike HistoryResponse, nothing is null-checked here, so a body missing meta_data or
		 * weight still constructs.
		 */
		public LoadWorkoutEntryResponse(@Json(name = "id") long id, @Json(name = "meta_data") MetaDataResult metaData, @Json(name = "weight") WorkoutHistoryService.WeightResponse weight, @Json(name = "training_program_enrollment_id") TrainingProgramEnrollmentId trainingProgramEnrollmentId, @Json(name = "training_program_element_id") TrainingProgramElementId trainingProgramElementId, @Json(name = "training_plan") TrainingPlan trainingPlan) {
			this.id = id;
			this.metaData = metaData;
			this.weight = weight;
			this.trainingProgramEnrollmentId = trainingProgramEnrollmentId;
			this.trainingProgramElementId = trainingProgramElementId;
			this.trainingPlan = trainingPlan;
		}

		public final long getId() {
			return id;
		}

		public final MetaDataResult getMetaData() {
			return metaData;
		}

		public final TrainingPlan getTrainingPlan() {
			return trainingPlan;
		}

		/**
		 * Builds a fresh instance from all six arguments. Pass the current values for fields that
		 * should stay unchanged.
		 */
		public final LoadWorkoutEntryResponse copy(@Json(name = "id") long id, @Json(name = "meta_data") MetaDataResult metaData, @Json(name = "weight") WorkoutHistoryService.WeightResponse weight, @Json(name = "training_program_enrollment_id") TrainingProgramEnrollmentId trainingProgramEnrollmentId, @Json(name = "training_program_element_id") TrainingProgramElementId trainingProgramElementId, @Json(name = "training_plan") TrainingPlan trainingPlan) {
			WorkoutHistoryService.LoadWorkoutEntryResponse loadWorkoutEntryResponse = new WorkoutHistoryService.LoadWorkoutEntryResponse(id, metaData, weight, trainingProgramEnrollmentId, trainingProgramElementId, trainingPlan);
			return loadWorkoutEntryResponse;
		}

		public final TrainingProgramElementId getTrainingProgramElementId() {
			return trainingProgramElementId;
		}

		public final TrainingProgramEnrollmentId getTrainingProgramEnrollmentId() {
			return trainingProgramEnrollmentId;
		}

		/**
		 * Compares id first, then each reference field in declaration order, and returns false at
		 * the first difference.
		 */
		@Override
		public boolean equals(Object obj) {
			if (this == obj) {
				return true;
			}
			if (!(obj instanceof WorkoutHistoryService.LoadWorkoutEntryResponse)) {
				return false;
			} else {
				WorkoutHistoryService.LoadWorkoutEntryResponse loadWorkoutEntryResponse = (WorkoutHistoryService.LoadWorkoutEntryResponse) obj;
				if (id != loadWorkoutEntryResponse.id) {
					return false;
				} else if (!Intrinsics.areEqual(metaData, loadWorkoutEntryResponse.metaData)) {
					return false;
				} else if (!Intrinsics.areEqual(weight, loadWorkoutEntryResponse.weight)) {
					return false;
				} else if (!Intrinsics.areEqual(trainingProgramEnrollmentId, loadWorkoutEntryResponse.trainingProgramEnrollmentId)) {
					return false;
				} else if (!Intrinsics.areEqual(trainingProgramElementId, loadWorkoutEntryResponse.trainingProgramElementId)) {
					return false;
				} else {
					if (Intrinsics.areEqual(trainingPlan, loadWorkoutEntryResponse.trainingPlan)) {
						return true;
					} else {
						return false;
					}
				}
			}
		}

		public final WorkoutHistoryService.WeightResponse getWeight() {
			return weight;
		}

		@Override
		public int hashCode() {
			// Long.hashCode folds the high and low 32 bits of id, and null fields add 0. For id 5
			// with every other field null, the result is 5 * 31^5 = 5 * 28629151 = 143145755.
			int result = Long.hashCode(id);
			int hash = ((result * 31 + (metaData == null ? 0 : metaData.hashCode())) * 31 +
					(weight == null ? 0 : weight.hashCode())) * 31 +
					(trainingProgramEnrollmentId == null ? 0 : trainingProgramEnrollmentId.hashCode());
			hash = hash * 31 + (trainingProgramElementId == null ? 0 : trainingProgramElementId.hashCode());
			return hash * 31 + (trainingPlan == null ? 0 : trainingPlan.hashCode());
		}

		@Override
		public String toString() {
			StringBuilder sb = new StringBuilder();
			sb.append("LoadWorkoutEntryResponse(id=");
			sb.append(id);
			sb.append(", metaData=");
			sb.append(metaData);
			// The label reads weightResponse even though the field is named weight.
			sb.append(", weightResponse=");
			sb.append(weight);
			sb.append(", trainingProgramEnrollmentId=");
			sb.append(trainingProgramEnrollmentId);
			sb.append(", trainingProgramElementId=");
			sb.append(trainingProgramElementId);
			sb.append(", trainingPlan=");
			sb.append(trainingPlan);
			sb.append(')');
			return sb.toString();
		}
	}

	/**
	 * All fields are boxed or references and may be null. dateTime is kept as the raw
	 * datetime_iso8601 string, not parsed here. When the body is decoded through ServiceFactory's
	 * Moshi, intensity is read by IntensityAdapter, so a number matching no threshold arrives as
	 * null.
	 */
	@JsonClass(generateAdapter = true)
	final class MetaDataResult {
		public final String type;
		public final String trainingType;
		public final Double speedMetersPerSecond;
		public final Double distanceMeters;
		public final Double durationSeconds;
		public final String dateTime;
		public final Integer strokeCount;
		public final String workoutNote;
		public final Difficulty intensity;
		public final List<BlockPartResult> blockPartResults;
		public final HeartRateZones workoutZones;

		/**
		 * Stores the arguments without checks. The order of parameters is the order copy, equals
		 * and hashCode follow.
		 */
		public MetaDataResult(@Json(name = "type") String type, @Json(name = "training_type") String trainingType, @Json(name = "speed_mps") Double speedMetersPerSecond, @Json(name = "distance_meters") Double distanceMeters, @Json(name = "duration_seconds") Double durationSeconds, @Json(name = "datetime_iso8601") String dateTime, @Json(name = "stroke_count") Integer strokeCount, @Json(name = "workout_note") String workoutNote, @Json(name = "intensity") Difficulty intensity, @Json(name = "block_part_results") List<WorkoutHistoryService.BlockPartResult> blockPartResults, @Json(name = "heart_rate_zones") HeartRateZones workoutZones) {
			this.type = type;
			this.trainingType = trainingType;
			this.speedMetersPerSecond = speedMetersPerSecond;
			this.distanceMeters = distanceMeters;
			this.durationSeconds = durationSeconds;
			this.dateTime = dateTime;
			this.strokeCount = strokeCount;
			this.workoutNote = workoutNote;
			this.intensity = intensity;
			this.blockPartResults = blockPartResults;
			this.workoutZones = workoutZones;
		}

		public final List<BlockPartResult> getBlockPartResults() {
			return blockPartResults;
		}

		public final String getDateTime() {
			return dateTime;
		}

		public final Double getDistanceMeters() {
			return distanceMeters;
		}

		/**
		 * Every field must be passed. There are no defaults, so copying with one change still
		 * means repeating the other ten values.
		 */
		public final MetaDataResult copy(@Json(name = "type") String type, @Json(name = "training_type") String trainingType, @Json(name = "speed_mps") Double speedMetersPerSecond, @Json(name = "distance_meters") Double distanceMeters, @Json(name = "duration_seconds") Double durationSeconds, @Json(name = "datetime_iso8601") String dateTime, @Json(name = "stroke_count") Integer strokeCount, @Json(name = "workout_note") String workoutNote, @Json(name = "intensity") Difficulty intensity, @Json(name = "block_part_results") List<BlockPartResult> blockPartResults, @Json(name = "heart_rate_zones") HeartRateZones workoutZones) {
			WorkoutHistoryService.MetaDataResult metaDataResult = new WorkoutHistoryService.MetaDataResult(type, trainingType, speedMetersPerSecond, distanceMeters, durationSeconds, dateTime, strokeCount, workoutNote, intensity, blockPartResults, workoutZones);
			return metaDataResult;
		}

		public final Double getDurationSeconds() {
			return durationSeconds;
		}

		public final Difficulty getIntensity() {
			return intensity;
		}

		/**
		 * Difficulty is an enum (it has values()), so != on intensity compares identity, which is
		 * equality for enum constants. The boxed Doubles compare with Double.equals, so NaN equals
		 * NaN but 0.0 does not equal -0.0.
		 */
		@Override
		public boolean equals(Object obj) {
			if (this == obj) {
				return true;
			}
			if (!(obj instanceof WorkoutHistoryService.MetaDataResult)) {
				return false;
			} else {
				WorkoutHistoryService.MetaDataResult metaDataResult = (WorkoutHistoryService.MetaDataResult) obj;
				if (!Intrinsics.areEqual(type, metaDataResult.type)) {
					return false;
				} else if (!Intrinsics.areEqual(trainingType, metaDataResult.trainingType)) {
					return false;
				} else if (!Intrinsics.areEqual(speedMetersPerSecond, metaDataResult.speedMetersPerSecond)) {
					return false;
				} else if (!Intrinsics.areEqual(distanceMeters, metaDataResult.distanceMeters)) {
					return false;
				} else if (!Intrinsics.areEqual(durationSeconds, metaDataResult.durationSeconds)) {
					return false;
				} else if (!Intrinsics.areEqual(dateTime, metaDataResult.dateTime)) {
					return false;
				} else if (!Intrinsics.areEqual(strokeCount, metaDataResult.strokeCount)) {
					return false;
				} else if (!Intrinsics.areEqual(workoutNote, metaDataResult.workoutNote)) {
					return false;
				} else if (intensity != metaDataResult.intensity) {
					return false;
				} else if (!Intrinsics.areEqual(blockPartResults, metaDataResult.blockPartResults)) {
					return false;
				} else {
					if (Intrinsics.areEqual(workoutZones, metaDataResult.workoutZones)) {
						return true;
					} else {
						return false;
					}
				}
			}
		}

		public final Double getSpeedMetersPerSecond() {
			return speedMetersPerSecond;
		}

		public final Integer getStrokeCount() {
			return strokeCount;
		}

		public final String getTrainingType() {
			return trainingType;
		}

		@Override
		public int hashCode() {
			// Mixes fields in declaration order with factor 31, and a null field contributes 0.
			// Reordering the fields changes the hash values but not which objects are equal.
			int result;
			if (type == null) {
				result = 0;
			} else {
				result = type.hashCode();
			}

			int head = result * 31 + (trainingType == null ? 0 : trainingType.hashCode());
			int hash = head * 31 + (speedMetersPerSecond == null ? 0 : speedMetersPerSecond.hashCode());
			hash = hash * 31 + (distanceMeters == null ? 0 : distanceMeters.hashCode());
			hash = hash * 31 + (durationSeconds == null ? 0 : durationSeconds.hashCode());
			hash = hash * 31 + (dateTime == null ? 0 : dateTime.hashCode());
			hash = hash * 31 + (strokeCount == null ? 0 : strokeCount.hashCode());
			hash = hash * 31 + (workoutNote == null ? 0 : workoutNote.hashCode());
			hash = hash * 31 + (intensity == null ? 0 : intensity.hashCode());
			hash = hash * 31 + (blockPartResults == null ? 0 : blockPartResults.hashCode());
			return hash * 31 + (workoutZones == null ? 0 : workoutZones.hashCode());
		}

		public final String getType() {
			return type;
		}

		public final String getWorkoutNote() {
			return workoutNote;
		}

		public final HeartRateZones getWorkoutZones() {
			return workoutZones;
		}

		@Override
		public String toString() {
			// Appends every field, including null ones, which print as "null".
			StringBuilder sb = new StringBuilder();
			sb.append("MetaDataResult(type=");
			sb.append(type);
			sb.append(", trainingType=");
			sb.append(trainingType);
			sb.append(", speedMetersPerSecond=");
			sb.append(speedMetersPerSecond);
			sb.append(", distanceMeters=");
			sb.append(distanceMeters);
			sb.append(", durationSeconds=");
			sb.append(durationSeconds);
			sb.append(", dateTime=");
			sb.append(dateTime);
			sb.append(", strokeCount=");
			sb.append(strokeCount);
			sb.append(", workoutNote=");
			sb.append(workoutNote);
			sb.append(", intensity=");
			sb.append(intensity);
			sb.append(", blockPartResults=");
			sb.append(blockPartResults);
			sb.append(", workoutZones=");
			sb.append(workoutZones);
			sb.append(')');
			return sb.toString();
		}
	}

	/**
	 * One data sample; fetchChunks returns a list of these. Each field is boxed and may be null
	 * when a sample lacks that value.
	 */
	@JsonClass(generateAdapter = true)
	final class ChunkResponse {
		public final Double metersDriven;
		public final Double secondsPassed;
		public final Double speedMetersPerSecond;
		public final Double energyJoules;
		public final Short heartRate;
		public final Integer powerWatts;
		public final Double strokeRate;

		public ChunkResponse(@Json(name = "meters_driven") Double metersDriven, @Json(name = "seconds_passed") Double secondsPassed, @Json(name = "speed_mps") Double speedMetersPerSecond, @Json(name = "energy_joules") Double energyJoules, @Json(name = "heart_rate") Short heartRate, @Json(name = "power_watts") Integer powerWatts, @Json(name = "stroke_rate") Double strokeRate) {
			this.metersDriven = metersDriven;
			this.secondsPassed = secondsPassed;
			this.speedMetersPerSecond = speedMetersPerSecond;
			this.energyJoules = energyJoules;
			this.heartRate = heartRate;
			this.powerWatts = powerWatts;
			this.strokeRate = strokeRate;
		}

		public final Double getEnergyJoules() {
			return energyJoules;
		}

		public final Short getHeartRate() {
			return heartRate;
		}

		public final Double getMetersDriven() {
			return metersDriven;
		}

		/**
		 * Returns a new instance and leaves this one unchanged.
		 */
		public final WorkoutHistoryService.ChunkResponse copy(@Json(name = "meters_driven") Double metersDriven, @Json(name = "seconds_passed") Double secondsPassed, @Json(name = "speed_mps") Double speedMetersPerSecond, @Json(name = "energy_joules") Double energyJoules, @Json(name = "heart_rate") Short heartRate, @Json(name = "power_watts") Integer powerWatts, @Json(name = "stroke_rate") Double strokeRate) {
			return new WorkoutHistoryService.ChunkResponse(metersDriven, secondsPassed, speedMetersPerSecond, energyJoules, heartRate, powerWatts, strokeRate);
		}

		public final Integer getPowerWatts() {
			return powerWatts;
		}

		public final Double getSecondsPassed() {
			return secondsPassed;
		}

		/**
		 * Each field comparison is null-safe through areEqual. Doubles follow Double.equals, so
		 * two NaN values count as equal.
		 */
		@Override
		public boolean equals(Object obj) {
			if (this == obj) {
				return true;
			}
			if (!(obj instanceof WorkoutHistoryService.ChunkResponse)) {
				return false;
			}
			WorkoutHistoryService.ChunkResponse chunkResponse = (WorkoutHistoryService.ChunkResponse) obj;
			if (!Intrinsics.areEqual(metersDriven, chunkResponse.metersDriven)) {
				return false;
			} else if (!Intrinsics.areEqual(secondsPassed, chunkResponse.secondsPassed)) {
				return false;
			} else if (!Intrinsics.areEqual(speedMetersPerSecond, chunkResponse.speedMetersPerSecond)) {
				return false;
			} else if (!Intrinsics.areEqual(energyJoules, chunkResponse.energyJoules)) {
				return false;
			} else if (!Intrinsics.areEqual(heartRate, chunkResponse.heartRate)) {
				return false;
			} else if (!Intrinsics.areEqual(powerWatts, chunkResponse.powerWatts)) {
				return false;
			} else {
				if (Intrinsics.areEqual(strokeRate, chunkResponse.strokeRate)) {
					return true;
				}
				return false;
			}
		}

		public final Double getSpeedMetersPerSecond() {
			return speedMetersPerSecond;
		}

		public final Double getStrokeRate() {
			return strokeRate;
		}

		/**
		 * Short.hashCode is the value itself, so heartRate 140 contributes 140 before later fields
		 * multiply it by 31.
		 */
		@Override
		public int hashCode() {
			int result;
			if (metersDriven != null) {
				result = metersDriven.hashCode();
			} else {
				result = 0;
			}

			int head = result * 31 + (secondsPassed == null ? 0 : secondsPassed.hashCode());
			int hash = head * 31 + (speedMetersPerSecond == null ? 0 : speedMetersPerSecond.hashCode());
			hash = hash * 31 + (energyJoules == null ? 0 : energyJoules.hashCode());
			hash = hash * 31 + (heartRate == null ? 0 : heartRate.hashCode());
			hash = hash * 31 + (powerWatts == null ? 0 : powerWatts.hashCode());
			return hash * 31 + (strokeRate == null ? 0 : strokeRate.hashCode());
		}

		@Override
		public String toString() {
			StringBuilder sb = new StringBuilder();
			sb.append("ChunkResponse(metersDriven=");
			sb.append(metersDriven);
			sb.append(", secondsPassed=");
			sb.append(secondsPassed);
			sb.append(", speedMetersPerSecond=");
			sb.append(speedMetersPerSecond);
			sb.append(", energyJoules=");
			sb.append(energyJoules);
			sb.append(", heartRate=");
			sb.append(heartRate);
			sb.append(", powerWatts=");
			sb.append(powerWatts);
			sb.append(", strokeRate=");
			sb.append(strokeRate);
			sb.append(')');
			return sb.toString();
		}
	}

	/**
	 * All three fields are primitive and cannot be null. The adapter in
	 * WorkoutHistoryService_BlockPartResultJsonAdapter therefore throws when any key is missing or
	 * null.
	 */
	@JsonClass(generateAdapter = true)
	final class BlockPartResult {
		public final int partNumber;
		public final long elapsedTimeMillis;
		public final long traveledDistanceMillimeters;

		public BlockPartResult(@Json(name = "part_number") int partNumber, @Json(name = "elapsed_time_millis") long elapsedTimeMillis, @Json(name = "traveled_distance_millimeters") long traveledDistanceMillimeters) {
			this.partNumber = partNumber;
			this.elapsedTimeMillis = elapsedTimeMillis;
			this.traveledDistanceMillimeters = traveledDistanceMillimeters;
		}

		public final long getElapsedTimeMillis() {
			return elapsedTimeMillis;
		}

		public final int getPartNumber() {
			return partNumber;
		}

		public final long getTraveledDistanceMillimeters() {
			return traveledDistanceMillimeters;
		}

		public final WorkoutHistoryService.BlockPartResult copy(@Json(name = "part_number") int partNumber, @Json(name = "elapsed_time_millis") long elapsedTimeMillis, @Json(name = "traveled_distance_millimeters") long traveledDistanceMillimeters) {
			return new WorkoutHistoryService.BlockPartResult(partNumber, elapsedTimeMillis, traveledDistanceMillimeters);
		}

		/**
		 * Compares the primitives directly: part number, then elapsed time, then distance.
		 */
		@Override
		public boolean equals(Object obj) {
			if (this == obj) {
				return true;
			}
			if (!(obj instanceof BlockPartResult)) {
				return false;
			} else {
				BlockPartResult blockPartResult = (BlockPartResult) obj;
				if (partNumber != blockPartResult.partNumber) {
					return false;
				} else if (elapsedTimeMillis != blockPartResult.elapsedTimeMillis) {
					return false;
				} else {
					if (traveledDistanceMillimeters == blockPartResult.traveledDistanceMillimeters) {
						return true;
					} else {
						return false;
					}
				}
			}
		}

		@Override
		public int hashCode() {
			// For partNumber 2, elapsedTimeMillis 1000 and traveledDistanceMillimeters 500,
			// Long.hashCode gives 1000 and 500, so 2 * 31 + 1000 = 1062 and 1062 * 31 + 500 =
			// 33422.
			int result = partNumber;
			int hash = result * 31 + Long.hashCode(elapsedTimeMillis);
			return hash * 31 + Long.hashCode(traveledDistanceMillimeters);
		}

		@Override
		public String toString() {
			StringBuilder sb = new StringBuilder();
			sb.append("BlockPartResult(partNumber=");
			sb.append(partNumber);
			sb.append(", elapsedTimeMillis=");
			sb.append(elapsedTimeMillis);
			sb.append(", traveledDistanceMillimeters=");
			sb.append(traveledDistanceMillimeters);
			sb.append(')');
			return sb.toString();
		}
	}

	/**
	 * Wraps a single primitive int, so a decoded instance never has a null weight. An absent
	 * weight shows up as a null reference in LoadWorkoutEntryResponse instead.
	 */
	@JsonClass(generateAdapter = true)
	final class WeightResponse {
		public final int weightGrams;

		public WeightResponse(@Json(name = "weight_grams") int weightGrams) {
			this.weightGrams = weightGrams;
		}

		public final int getWeightGrams() {
			return weightGrams;
		}

		public final WorkoutHistoryService.WeightResponse copy(@Json(name = "weight_grams") int weightGrams) {
			return new WeightResponse(weightGrams);
		}

		@Override
		public boolean equals(Object obj) {
			if (this == obj) {
				return true;
			} else if (!(obj instanceof WeightResponse)) {
				return false;
			} else {
				return weightGrams == ((WeightResponse) obj).weightGrams;
			}
		}

		@Override
		public int hashCode() {
			// The hash is the gram value itself, for example 72500 hashes to 72500.
			return weightGrams;
		}

		@Override
		public String toString() {
			return "WeightResponse(weightGrams=" + weightGrams + ")";
		}
	}

	/**
	 * A stateless singleton. Each call to create builds a new Moshi and a new Retrofit.
	 */
	final class ServiceFactory {

		public static final ServiceFactory instance = new ServiceFactory();

		/**
		 * newBuilder copies the base configuration and leaves baseRetrofit unchanged. The Moshi
		 * converter is appended after any converter factories the base already has, and Retrofit
		 * uses the first factory that accepts a type.
		 */
		public final WorkoutHistoryService create(Retrofit baseRetrofit) {
			Intrinsics.checkNotNullParameter(baseRetrofit, "baseRetrofit");
			Object service = baseRetrofit.newBuilder()
					.addConverterFactory(MoshiConverterFactory.create(new Moshi.Builder()
							.add(new UnitAdapter())
							.add(IntensityAdapter.instance)
							.add(TrainingProgramEnrollmentIdAdapter.INSTANCE)
							.add(RemoteTrainingProgramElementIdAdapter.INSTANCE)
							.add(TrainingPlanIdAdapter.INSTANCE)
							.add(HeartRateZoneDataAdapter.INSTANCE)
							.add(PolymorphicJsonAdapterFactory
									.of(TrainingPlan.Part.class, "type")
									.withSubtype(TrainingPlan.Part.DurationPart.class, "duration")
									.withSubtype(TrainingPlan.Part.DistancePart.class, "distance")
									.withSubtype(TrainingPlan.Part.RestPart.class, "rest")
									.withSubtype(TrainingPlan.Part.OffErgPart.class, "off_erg")
							)
							.build()
					)
					).build()
					.create(WorkoutHistoryService.class);
			// create returns Object through the chain above, so it is cast back to the interface
			// type here.
			return (WorkoutHistoryService) service;
		}
	}

	/**
	 * A static helper that fills in getHistory's default argument.
	 */
	final class HistoryDefaults {
		/**
		 * Calls getHistory, using "pelsanor" as the type when bit 0 of the mask is set.
		 */
		public static Single getHistory(WorkoutHistoryService service, String type, int mask, Object marker) {
			// Only a null marker is accepted. Any non-null value throws
			// UnsupportedOperationException before the service is called.
			if (marker != null) {
				throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getHistory");
			} else {
				// Only bit 0 is read. Mask 1 or 3 sends "pelsanor" and ignores type; mask 0 or 2
				// sends type unchanged.
				return service.getHistory((mask & 1) != 0 ? "pelsanor" : type);
			}
		}
	}
}
