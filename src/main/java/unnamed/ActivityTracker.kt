/*
 * Exposes the currently resumed activity as a replayed stream. Lifecycle callbacks push the
 * activity on resume and an empty Option on pause. The stream connects as soon as the tracker is
 * built, so callbacks are registered at construction. Late subscribers get the latest value, which
 * starts as empty. getOrCreate keeps one shared tracker.
 */
package unnamed

import android.app.Activity
import android.app.Application
import android.os.Bundle
import io.reactivex.Observable
import arrow.core.Option
import io.reactivex.ObservableSource
import io.reactivex.ObservableEmitter

class ActivityTracker private constructor(private val application: Application) : ActivityProvider {

    /**
     * Each value is doubled by emitActivity, then collapsed again for each subscriber by comparing
     * hash codes. For example, resuming A yields Some(A), Some(A) upstream but one Some(A)
     * downstream, and a later pause yields one empty.
     */
    override val activities: Observable<Option<Activity>> =
            Observable.create<Option<Activity>> { emitter -> registerCallbacks(this, emitter) }
                    .flatMap { emitActivity(it) }
                    .startWith(Option.empty())
                    .replay(1)
                    .autoConnect(0)
                    .distinctUntilChanged { activityHash(it) }

    companion object {

        private var instance: ActivityTracker? = null

        /**
         * Synchronized so that concurrent first calls build and register only one tracker.
         */
        @Synchronized
        fun getOrCreate(application: Application): ActivityTracker =
                instance ?: ActivityTracker(application).also { instance = it }

        private fun registerCallbacks(tracker: ActivityTracker, emitter: ObservableEmitter<Option<Activity>>) =
                tracker.application.registerActivityLifecycleCallbacks(object : Application.ActivityLifecycleCallbacks {

                    init {
                        // Unregisters the callback when the emitter is cancelled.
                        emitter.setCancellable { tracker.application.unregisterActivityLifecycleCallbacks(this) }
                    }

                    override fun onActivityPaused(activity: Activity) = emitter.onNext(Option.empty())

                    override fun onActivityResumed(activity: Activity) = emitter.onNext(Option.fromNullable(activity))

                    override fun onActivityCreated(activity: Activity, bundle: Bundle?) = Unit

                    override fun onActivityStarted(activity: Activity) = Unit

                    override fun onActivityStopped(activity: Activity) = Unit

                    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) = Unit

                    override fun onActivityDestroyed(activity: Activity) = Unit
                })

        private fun emitActivity(option: Option<Activity>): ObservableSource<Option<Activity>> = Observable.just(option, option)

        private fun activityHash(value: Option<Activity>): Int = value.hashCode()
    }
}
