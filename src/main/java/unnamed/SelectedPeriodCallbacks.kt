package unnamed

/** Reads and changes the period the history is grouped by. */
interface SelectedPeriodCallbacks : SelectedPeriodSource {
    fun setSelectedPeriod(selectedPeriod: Period)
}
