/*
 * Status as Unspecified, Absent, or Unknown holding its raw string.
 */
package unnamed

sealed class Status2 {
    object Unspecified : Status2()
    object Absent : Status2()
    data class Unknown(val value: String) : Status2()
}
