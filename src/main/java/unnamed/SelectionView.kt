package unnamed

/** The list of data types that a data field can show, with the one it shows now marked. */
interface SelectionView : SceneState {
    fun setDataTypes(list: List<ValueFormatter2>)

    fun setSelectedKey(dataView2: DataView2)

    /** Called with the data type chosen when the user confirms it. */
    fun setSelectionListener(f: (ValueFormatter2) -> Unit)

    /** Called when the user leaves without choosing. */
    fun setButtonListener(f: () -> Unit)
}
