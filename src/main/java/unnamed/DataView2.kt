package unnamed

/** The key of a data type that a data field shows, such as "power_watts"; kept in the settings as its value. */
data class DataView2(val value: String)
