/*
 * Navigation view model that runs the rowing-together flow as a chain of screens. Each screen
 * comes from an injected factory and is given an inner callback object that decides what to push
 * next. The path runs from the login check, through authentication if needed, to the overview.
 * With the feature flag on, it continues to the device check, a device search when no device is
 * connected, a lobby and a countdown, whose skip reports the session to the listener. Back-type
 * events call goBack. Each callback receives the user id, and later the overview, through its
 * constructor and passes them on unchanged.
 */
package unnamed;


import kotlin.reflect.KClass;

import java.time.ZonedDateTime;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineScope;

/**
 * The only starting navigator is the login check, and createNavigator is unsupported, so every
 * later screen must be pushed through navigate.
 */
public final class RowingTogetherNavigator3 extends NavigationViewModel {

    /**
     * Receives the flow's outcomes: onSessionStarted when a countdown is skipped, and onUserLeft
     * when the user chooses to start without a device.
     */
    public interface RowingTogetherListener {
        void onSessionStarted(RowingTogetherSessionToken rowingTogetherSessionToken, UserId userId, TrainingPlan2 trainingPlan2);

        void onUserLeft(UserId userId);
    }

    /**
     * Used after the login check asks for authentication. Success opens the overview for the
     * authenticated user's id, and a restart steps back.
     */
    public final class AuthenticationCallback implements AuthNavigation.AuthFlowListener {
        @Override
        public void onUserAuthenticated(final UserProfile user) {
            Intrinsics.checkNotNullParameter(user, "user");
            RowingTogetherNavigator3.this.navigate(RowingTogetherNavigator3.getRowingTogetherOverviewNavigatorFactory(RowingTogetherNavigator3.this).create(user.getUserId(), new RowingOverviewCallback(user.getUserId())));
        }

        @Override
        public void onRestart() {
            RowingTogetherNavigator3.this.goBack();
        }
    }

    /**
     * Handles the result of the starting login check. It either opens authentication or goes
     * straight to the overview for the already known user.
     */
    public final class CheckLoggedInCallback implements CheckLoggedInStatus.Callback {
        @Override
        public void onLoginRequired() {
            RowingTogetherNavigator3.this.navigate(RowingTogetherNavigator3.getAuthenticationNavigatorFactory(RowingTogetherNavigator3.this).create(new AuthenticationCallback()));
        }

        @Override
        public void onUserProfileLoaded(final UserId userId) {
            Intrinsics.checkNotNullParameter(userId, "userId");
            RowingTogetherNavigator3.this.navigate(RowingTogetherNavigator3.getRowingTogetherOverviewNavigatorFactory(RowingTogetherNavigator3.this).create(userId, new RowingOverviewCallback(userId)));
        }

    }

    /**
     * Callback for the connected-device check. It holds the user, the host flag taken from the
     * overview, and the overview itself.
     */
    public final class CheckDeviceCallback implements ConnectedDeviceCallbacks.ConnectionListener {
        public final UserId userId;
        public final boolean isHost;
        public final RowingOverview rowingTogetherData;

        public CheckDeviceCallback(UserId userId, boolean isHost, RowingOverview rowingTogetherData) {
            this.userId = userId;
            this.isHost = isHost;
            this.rowingTogetherData = rowingTogetherData;
        }

        @Override
        public void onDeviceConnected() {
            // Branches on isHost to choose which lobby factory and callback to use, passing the
            // same user and overview to both.
            if (isHost) {
                RowingTogetherNavigator3.this.navigate(RowingTogetherNavigator3.getGuestLobbyNavigatorFactory(RowingTogetherNavigator3.this).create(userId, rowingTogetherData,
                        new GuestLobbyCallback(userId, rowingTogetherData)));
            } else {
                RowingTogetherNavigator3.this.navigate(RowingTogetherNavigator3.getHostLobbyNavigatorFactory(RowingTogetherNavigator3.this).create(userId, rowingTogetherData, new HostLobbyCallback(userId, rowingTogetherData)));
            }
        }

        @Override
        public void onDeviceNotConnected() {
            // With no device connected, it opens the device search, carrying all three values
            // forward so the search callback can still choose a lobby afterwards.
            RowingTogetherNavigator3.this.navigate(RowingTogetherNavigator3.getDeviceConnectionNavigatorFactory(RowingTogetherNavigator3.this).createConnection(new DeviceConnectionCallback(userId, isHost, rowingTogetherData)));
        }


    }

    /**
     * Countdown callback created by both lobby callbacks, carrying the user and overview so a skip
     * can report the session.
     */
    public final class CountdownCallback implements CountdownPresenter.CountdownListener {
        public final UserId userId;
        public final RowingOverview rowingTogetherData;

        public CountdownCallback(UserId userId, RowingOverview rowingTogetherData) {
            this.userId = userId;
            this.rowingTogetherData = rowingTogetherData;
        }

        @Override
        public void onFinish() {
            // Finishing the countdown only steps back; the session is reported only from onSkip.
            RowingTogetherNavigator3.this.goBack();
        }

        @Override
        public void onSkip() {
            // Passes the overview's session token, the user id and the overview's workout to the
            // outer listener.
            RowingTogetherNavigator3.getListener(RowingTogetherNavigator3.this).onSessionStarted(rowingTogetherData.getSessionToken(), userId, rowingTogetherData.getWorkout());
        }

    } // end CountdownCallback


    /**
     * Callback for the device search screen. It handles only cancellation, and even a cancelled
     * search still moves on to a lobby.
     */
    public final class DeviceConnectionCallback implements DeviceSearchFlow.DeviceSearchListener {
        public final UserId userId;
        public final boolean isHost;
        public final RowingOverview rowingTogetherData;

        /**
         * Carries the same values as CheckDeviceCallback, and its onSearchCancelled branches on
         * isHost the same way, so change both together.
         */
        public DeviceConnectionCallback(UserId userId, boolean isHost, RowingOverview rowingTogetherData) {
            this.userId = userId;
            this.isHost = isHost;
            this.rowingTogetherData = rowingTogetherData;
        }

        @Override
        public void onSearchCancelled() {
            if (isHost) {
                RowingTogetherNavigator3.this.navigate(RowingTogetherNavigator3.getGuestLobbyNavigatorFactory(RowingTogetherNavigator3.this).create(userId, rowingTogetherData,
                        new GuestLobbyCallback(userId, rowingTogetherData)));
            } else {
                RowingTogetherNavigator3.this.navigate(RowingTogetherNavigator3.getHostLobbyNavigatorFactory(RowingTogetherNavigator3.this).create(userId, rowingTogetherData, new HostLobbyCallback(userId, rowingTogetherData)));
            }
        }
    }

    /**
     * Callback for the lobby built by guestLobbyNavigatorFactory. A received start time opens the
     * countdown, and leaving steps back.
     */
    public final class GuestLobbyCallback implements GuestLobbyChatViewModel.LobbyChatListener {
        public final RowingOverview rowingTogetherData;
        public final UserId userId;

        public GuestLobbyCallback(UserId userId, RowingOverview rowingTogetherData) {
            this.userId = userId;
            this.rowingTogetherData = rowingTogetherData;
        }

        @Override
        public void onTimeReceived(final ZonedDateTime startTimeOnServer) {
            Intrinsics.checkNotNullParameter(startTimeOnServer, "startTimeOnServer");
            // The countdown gets the server start time unchanged and true as its third argument;
            // the host lobby's callback passes false instead.
            RowingTogetherNavigator3.this.navigate(RowingTogetherNavigator3.getCountdownNavigatorFactory(RowingTogetherNavigator3.this).create(rowingTogetherData, startTimeOnServer, true, new CountdownCallback(userId, rowingTogetherData)));
        }

        @Override
        public void onLeave() {
            RowingTogetherNavigator3.this.goBack();
        }
    }

    /**
     * Callback for the overview screen. It stores the user id, which every later callback needs.
     */
    public final class RowingOverviewCallback implements RowingTogetherOverviewNavigator.Listener {
        public final UserId userId;

        public RowingOverviewCallback(UserId userId) {
            this.userId = userId;
        }

        @Override
        public void onProgramOverviewLoaded(RowingOverview rowingOverview) {
            Intrinsics.checkNotNullParameter(rowingOverview, "rowingTogetherOverviewData");
            // With the flag off, the whole device and lobby flow is bypassed in favour of the
            // NoConnectedDevice screen.
            if (FeatureFlags.INSTANCE.isRowingTogetherEnabled()) {
                // The overview goes on to every later step unchanged.
                RowingOverview rowingTogetherData = rowingOverview;

                // The overview's isHostActive value becomes the isHost flag that later decides
                // which lobby opens.
                RowingTogetherNavigator3.this.navigate(RowingTogetherNavigator3.getCheckConnectedDeviceNavigatorFactory(RowingTogetherNavigator3.this).create(
                        new CheckDeviceCallback(userId,
                                rowingOverview.isHostActive(), rowingTogetherData))
                );
            } else {
                // NoConnectedDevice is constructed directly rather than through one of the
                // injected factories.
                RowingTogetherNavigator3.this.navigate(new NoConnectedDevice(new NoConnectedDeviceCallback(userId)));
            }
        }

        @Override
        public void onExitRequested() {
            RowingTogetherNavigator3.this.goBack();
        }
    }

    /**
     * Callback for the screen shown when the feature flag is off. Starting without a device ends
     * the flow through onUserLeft, and cancelling steps back.
     */
    public final class NoConnectedDeviceCallback implements NoConnectedDevice.Callback {
        public final UserId userId;

        public NoConnectedDeviceCallback(UserId userId) {
            this.userId = userId;
        }

        @Override
        public void onStartWithoutDevice() {
            RowingTogetherNavigator3.getListener(RowingTogetherNavigator3.this).onUserLeft(userId);
        }

        @Override
        public void onCancel() {
            RowingTogetherNavigator3.this.goBack();
        }

    }

    /**
     * Callback for the lobby built by hostLobbyNavigatorFactory. Finishing and exiting both step
     * back; only a received start time moves on to the countdown.
     */
    public final class HostLobbyCallback implements HostLobby.Callback {
        public final UserId userId;
        public final RowingOverview rowingTogetherData;

        public HostLobbyCallback(UserId userId, RowingOverview rowingTogetherData) {
            this.userId = userId;
            this.rowingTogetherData = rowingTogetherData;
        }

        @Override
        public void onLobbyFinished() {
            RowingTogetherNavigator3.this.goBack();
        }

        @Override
        public void onStartTimeReceived(final ZonedDateTime startTimeOnServer) {
            Intrinsics.checkNotNullParameter(startTimeOnServer, "startTimeOnServer");
            RowingTogetherNavigator3.this.navigate(RowingTogetherNavigator3.getCountdownNavigatorFactory(RowingTogetherNavigator3.this).create(rowingTogetherData, startTimeOnServer, false, new CountdownCallback(userId, rowingTogetherData)));
        }

        @Override
        public void onHostLobbyExited() {
            RowingTogetherNavigator3.this.goBack();
        }
    }

    /**
     * One factory per screen. The inner callbacks reach them through the static accessors below.
     */
    public final GuestLobbyChatViewModelFactory guestLobbyNavigatorFactory;
    public final HostLobbyNavigatorFactory hostLobbyNavigatorFactory;
    public final RowingTogetherListener listener;
    /**
     * Coroutine scope tied to this navigator; onDestroy cancels it.
     */
    public final CoroutineScope scope;

    public final NavigationFactory checkLoggedInStatusNavigatorFactory;
    public final AuthNavigationFactory authenticationNavigatorFactory;
    public final RowingTogetherOverviewNavigatorFactory rowingTogetherOverviewNavigatorFactory;
    public final CheckConnectedDeviceNavigatorFactory checkConnectedDeviceNavigatorFactory;
    public final ConnectionProvider deviceConnectionNavigatorFactory;
    public final SlotFactory countdownNavigatorFactory;

    public RowingTogetherNavigator3(
            NavigationFactory checkLoggedInStatusNavigatorFactory,
            AuthNavigationFactory authenticationNavigatorFactory,
            RowingTogetherOverviewNavigatorFactory rowingTogetherOverviewNavigatorFactory,
            CheckConnectedDeviceNavigatorFactory checkConnectedDeviceNavigatorFactory,
            ConnectionProvider deviceConnectionNavigatorFactory,
            GuestLobbyChatViewModelFactory guestLobbyNavigatorFactory,
            HostLobbyNavigatorFactory hostLobbyNavigatorFactory,
            SlotFactory countdownNavigatorFactory,
            RowingTogetherListener listener, CoroutineScope coroutineScope) {
        // The base class receives null. All ten arguments are checked for null before they are
        // stored, so the accessors never return null.
        super(null);
        Intrinsics.checkNotNullParameter(checkLoggedInStatusNavigatorFactory, "checkLoggedInStatusNavigatorFactory");
        Intrinsics.checkNotNullParameter(authenticationNavigatorFactory, "authenticationNavigatorFactory");
        Intrinsics.checkNotNullParameter(rowingTogetherOverviewNavigatorFactory, "rowingTogetherOverviewNavigatorFactory");
        Intrinsics.checkNotNullParameter(checkConnectedDeviceNavigatorFactory, "checkConnectedDeviceNavigatorFactory");
        Intrinsics.checkNotNullParameter(deviceConnectionNavigatorFactory, "deviceConnectionNavigatorFactory");
        Intrinsics.checkNotNullParameter(guestLobbyNavigatorFactory, "guestLobbyNavigatorFactory");
        Intrinsics.checkNotNullParameter(hostLobbyNavigatorFactory, "hostLobbyNavigatorFactory");
        Intrinsics.checkNotNullParameter(countdownNavigatorFactory, "countdownNavigatorFactory");
        Intrinsics.checkNotNullParameter(listener, "listener");
        Intrinsics.checkNotNullParameter(coroutineScope, "scope");
        this.checkLoggedInStatusNavigatorFactory = checkLoggedInStatusNavigatorFactory;
        this.authenticationNavigatorFactory = authenticationNavigatorFactory;
        this.rowingTogetherOverviewNavigatorFactory = rowingTogetherOverviewNavigatorFactory;
        this.checkConnectedDeviceNavigatorFactory = checkConnectedDeviceNavigatorFactory;
        this.deviceConnectionNavigatorFactory = deviceConnectionNavigatorFactory;
        this.guestLobbyNavigatorFactory = guestLobbyNavigatorFactory;
        this.hostLobbyNavigatorFactory = hostLobbyNavigatorFactory;
        this.countdownNavigatorFactory = countdownNavigatorFactory;
        this.listener = listener;
        this.scope = coroutineScope;
    }



    /**
     * The static accessors give the inner callback classes each stored factory or listener, using
     * the outer instance passed to them.
     */
    public static final GuestLobbyChatViewModelFactory getGuestLobbyNavigatorFactory(final RowingTogetherNavigator3 navigator) {
        return navigator.guestLobbyNavigatorFactory;
    }

    public static final HostLobbyNavigatorFactory getHostLobbyNavigatorFactory(final RowingTogetherNavigator3 navigator) {
        return navigator.hostLobbyNavigatorFactory;
    }

    public static final RowingTogetherListener getListener(final RowingTogetherNavigator3 navigator) {
        return navigator.listener;
    }

    public static final RowingTogetherOverviewNavigatorFactory getRowingTogetherOverviewNavigatorFactory(final RowingTogetherNavigator3 navigator) {
        return navigator.rowingTogetherOverviewNavigatorFactory;
    }

    public static final AuthNavigationFactory getAuthenticationNavigatorFactory(final RowingTogetherNavigator3 navigator) {
        return navigator.authenticationNavigatorFactory;
    }

    public static final CheckConnectedDeviceNavigatorFactory getCheckConnectedDeviceNavigatorFactory(final RowingTogetherNavigator3 navigator) {
        return navigator.checkConnectedDeviceNavigatorFactory;
    }

    public static final SlotFactory getCountdownNavigatorFactory(final RowingTogetherNavigator3 navigator) {
        return navigator.countdownNavigatorFactory;
    }

    public static final ConnectionProvider getDeviceConnectionNavigatorFactory(final RowingTogetherNavigator3 navigator) {
        return navigator.deviceConnectionNavigatorFactory;
    }

    @Override
    public void onDestroy() {
        // The scope is cancelled with a message before the base teardown, so coroutines launched
        // in it stop before super.onDestroy runs.
        CoroutineScopeKt.cancel(this.scope, "Navigator is destroyed.", null);
        super.onDestroy();
    }

    @Override
    public List<Navigator> getNavigators() {
        // Each call builds a fresh login-check navigator with a new CheckLoggedInCallback, and the
        // returned list holds exactly that one entry.
        return CollectionsKt.listOf(this.checkLoggedInStatusNavigatorFactory.create(new CheckLoggedInCallback()));
    }

    @Override
    public Navigator createNavigator(KClass<? extends Navigator> navigatorClass, NavOptions navOptions) {
        Intrinsics.checkNotNullParameter(navigatorClass, "navigatorClass");
        // Every request to create a navigator by class throws IllegalStateException, whatever the
        // class or options.
        throw new IllegalStateException("Not supported".toString());
    }


} // end class RowingTogetherNavigator3
