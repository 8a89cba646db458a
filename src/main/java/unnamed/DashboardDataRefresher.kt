package unnamed

/** Loads the dashboard's data again, when the user pulls to refresh. */
interface DashboardDataRefresher {
    fun refresh()
}
