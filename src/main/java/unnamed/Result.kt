/*
 * Models a value that is absent, still loading or loaded as an Int.
 */
package unnamed

sealed class Result {
    object Empty : Result()
    object Loading : Result()
    class Success(val value: Int) : Result()
}
