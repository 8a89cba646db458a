package unnamed

/** Screen that plays the rowing tutorial video; going up closes it. */
class TutorialVideoUrlHolder(
    private val rowTutorialVideoUrlProvider: RowTutorialVideoUrlProvider,
) : BaseScreen() {

    override fun createScene(state: OptionSelectListener?): ViewPresenter<out SceneState> =
        RowTutorialScene(rowTutorialVideoUrlProvider, object : RowTutorialScene.Listener {
            override fun onUpClicked() = finish()
        })
}
