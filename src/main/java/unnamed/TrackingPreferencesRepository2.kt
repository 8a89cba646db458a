package unnamed

class TrackingPreferencesRepository2(
  private val user: UserId?,
  private val queries: Database2<TrackingPreferencesQueries>,
  private val scheduler: Scheduler4 = Schedulers.io()
) : SelectionState {
  /**
   * replay(1).refCount() shares one query: late subscribers get the latest map, and the query
   * stops when the last subscriber leaves.
   */
  private val preferences: Lazy<Observable2<Map<Label, Boolean>>> = lazy(initializer = {
    loadPreferences()
      .replay(1)
      .refCount()
  })

  override val selectionFlow: Observable2<Map<Label, Boolean>>
    get() = preferences.value

  override fun select(id: Label) {
    // Fails fast with IllegalStateException in the caller when logged out.
    checkNotNull(user) { "Feature is only available for logged in users" }

    queries.scheduleDirect(scheduler) {
      select(user = user, id = id)
    }
  }

  override fun deselect(id: Label) {
    checkNotNull(user) { "Feature is only available for logged in users" }

    queries.scheduleDirect(scheduler) {
      deselect(user = user, id = id)
    }
  }

  override fun setSelection(preferences: Map<Label, Boolean>) {
    queries.scheduleDirect(scheduler) {
      preferences.forEach { (sport, selected) ->
        writePreference(user = user!!, sport = sport, selected = selected)
      }
    }
  }

  private fun loadPreferences(): Observable2<Map<Label, Boolean>> {
    return if (user == null) {
      // Logged-out users get a single empty map.
      Observable2.just(emptyMap())
    } else {
      queries.defer(scheduler) {
        selectAll(user) { sport, selected ->
          sport to selected
        }
          .observeQuery(scheduler)
          .mapToList()
          .map { items -> items.toMap() }
      }
    }
  }
}
