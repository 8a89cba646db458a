/*
 * Forwards each data-field event from the event source to the setter, which records the event's
 * view data type under its data view key, until the returned Cancellable is invoked.
 */
package unnamed;

import io.reactivex.disposables.Disposable;

public final class DataFieldBinder {

    public final DataFieldEventSource dataFieldEventsProvider;
    public final DataFieldSetter dataFieldSetter;

    public DataFieldBinder(
        DataFieldEventSource dataFieldEventsProvider,
        DataFieldSetter dataFieldSetter
    ) {

        super();
        this.dataFieldEventsProvider = dataFieldEventsProvider;
        this.dataFieldSetter = dataFieldSetter;
    }

    public final Cancellable subscribe() {
        Disposable dataFieldEvents = dataFieldEventsProvider
            .getDataFieldEvents()
            .subscribe(
                dataFieldEvent -> dataFieldSetter.recordViewDataType(
                    dataFieldEvent.getDataViewKey(),
                    dataFieldEvent.getViewDataType()
                )
            );

        // Each call to subscribe starts its own subscription, and cancelling disposes only that
        // one.
        return () -> dataFieldEvents.dispose();
    }
}
