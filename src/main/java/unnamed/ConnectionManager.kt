/*
 * Picks the first factory that accepts a device and service, creates a connection from it, and
 * keeps at most one connection active. setActiveConnection holds a lock while it closes the
 * previous connection, stores the new one, swaps the state subscription and publishes the
 * connection or an empty option to a BehaviorSubject. New subscribers therefore receive the
 * current value at once. disconnect clears the active connection only when both its device id and
 * its service match.
 */
package unnamed

import kotlin.reflect.KClass
import io.reactivex.disposables.Disposable
import io.reactivex.Observable
import arrow.core.Option
import io.reactivex.subjects.BehaviorSubject

class ConnectionManager<C : RowerConnection2> private constructor(private val factories: List<DeviceServiceFactory<out C>>, private val cClass: KClass<C>) {
    private val lock = Any()
    private var activeSubscription: Disposable? = null
    private var activeConnection: ActiveConnection? = null
    /**
     * Seeded with an empty option, so subscribers get a value even before any connect.
     */
    private val activeConnectionSubject = BehaviorSubject.createDefault<Option<C>>(Option.empty())
    /**
     * Callers get a read-only view and cannot push values into the subject.
     */
    private val activeConnectionObservable = activeConnectionSubject.hide()

    fun connect(deviceId: ValueHolder3, service: DeviceService): C {
        // The order of the factories decides which one wins when more than one accepts the device
        // and service.
        val factory = factories.find { it.canConnect(deviceId, service) }
        if (factory == null) {
            throw IllegalStateException("ConnectionManager for $cClass cannot connect devices with service $service.")
        }
        val connection = factory.createConnection(deviceId)
        // The previous connection is closed before the new one connects, so two connections
        // are never open together.
        setActiveConnection(null)
        connection.connect()
        setActiveConnection(ActiveConnection(connection, service))
        return connection
    }

    fun disconnect(deviceId: ValueHolder3, service: DeviceService) {
        synchronized(lock) {
            // Compares the wrapped values, so two different holders with equal values count as the
            // same device.
            if (activeConnection?.connection?.deviceId?.value != deviceId.value) return
            if (activeConnection?.service != service) return
            setActiveConnection(null)
        }
    }

    fun getActiveConnectionObservable(): Observable<Option<C>> {
        return activeConnectionObservable
    }

    fun setActiveConnection(newConnection: ActiveConnection?) {
        synchronized(lock) {
            val previous = activeConnection
            if (previous == null) {
            }
            else {
                val connection = previous.connection
                connection.close()
            }
            this.activeConnection = newConnection
            val subscription: Disposable? = newConnection?.connection?.connectionStates?.filter { alwaysFalse(it) }?.subscribe { onConnectionClosed(this, it) }
            setSubscription(subscription)
            activeConnectionSubject.onNext(Option.fromNullable(newConnection?.connection))
        }
    }

    /**
     * Disposes the previous subscription before storing the new one. It is called from inside the
     * lock in setActiveConnection.
     */
    fun setSubscription(subscription: Disposable?) {
        val previous = activeSubscription
        previous?.dispose()
        activeSubscription = subscription
    }

    fun canConnect(deviceId: ValueHolder3, service: DeviceService): Boolean {
        return factories.any { it.canConnect(deviceId, service) }
    }

    // No session event passes this filter
    private fun alwaysFalse(it: RowerConnection2.SessionState) = false

    companion object {
        fun <C : RowerConnection2> create(connectionFactories: List<DeviceServiceFactory<out C>>, cClass: KClass<C>): ConnectionManager<C> {
             return ConnectionManager<C>(connectionFactories, cClass)
        }

        /**
         * Clearing the active connection closes it and publishes an empty option.
         */
        private fun onConnectionClosed(manager: ConnectionManager<out RowerConnection2>, it: RowerConnection2.SessionState) {
            manager.setActiveConnection(null)
        }
    }

    /**
     * An inner class, so each instance belongs to one manager and shares its connection type C.
     */
    inner class ActiveConnection(val connection: C, val service: DeviceService)
}
