package unnamed

/** The layouts of the rowing tutorial's text rows, each with one TextView, textView. */
object RowTutorialLayouts {
    val headerView = R.layout.row_tutorial_header
    val descriptionView = R.layout.row_tutorial_description
    val listHeaderView = R.layout.row_tutorial_list_header
    val listItemView = R.layout.row_tutorial_list_item
}
