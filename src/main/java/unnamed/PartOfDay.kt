package unnamed

/** The part of a day in which a scheduled program workout takes place. */
enum class PartOfDay {
    Morning,
    Afternoon,
    Evening,
    Night,
}
