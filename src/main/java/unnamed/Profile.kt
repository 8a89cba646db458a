package unnamed

/**
 * The id of a training plan, either where it is stored: a [TrainingPlanId] in the local database
 * or a [RemotePlanId] on the server.
 */
interface Profile
