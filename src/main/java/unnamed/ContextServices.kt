package unnamed

import android.content.Context
import pelsanor.connect.PelsaNorMonitorApplication

/**
 * Each of these properties reads one field from the application object, whatever the receiving
 * Context is.
 */
val Context.monitorService: PelsaNorMonitorNavigatorProvider
  get() = pelsanorApplication.presenter

/**
 * Throws ClassCastException unless the application class is PelsaNorMonitorApplication.
 */
val Context.pelsanorApplication: PelsaNorMonitorApplication
  get() = applicationContext as PelsaNorMonitorApplication

val Context.monitor: DistanceSessionNavigator
  get() = pelsanorApplication.distanceSessionNavigator

val Context.store: FreeSessionNavigator
  get() = pelsanorApplication.freeSessionNavigator

val Context.settings: IntervalSessionNavigator
  get() = pelsanorApplication.intervalSessionNavigator

val Context.clock: Notifier
  get() = pelsanorApplication.notifier

val Context.trainingData: TrainingData
  get() = pelsanorApplication.trainingData

val Context.storage: TimedSessionNavigator
  get() = pelsanorApplication.timedSessionNavigator

val Context.application: PelsaNorMonitorApplication
  get() = pelsanorApplication
