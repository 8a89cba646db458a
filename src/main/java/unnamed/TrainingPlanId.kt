package unnamed

/** A training plan's id in the local database (its row id, as text). */
data class TrainingPlanId(val value: String) : Profile
