package unnamed

abstract class ViewStateController<V: SceneState>(savedState: Bundle?): ViewPresenterImpl<V> {

    /**
     * Restored from the "view_state" entry; stays null when there is no saved bundle or the stored
     * value is not a PresenterScope.
     */
    private var viewState: PresenterScope? = savedState?.let { readViewState(it) }
    var view: V? = null
        private set

    open fun saveState(): Bundle = buildBundle {
        // Prefer the held state, else take the scope of the current view
        writeViewState(it, viewState ?: (view as? Lifecycle)?.scope)
    }

    override fun bindView(v: V) {
        viewState = (v as? Lifecycle)?.scope
        view = null
    }

    override fun unbindView(v: V) {
        viewState?.let { (v as? Lifecycle)?.attachScope(it) }
        viewState = null
        view = v
    }

    companion object {
        /**
         * The safe cast yields null rather than throwing when the entry holds another type.
         */
        private fun readViewState(state: Bundle): PresenterScope? = state.getValue("view_state") as? PresenterScope
        private fun writeViewState(state: Bundle, scope: PresenterScope?) = state.putValue("view_state", scope)
    }
}
