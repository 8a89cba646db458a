/*
 * Predicate that is true for a Coach whose id equals the given coachId.
 */
package unnamed

import pelsanor.connect.web.api.training.coaches.Coach

internal class CoachIdMatcher(private val coachId: Int) : (Coach) -> Boolean {
    override fun invoke(coach: Coach) = coach.id == coachId
}
