@file:JvmName("ViewDataAdapterFactoryKt")

package unnamed

import io.reactivex.Observable

/**
 * The view data of each data field: the data type chosen for the field's key (from [deviceManager])
 * picks the source of that type in [dataSources]. A type with no source there shows nothing.
 */
fun ViewDataAdapterFactory(deviceManager: FlowFactory, dataSources: WorkoutBlockList): ViewDataAdapterFactory =
    ViewDataAdapterFactory { key ->
        object : ViewData {
            override fun getViewData(): Observable<out VisualisationValueWrapper> =
                deviceManager.createFlow(key).switchMap { type ->
                    dataSources.firstOrNull { it.type.key == type }?.value?.viewData ?: Observable.empty()
                }
        }
    }
