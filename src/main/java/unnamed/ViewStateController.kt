package unnamed

abstract class ViewStateController<V: SceneState>(savedState: OptionSelectListener?): ViewPresenter<V> {

    /**
     * Restored from the "view_state" entry; stays null when there is no saved bundle or the stored
     * value is not a DisposableHandle.
     */
    private var viewState: DisposableHandle? = savedState?.let { readViewState(it) }
    var view: V? = null
        private set

    open fun saveState(): OptionSelectListener = RowingSettingsKt.createSettings {
        // Prefer the held state, else take the scope of the current view
        writeViewState(it, viewState ?: (view as? Lifecycle)?.disposable)
    }

    override fun bindView(v: V) {
        viewState?.let { (v as? Lifecycle)?.disposable = it }
        viewState = null
        view = v
    }

    override fun unbindView(v: V) {
        viewState = (v as? Lifecycle)?.disposable
        view = null
    }

    companion object {
        /**
         * The safe cast yields null rather than throwing when the entry holds another type.
         */
        private fun readViewState(state: OptionSelectListener): DisposableHandle? = state.get("view_state") as? DisposableHandle
        private fun writeViewState(state: OptionSelectListener, scope: DisposableHandle?) = state.setValue("view_state", scope)
    }
}
