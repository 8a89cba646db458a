/*
 * Four kinds of event each carry a part number and an anchor point, declared once on the sealed
 * parent. TargetEvent carries a possibly null value for a target. MessageEvent carries text.
 * DataFieldEvent pairs a field index with the data type shown there. MainVisualisationEvent picks
 * the main visualisation.
 */
package unnamed

/**
 * Because the class is sealed, a when over its subclasses can cover every case without an else
 * branch.
 */
sealed class AnchoredEvent {
    abstract val partNumber: Int
    abstract val anchorPoint: AnchorPoint
    data class TargetEvent(
        val target: Target,
        val value: Double?,
        override val partNumber: Int,
        override val anchorPoint: AnchorPoint) : AnchoredEvent() {
        enum class Target {
            StrokeRate
        }
    }

    data class MessageEvent(
        val message: String,
        override val partNumber: Int,
        override val anchorPoint: AnchorPoint) : AnchoredEvent()

    data class DataFieldEvent(
        val index: Int,
        val dataType: DataType,
        override val partNumber: Int,
        override val anchorPoint: AnchorPoint) : AnchoredEvent() {
        enum class DataType {
            StrokeRate,
            StrokeRateTarget,
            TraveledDistance,
            ElapsedTime,
            Split500m,
            Calories,
            HeartRate,
            Power,
            SpeedMetersPerSecond,
            StrokeCount
        }
    }
    data class MainVisualisationEvent(
        val visualisation: Visualisation,
        override val partNumber: Int,
        override val anchorPoint: AnchorPoint) : AnchoredEvent() {
        enum class Visualisation {
            GraphSpeed,
            GraphStrokeRate,
            GraphHeartRate,
            HeartRateZones,
            Dial,
            Metronome
        }

    }
}
