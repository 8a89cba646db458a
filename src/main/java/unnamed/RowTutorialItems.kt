/*
 * Holds the fixed text of the rowing tutorial as a list of typed rows.
 */
package unnamed

/** The text of the rowing tutorial, shown under its video. */
class RowTutorialItems {
    companion object {
        /**
         * Builds a new list on each call, in on-screen order: one header and one description, then
         * a list header followed by the four stroke phases.
         */
        fun defaultItems(): List<RowTutorialItem> = listOf(
            RowTutorialItem.Header("How to row"),
            RowTutorialItem.Description("Each stroke moves from the legs to the back to the arms, and back again in reverse."),
            RowTutorialItem.ListHeader("The four parts of a stroke"),
            RowTutorialItem.ListItem("Catch: shins upright, arms straight, leaning slightly forward."),
            RowTutorialItem.ListItem("Drive: push with the legs, then swing the back, then pull with the arms."),
            RowTutorialItem.ListItem("Finish: legs long, leaning slightly back, handle at the lower ribs."),
            RowTutorialItem.ListItem("Recovery: arms, then back, then legs, sliding slowly back to the catch."),
        )
    }
}
