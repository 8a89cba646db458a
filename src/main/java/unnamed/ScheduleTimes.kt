package unnamed

/** Turns the part of the day picked when enrolling into the parts of one scheduled day. */
object ScheduleTimes {
    @JvmStatic
    fun toSelectedTime(partOfDay: PartOfDay): Set<PartOfDay> = setOf(partOfDay)
}
