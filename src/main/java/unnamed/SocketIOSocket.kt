/*
 * Wraps a Socket.IO client socket as RxJava observables of event payloads and of connection state.
 * Each subscription to getSocket registers a listener on the delegate and increments pendingCount,
 * connecting only on the first increment. Disposal removes the listener and schedules a delayed
 * decrement on the same scheduler, disconnecting only when the count reaches zero.
 */
package unnamed

import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import io.reactivex.Scheduler
import io.reactivex.schedulers.Schedulers
import io.socket.client.Socket
import io.socket.emitter.Emitter
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicInteger
import arrow.core.Option
import arrow.core.some

/**
 * Shares one socket connection among all listeners: it is opened when the first
 * listener registers and closed five seconds after the last one is removed.
 */
class SocketIOSocket(
        private val delegate: Socket,
        private val scheduler: Scheduler = Schedulers.io()
) : SocketSource {

    /**
     * Counts live subscriptions plus those whose delayed close has not yet run, so a new
     * subscription within the five-second window keeps it above zero.
     */
    private val pendingCount = AtomicInteger(0)

    override fun getSocketStates(): Observable<Option<SocketSource.SocketId>> {
        // Connect maps to the socket id and disconnect to an empty Option; distinctUntilChanged
        // drops repeats, such as a second disconnect after an empty value was already emitted.
        return Observable.merge(
                getSocket("connect").map(::mapConnectEvent),
                getSocket("disconnect").map(::mapDisconnectEvent)
        ).distinctUntilChanged()
    }

    override fun getSocket(event: String): Observable<String> {
        return Observable.create<String> {
            registerListener(event, it)
        }.subscribeOn(scheduler)
    }

    private fun mapConnectEvent(event: String): Option<SocketSource.SocketId> {
        return Option.just(SocketSource.SocketId(delegate.id()))
    }

    private fun mapDisconnectEvent(event: String): Option<SocketSource.SocketId> {
        return Option.empty()
    }

    private fun scheduleClose() {
        scheduler.scheduleDirect(
                ::closeIfUnused,
                5,
                TimeUnit.SECONDS
        )
    }

    private fun closeIfUnused() {
        // With one subscriber the count is 1, and five seconds after disposal it drops to 0 and
        // the socket closes. If another subscriber arrived meanwhile, the count goes 2 then 1 and
        // the socket stays open.
        if (pendingCount.decrementAndGet() == 0) {
            logInfo("Closing socket connection")
            delegate.close()
        }
    }

    private fun registerListener(event: String,
                                 emitter: ObservableEmitter<String>) {
        val listener = Emitter.Listener { emitArgs(emitter, it) }
        logDebug("Registering listener on $event")
        delegate.on(event, listener)

        // A connect listener added after the socket has already connected would never fire, so the
        // current state is emitted at once.
        if (event == "connect" && delegate.connected())
            emitter.onNext("connect")

        open()

        // Cancelling removes this exact listener instance and starts the close countdown.
        emitter.setCancellable { unregisterListener(event, listener) }
    }

    private fun emitArgs(emitter: ObservableEmitter<String>, args: Array<out Any?>) {
        // Only the first event argument is forwarded. With no arguments, firstOrNull is null and
        // the string "null" is emitted.
        emitter.onNext(args.firstOrNull().toString())
    }

    private fun unregisterListener(event: String,
                                   it: Emitter.Listener) {
        logDebug("Unregistering listener on $event")
        delegate.off(event, it)
        scheduleClose()
    }

    private fun open() {
        if (pendingCount.andIncrement == 0) {
            logInfo("Opening socket connection")
            delegate.connect()
        }
    }

    private fun logInfo(message: Any?) {
        LogFacade.logVerbose("SocketIOSocket", "[${Integer.toHexString(hashCode())}] $message")
    }

    private fun logDebug(message: Any?) {
        LogFacade.logWarning("SocketIOSocket", "[${Integer.toHexString(hashCode())}] $message")
    }

}
