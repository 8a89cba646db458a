package unnamed

/** Builds the flow that connects an ergometer and then shows the choice of session type. */
interface SessionTypeFlowContract {
    fun createSessionTypeFlow(sessionTypeChoice: ViewModelBase, listener: SessionTypePresenter.Listener): SessionTypePresenter
}
