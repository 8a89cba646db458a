package unnamed

/** Makes the landing scene, which reports the user's choices to [listener]. */
interface LandingSceneFactory {
    fun create(listener: LandingScene.LandingSceneCallbacks, delegateConfig: OptionSelectListener?): LandingScene
}
