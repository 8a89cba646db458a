package unnamed

import android.view.ViewGroup
import io.reactivex.android.schedulers.AndroidSchedulers

/**
 * Lets the user pick which of [dataTypes] the data field [key] shows mid-session. The choice goes
 * to [store], which the field's view data follows; choosing or leaving calls [listener].
 */
class SelectDataTypeScene(
    private val key: DataViewKey,
    private val dataTypes: List<ValueFormatter2>,
    private val store: DataViewStore,
    private val listener: Listener,
) : BasePresenter<SelectionView>(), SceneViewFactory2 {

    override fun createViewHolder(viewGroup: ViewGroup): ViewHolder2 =
        DataTypesViewHolder(viewGroup.inflateView(R.layout.select_data_type))

    interface Listener {
        fun onBack()
    }

    override fun bindView(v: SelectionView) {
        super.bindView(v)
        v.setDataTypes(dataTypes)
        v.setSelectionListener {
            store.put(key, it.key)
            listener.onBack()
        }
        v.setButtonListener { listener.onBack() }
    }

    override fun onStart() {
        disposables.add(view.whenAvailable { v ->
            store.observe(key).observeOn(AndroidSchedulers.mainThread()).doOnNext { v.setSelectedKey(it) }
        }.subscribe())
    }
}
