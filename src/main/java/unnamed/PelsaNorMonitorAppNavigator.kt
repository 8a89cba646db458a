/*
 * Drives the app's top-level flow by swapping whole navigators through navigateTo from
 * NavigatorController. Startup leads to main or authentication. Authentication leads to welcome
 * and then main, or straight to main on restart. Main can reopen itself for another user or move
 * on to feature flags, whose action returns to startup. A shared training plan session either goes
 * back to startup or opens the session navigator, which returns to startup when it finishes. From
 * construction until onDestroy, a logged-out event stream is collected in the given scope and can
 * send the user to authentication at any time.
 */
package unnamed

import kotlin.reflect.KClass
import unnamed.AuthNavigation.AuthFlowListener
import unnamed.SceneRouter.ResultListener
import unnamed.TrainingPlanRouter.TrainingPlanRouterListener
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class PelsaNorMonitorAppNavigator(
  private val onboardingStatusRepository: OnboardingStatusRepository,
  private val startupNavigatorFactory: StartupNavigatorFactory,
  private val welcomeNavigatorFactory: WelcomeNavigatorFactory,
  private val authenticationNavigatorFactory: AuthenticationNavigatorFactory,
  private val mainNavigatorFactory: MainNavigatorFactory,
  private val featureFlagsNavigatorFactory: FeatureFlagsNavigatorFactory,
  private val trainingPlanSessionNavigatorFactory: TrainingPlanSessionNavigatorFactory,
  private val initializeSharedTrainingPlanSessionNavigatorFactory: SharedTrainingPlanSessionNavigatorFactory,
  userLoggedOutEventsProvider: ClickStreamSource,
  initialNavigationOptions: NavOptions?,
  private val scope: CoroutineScope,
) : NavigatorController(initialNavigationOptions), SceneNavigator {

  /**
   * Collection starts at construction, and each logged-out event opens authentication with no nav
   * options, whatever is showing.
   */
  init {
    userLoggedOutEventsProvider.clickStream
      .onEach {
        navigateTo(authenticationNavigatorFactory.create(authCallback, navOptions = null))
      }
      .launchIn(scope)
  }

  fun startTrainingPlanSession(trainingPlanToken: TrainingPlanToken) {
    navigateTo(
      initializeSharedTrainingPlanSessionNavigatorFactory.createSession(trainingPlanToken, sessionCallbacks)
    )
  }

  override fun onDestroy() {
    super.onDestroy()
    // Cancelling the scope stops the logged-out collection started in init, so no navigation
    // follows destruction, and the scope cannot be reused afterwards.
    scope.cancel("Navigator was destroyed.")
  }

  /**
   * Startup is the first navigator and reports the login status to startupStatusCallback.
   */
  override fun createInitialNavigator() = startupNavigatorFactory.transform(startupStatusCallback)

  /**
   * Builds a navigator by class when the base controller asks for one. Only main and
   * authentication are supported, and any other class throws IllegalStateException through error.
   */
  override fun createNavigator(
    navigatorClass: KClass<out Navigator>,
    navOptions: NavOptions?,
  ): Navigator = when (navigatorClass) {
    MainNavigator::class -> mainNavigatorFactory.create(mainNavigationListener, navOptions)
    AuthNavigation::class -> authenticationNavigatorFactory.create(authCallback, navOptions)
    else -> error("Unknown navigator class: $navigatorClass")
  }

  // Each listener getter hands out a fresh instance.
  private val sessionCallbacks: SharedTrainingPlanRouter.Listener
    get() = object : SharedTrainingPlanRouter.Listener {
    override fun onDismiss() {
      navigateTo(startupNavigatorFactory.transform(startupStatusCallback))
    }

    override fun onPlanConfirmed(
      coach: CoachProfile,
      trainingPlan: TrainingPlan2,
      userId: UserId?
    ) {
      // The session navigator gets startupCallback, so finishing the session goes back to startup.
      // userId may be null here.
      navigateTo(trainingPlanSessionNavigatorFactory.create(
        coach,
        trainingPlan,
        userId,
        startupCallback
      ))
    }
  }

  private val startupStatusCallback: StartupNavigator.Listener
    get() = object : StartupNavigator.Listener {
    override fun onStatusReceived(loginStatus: StartupStatus) {
      // A logged-in status opens main for that user on the default page, and otherwise
      // authentication starts.
      if (loginStatus.isLoggedIn) {
        navigateTo(
          mainNavigatorFactory.create(
            userId = loginStatus.userId,
            initialPage = MainNavigator.Page.default,
            listener = mainNavigationListener
          )
        )
      } else {
        navigateTo(authenticationNavigatorFactory.create(authCallback, navOptions = null))
      }
    }
  }

  private val authCallback: AuthFlowListener
    get() = object : AuthFlowListener {
    // A newly authenticated user goes through welcome, whose result opens main through
    // userIdCallback.
    override fun onUserAuthenticated(newUser: UserProfile) {
      navigateTo(welcomeNavigatorFactory.create(newUser, userIdCallback))
    }

    override fun onRestart() {
      // The login is marked as shown before main opens, here with no user id.
      onboardingStatusRepository.markLoginShown()
      navigateTo(
        mainNavigatorFactory.create(
          userId = null,
          initialPage = MainNavigator.Page.default,
          listener = mainNavigationListener
        )
      )
    }
  }

  private val startupCallback: TrainingPlanRouterListener
    get() = object : TrainingPlanRouterListener {
    override fun onFinished() {
      navigateTo(startupNavigatorFactory.transform(startupStatusCallback))
    }
  }

  private val userIdCallback: ResultListener
    get() = object : ResultListener {
    override fun onResult(result: UserId) {
      // The login is marked as shown before main opens for the user id returned by welcome.
      onboardingStatusRepository.markLoginShown()
      navigateTo(
        mainNavigatorFactory.create(
          userId = result,
          initialPage = MainNavigator.Page.default,
          listener = mainNavigationListener
        )
      )
    }
  }

  private val mainNavigationListener: MainNavigator.Listener
    get() = object : MainNavigator.Listener {
    // Changing user reopens main on the subscriptions page, while every other path into main uses
    // the default page.
    override fun onUserChanged(userId: UserId) {
      navigateTo(
        mainNavigatorFactory.create(
          userId = userId,
          initialPage = MainNavigator.Page.SubscriptionsPage,
          listener = mainNavigationListener
        )
      )
    }

    override fun onUserAuthenticated(userId: UserId) {
      navigateTo(
        mainNavigatorFactory.create(
          userId = userId,
          initialPage = MainNavigator.Page.default,
          listener = mainNavigationListener
        )
      )
    }

    // Finishing main opens feature flags, which return to startup through featureFlagsCallback.
    override fun onNavigationFinished() {
      navigateTo(featureFlagsNavigatorFactory.create(featureFlagsCallback))
    }
  }

  private val featureFlagsCallback: FeatureFlagsPresenter.Listener
    get() = object : FeatureFlagsPresenter.Listener {
    override fun onAction() {
      navigateTo(startupNavigatorFactory.transform(startupStatusCallback))
    }
  }
}
