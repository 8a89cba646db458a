package unnamed

/** The token of a shared training plan, as a link or a launch intent carries it. */
data class TrainingPlanToken(val id: String) {
    fun extractString(): String = id
}
