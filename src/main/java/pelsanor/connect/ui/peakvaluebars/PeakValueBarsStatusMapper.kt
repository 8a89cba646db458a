/*
 * Turns a stream of raw positions into fill and peak-line percentages for a left and a right bar,
 * treating each run of non-decreasing x as one sweep of the current side. Events are folded
 * through computeStatus with scan, and each result is copied into the public Status. When x moves
 * backwards, holdPeak hands the sweep to the other side, and the side just left keeps its last
 * values.
 */
package pelsanor.connect.ui.peakvaluebars

import kotlin.math.max
import unnamed.RawPosition
import unnamed.SpeedGraphValuesProvider
import unnamed.PeakValuesStatusProvider
import io.reactivex.Observable
/**
 * Convert position stream to visual stream
 */
class PeakValueBarsStatusMapper(private val speedGraphValuesProvider: SpeedGraphValuesProvider) : PeakValuesStatusProvider {

  /**
   * Because scan is given a seed, it first emits the all-zero Left status before any position
   * arrives.
   */
  override fun getStatusFlow(): Observable<PeakValuesStatusProvider.Status> {
    return speedGraphValuesProvider
        .getPositionFlow()
        .scan(InternalStatus()) { status, event ->
          return@scan computeStatus(status, event)
        }.map { barStatus ->
          // Mapping to decouple the internal status to the visible one
          return@map PeakValuesStatusProvider.Status(
              leftBarPercentage = barStatus.leftBarPercentage,
              leftLinePercentage = barStatus.leftLinePercentage,
              rightBarPercentage = barStatus.rightBarPercentage,
              rightLinePercentage = barStatus.rightLinePercentage
          )
        }
  }

  private fun computeStatus(
      status: InternalStatus,
      event: RawPosition,
  ) = when {
    status.x != null && event.x < status.x -> holdPeak(status, event.y)
    else -> when (status.side) {
      InternalStatus.Side.Left -> {
        status.copy(
            x = event.x,
            leftBarPercentage = event.y,
            leftLinePercentage = max(status.leftLinePercentage, event.y)
        )
      }
      InternalStatus.Side.Right -> {
        status.copy(
            x = event.x,
            rightBarPercentage = event.y,
            rightLinePercentage = max(status.rightLinePercentage, event.y)
        )
      }
    }
  }

  /**
   * x becomes null, so the next event updates the new side and cannot switch again; that side's
   * line restarts at this value instead of keeping its old max.
   */
  private fun holdPeak(status: InternalStatus, peakAtTheEnd: Float) =
      when (status.side) {
        InternalStatus.Side.Left -> {
          status.copy(
              x = null,
              side = InternalStatus.Side.Right,
              rightBarPercentage = peakAtTheEnd,
              rightLinePercentage = peakAtTheEnd,
          )
        }
        InternalStatus.Side.Right -> {
          status.copy(
              x = null,
              side = InternalStatus.Side.Left,
              leftBarPercentage = peakAtTheEnd,
              leftLinePercentage = peakAtTheEnd
          )
        }
      }

  /**
   * Define the relation between a position and the bar status.
   */
  data class InternalStatus(
      val x: Float? = null,
      val side: Side = Side.Left,
      val leftBarPercentage: Float = 0f,
      val leftLinePercentage: Float = 0f,
      val rightBarPercentage: Float = 0f,
      val rightLinePercentage: Float = 0f
  ) {
    enum class Side {
      Left,
      Right
    }
  }
}
