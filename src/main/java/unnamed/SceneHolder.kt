/*
 * Wraps each scene presenter in its own sealed subtype, so a when over SceneHolder can tell scene
 * kinds apart, while scene gives every one as a ViewPresenter.
 */
package unnamed

sealed class SceneHolder {
    abstract val scene: ViewPresenter<*>

    class PrimarySceneHolder(override val scene: DashboardCoordinator) : SceneHolder()
    class SecondarySceneHolder(override val scene: AccountSettingsPresenter) : SceneHolder()
    class TertiarySceneHolder(override val scene: LoggedOutSettingsPresenter) : SceneHolder()
    class QuaternarySceneHolder(override val scene: LandingSceneFeatures) : SceneHolder()
    class QuinarySceneHolder(override val scene: TrainingProgramsPresenter) : SceneHolder()
    class SenarySceneHolder(override val scene: PremiumPromoPresenter) : SceneHolder()
}
