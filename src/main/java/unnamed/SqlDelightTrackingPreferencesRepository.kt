/*
 * Keeps a logged-in user's on or off choice for each label in the database and streams the choices
 * back as a map. Reads go through one shared query stream that is built lazily. Writes are handed
 * to queries.scheduleDirect with the scheduler. When user is null, reads give one empty map, and
 * every write throws IllegalStateException before anything is scheduled.
 */
package unnamed

import com.squareup.sqldelight.runtime.rx.asObservable
import com.squareup.sqldelight.runtime.rx.mapToList

import io.reactivex.Observable
import io.reactivex.Scheduler
import io.reactivex.schedulers.Schedulers

class SqlDelightTrackingPreferencesRepository(
  private val user: UserId?,
  private val queries: Database2<TrackingPreferencesQueries>,
  private val scheduler: Scheduler = Schedulers.io()
) : SelectionState {
  /**
   * replay(1).refCount() shares one query: late subscribers get the latest map, and the query
   * stops when the last subscriber leaves.
   */
  private val preferences: Lazy<Observable<Map<Label, Boolean>>> = lazy(initializer = {
    loadPreferences()
      .replay(1)
      .refCount()
  })

  override fun getSelectionFlow(): Observable<Map<Label, Boolean>> =
    preferences.value

  override fun select(id: Label) {
    // Fails fast with IllegalStateException in the caller when logged out.
    checkNotNull(user) { "Feature is only available for logged in users" }

    queries.scheduleDirect(scheduler) {
      insertActive(user, id)
    }
  }

  override fun deselect(id: Label) {
    checkNotNull(user) { "Feature is only available for logged in users" }

    queries.scheduleDirect(scheduler) {
      insertInactive(user, id)
    }
  }

  override fun setSelection(preferences: Map<Label, Boolean>) {
    checkNotNull(user) { "Feature is only available for logged in users" }

    queries.scheduleDirect(scheduler) {
      // Only labels present in the map are written here, with one upsert each. No call here
      // removes labels that are absent from the map.
      preferences.forEach { (sport, selected) ->
        upsert(user!!, sport, selected)
      }
    }
  }

  private fun loadPreferences(): Observable<Map<Label, Boolean>> {
    return if (user == null) {
      // Logged-out users get a single empty map.
      Observable.just(emptyMap())
    } else {
      queries.defer(scheduler) {
        // Rows become label-to-flag pairs. toMap keeps the last pair for a repeated label, so rows
        // (a, true) and (a, false) give {a=false}.
        selectAllTrackingPreferences(user) { sport, selected ->
          sport to selected
        }
          .asObservable(scheduler)
          .mapToList()
          .map { items -> items.toMap() }
      }
    }
  }
}
