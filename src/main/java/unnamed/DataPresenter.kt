package unnamed

import io.reactivex.android.schedulers.AndroidSchedulers

/**
 * Shows one data field of a session: each value of [viewData] goes to the bound [DataContainer],
 * and a tap on the field asks [listener] to pick another data type for [key].
 */
class DataPresenter(
    private val key: DataViewKey,
    private val viewData: ViewData,
    private val listener: DataPresenterListener,
) : BasePresenter<DataContainer>() {

    interface DataPresenterListener {
        fun onDataViewSelected(dataViewKey: DataViewKey)
    }

    override fun onStart() {
        disposables.add(view.whenAvailable { v ->
            viewData.viewData.cast(VisualisationValueWrapper::class.java)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext { v.data = it }
        }.subscribe())
        disposables.add(view.whenAvailable { it.changeDataTypeRequests }
            .subscribe { listener.onDataViewSelected(key) })
    }
}
