package unnamed

/** One row of the rowing tutorial's text under the video: its header, descriptions, and lists with their headers. */
sealed class RowTutorialItem {
    abstract val text: String

    data class Header(override val text: String) : RowTutorialItem()

    data class Description(override val text: String) : RowTutorialItem()

    data class ListHeader(override val text: String) : RowTutorialItem()

    data class ListItem(override val text: String) : RowTutorialItem()
}
