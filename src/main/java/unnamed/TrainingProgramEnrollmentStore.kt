/*
 * Keeps an in-memory cache of the enrollment list fetched from an EnrollmentSource and pushes
 * every cache change to all active collectors of enrollmentsFlow. A new collector first receives
 * the cached list, or triggers a fetch when no successful result is cached. It then registers a
 * callback that updateCache invokes on each later change until the collector closes. The refresh,
 * per-enrollment refresh, removal and update paths hold the mutex while reading and replacing the
 * cache, so changes apply one at a time. Single-enrollment views are derived by mapping the list
 * flow through filterById.
 */
package unnamed

import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import pelsanor.connect.web.api.training.enrollments.TrainingProgramEnrollment

class TrainingProgramEnrollmentStore(
    private val trainingEnrollmentsService: EnrollmentSource

) {
    private val mutex: Mutex = Mutex()
    /**
     * Null until the first fetch. A stored Failure is fetched again by the next new collector,
     * while a stored Success is served as is.
     */
    private var cache: Result4<List<TrainingProgramEnrollment>>? = null
    /**
     * Each add or remove assigns a new list built by plus or minus, so updateCache iterates a
     * snapshot even while collectors join or leave.
     */
    @Volatile
    private var cacheUpdaters: List<suspend (Result4<List<TrainingProgramEnrollment>>) -> Unit> =
        emptyList()

    /**
     * A flow used to subscribe to enrollment list updates.
     */
    val enrollmentsFlow: Flow<Result4<List<TrainingProgramEnrollment>>> = channelFlow {
        // Checking and filling the cache under the mutex means a collector that arrives after a
        // successful fetch reuses it instead of fetching again.
        mutex.withLock {
            when (val cache = cache) {
                // If in-memory cache is valid, emit it without refreshing.
                is Result4.Success -> {
                    AppLogger.logVerbose(
                        "TrainingProgramEnrollmentStore", "Cached value is valid, not updating."
                    )
                    send(cache)
                }
                // Otherwise, force service refresh + update cache.
                else -> {
                    AppLogger.logVerbose(
                        "TrainingProgramEnrollmentStore", "Cache is invalid, requesting enrollments (was: $cache)."
                    )
                    val result = trainingEnrollmentsService.fetchEnrollments()
                    // updateCache also notifies collectors that are already registered. This
                    // collector is not registered yet, so it receives the value only through the
                    // send below.
                    updateCache(result)
                    send(result)
                }
            }
        }

        val updater: suspend (Result4<List<TrainingProgramEnrollment>>) -> Unit = {
            send(it)
        }

        // Keep a reference to the updater.
        synchronized(this@TrainingProgramEnrollmentStore) {
            // Registration happens after the initial send, so a change made between releasing the
            // lock and this line is not delivered to this collector.
            cacheUpdaters = cacheUpdaters.plus(updater)
        }

        // Suspends until the collector cancels, keeping the callback registered for the whole
        // subscription.
        awaitClose {
            // Remove the updater reference if the flow is disconnected.
            synchronized(this@TrainingProgramEnrollmentStore) {
                cacheUpdaters = cacheUpdaters.minus(updater)
            }
        }
    }

    /**
     * Re-fetches the full list of enrollment into the in-memory cache.
     */
    suspend fun refresh() {
        mutex.withLock {
            AppLogger.logVerbose("TrainingProgramEnrollmentStore", "Refreshing enrollments..")
            val result = trainingEnrollmentsService.fetchEnrollments()
            updateCache(result)
        }
    }

    /**
     * Refreshes a specific enrollment into the in-memory cache.
     */
    suspend fun refreshEnrollment(
        id: TrainingProgramEnrollmentId
    ) {
        mutex.withLock {
            AppLogger.logVerbose("TrainingProgramEnrollmentStore", "Refreshing enrollment with id $id")
            val result = trainingEnrollmentsService.fetchEnrollment(id)
            when (result) {
                is Result4.Success -> onEnrollmentUpdated(result.value)
                else -> {
                    AppLogger.logVerbose("TrainingProgramEnrollmentStore", "Refreshing failed of " +
                            "enrollment with id $id ($result)")
                    // A failed single fetch replaces the whole cached list with that failure.
                    // Every collector receives it, and the next new collector refetches the list.
                    updateCache(
                        when (result) {
                            is Result4.Failure -> result
                            is Result4.Success -> Result4.Success(emptyList())
                        }
                    )
                }
            }
        }
    }

    /**
     * Observes a single training program enrollment.
     */
    fun observeEnrollment(
        id: TrainingProgramEnrollmentId
    ): Flow<Result4<TrainingProgramEnrollment>> = enrollmentsFlow.map {
        // A list without the id yields a DefaultError Failure, and a list Failure passes through
        // unchanged.
        filterById(it, id)
    }

    private fun filterById(state: Result4<List<TrainingProgramEnrollment>>, id: TrainingProgramEnrollmentId): Result4<TrainingProgramEnrollment> {
        return when (state) {
            is Result4.Success -> {
                state.value.find {
                    it.id == id
                }?.let {
                    Result4.Success(it)
                } ?: run {
                    // Not found error
                    Result4.Failure(HttpError.RequestErrorKind.DefaultError(null))
                }
            }
            is Result4.Failure -> {
                state
            }
        }
    }

    /**
     * Callers hold the mutex. Each callback is a channel send, which can suspend while a
     * collector's buffer is full, so the lock stays held until delivery.
     */
    private suspend fun updateCache(
        newCache: Result4<List<TrainingProgramEnrollment>>
    ) {
        AppLogger.logVerbose("TrainingProgramEnrollmentStore", "Updating cache: $newCache")
        cache = newCache
        cacheUpdaters.forEach {
            it.invoke(newCache)
        }
    }

    /**
     * Notify that the enrollment was removed.
     */
    suspend fun onEnrollmentRemoved(
        id: TrainingProgramEnrollmentId
    ) {
        AppLogger.logVerbose("TrainingProgramEnrollmentStore", "Enrollment was removed: $id")

        mutex.withLock {
        val cache = cache
        if (cache !is Result4.Success) {
            AppLogger.logVerbose("TrainingProgramEnrollmentStore", "No enrollments available, dropping update.")
            // This return leaves the whole function and releases the lock held by withLock.
            return
        }

        // For example, cached ids [1,2,3] with id 2 give [1,3]. An unknown id leaves the list
        // unchanged but still notifies collectors.
        val newEnrollments = cache.value.filter {
            it.id != id
        }

        updateCache(
            Result4.Success(newEnrollments)
        )
        }
    }

    /**
     * Applies an updated enrollment to the in-memory cache while holding the lock.
     */
    suspend fun withUpdated(
        enrollment: TrainingProgramEnrollment
    ) {
        mutex.withLock {
            onEnrollmentUpdated(enrollment)
        }
    }

    /**
     * Notify that an enrollment was updated.
     */
    private suspend fun onEnrollmentUpdated(
        enrollment: TrainingProgramEnrollment
    ) {
        // Callers must already hold the mutex; refreshEnrollment and withUpdated both call this
        // inside withLock.
        AppLogger.logVerbose("TrainingProgramEnrollmentStore", "Enrollment was updated: $enrollment")

        val cache = cache
        // Without a successful cached list there is nothing to patch, so the update is dropped
        // rather than creating a one-item list.
        if (cache !is Result4.Success) {
            AppLogger.logVerbose("TrainingProgramEnrollmentStore", "No enrollments available, dropping update.")
            return
        }

        updateCache(
            Result4.Success(
                cache.value.replaceEnrollment(
                    enrollment
                )
            )
        )
    }

    /**
     * Drops any entry with the same id and appends the new one at the end, so ids [1,2,3] updated
     * with 2 become [1,3,2]. An unseen id is simply added.
     */
    fun List<TrainingProgramEnrollment>.replaceEnrollment(
        enrollment: TrainingProgramEnrollment
    ): List<TrainingProgramEnrollment> {
        return filter {
            it.id != enrollment.id
        }
            .plus(enrollment)
    }
}
