package unnamed

import java.time.Duration

/** A workout's 500 m splits with the average split they are held against and their largest difference. */
data class SplitTableData(
    val totalTime: Duration,
    val splits: List<SplitRecord>,
    val referenceTime: Duration?
)
