package unnamed

/**
 * The view of the landing scene: the pager that shows a page for each scene it is given, and
 * reports the page the user turns to.
 */
interface LandingListener : SceneState {

    fun setDashboardState(
        dashboardScene: DashboardCoordinator,
        featureScene: LandingSceneFeatures?,
        promoScene: LoggedOutSettingsPresenter?,
        onboardingScene: AccountSettingsPresenter?,
        eventScene: TrainingProgramsPresenter?,
        notificationScene: PremiumPromoPresenter?,
        hasCloud: Boolean,
        hasPromo: Boolean,
    )

    fun addPageListener(f: (LandingDestination) -> Unit)
}
