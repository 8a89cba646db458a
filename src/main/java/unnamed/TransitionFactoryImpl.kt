package unnamed

/**
 * The transitions of the app's activities: the scenes that come in without animation
 * ([SceneTransitionProvider]) and the device connection flow's own animations
 * ([SceneTransitionResolver]). Any other change of scene goes on to the activity's default
 * transition, which builds the new view with the activity's view controller factory.
 */
class TransitionFactoryImpl(
    @Suppress("UNUSED_PARAMETER") viewControllerFactory: SceneViewControllerFactory,
) : SceneTransitionFactory by ChainedSceneTransition.of(
    SceneTransitionProvider.INSTANCE,
    SceneTransitionResolver(),
)
