/*
 * Stores DataView2 strings in SharedPreferences under DataViewKey values and exposes them as
 * observables that re-read after writes. `changeSubject` is the shared change signal. observe maps
 * each signal to a fresh read of its key, and update writes on the io scheduler and then emits.
 * Because the subject starts with Unit, a new subscriber reads at once. The factory functions give
 * each session type its own preferences file.
 */
package unnamed

import android.content.Context
import android.content.SharedPreferences
import io.reactivex.Observable
import arrow.core.Option
import arrow.core.toOption
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject

class PersistedDataTypeStore private constructor(private val preferences: SharedPreferences) : DataTypeStore {
    /**
     * A write to any key re-triggers the read for every observed key of this store, not only the
     * one written.
     */
    private val changeSubject: BehaviorSubject<Unit> = BehaviorSubject.createDefault(Unit)

    override fun observe(dataViewKey: DataViewKey): Observable<Option<DataView2>> =
        changeSubject
            .observeOn(Schedulers.io())
            .map {
                // A missing key yields an empty Option instead of an error.
                val string = preferences.getString(
                    dataViewKey.value,
                    null
                ) ?: return@map Option.empty<DataView2>()
                DataView2(string).toOption()
            }

    override fun update(dataViewKey: DataViewKey, viewDataType: DataView2) {
        // The write and notification run later on an io thread, so update returns before the value
        // is saved.
        Schedulers.io().scheduleDirect {
            preferences
                .edit()
                .putString(
                    dataViewKey.value,
                    viewDataType.value
                )
                .commit()
            // This emits only after commit returns, so observers re-read the newly written value.
            changeSubject.onNext(Unit)
        }
    }

    companion object PersistedSessionStoreFactory {
        /**
         * The file name combines the package name and session type, so the five stores never share
         * keys.
         */
        fun getDistanceSessionStore(context: Context) = PersistedDataTypeStore(
            context.getSharedPreferences(
                "${context.packageName}.persisteddatatypes.DistanceSession",
                Context.MODE_PRIVATE
            )
        )

        fun getFreeSessionStore(context: Context) = PersistedDataTypeStore(
            context.getSharedPreferences(
                "${context.packageName}.persisteddatatypes.FreeSession",
                Context.MODE_PRIVATE
            )
        )

        fun getIntervalSessionStore(context: Context) = PersistedDataTypeStore(
            context.getSharedPreferences(
                "${context.packageName}.persisteddatatypes.IntervalSession",
                Context.MODE_PRIVATE
            )
        )

        fun getTimeSessionStore(context: Context) = PersistedDataTypeStore(
            context.getSharedPreferences(
                "${context.packageName}.persisteddatatypes.TimeSession",
                Context.MODE_PRIVATE
            )
        )

        fun getVideoSessionStore(context: Context) = PersistedDataTypeStore(
            context.getSharedPreferences(
                "${context.packageName}.persisteddatatypes.VideoSession",
                Context.MODE_PRIVATE
            )
        )
    }
}
