package unnamed

/** Loads one value when asked; null where there is none. */
interface DataLoader<T> {
    suspend fun load(): T?
}
