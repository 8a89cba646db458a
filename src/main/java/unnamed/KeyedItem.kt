package unnamed

/** A scene that is built again from the option-select listener it was saved with. */
interface KeyedItem
