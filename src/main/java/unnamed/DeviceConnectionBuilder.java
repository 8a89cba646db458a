package unnamed;

import android.content.Context;
import android.hardware.usb.UsbManager;
import arrow.core.Option;
import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.schedulers.Schedulers;
import java.util.ArrayList;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;
import kotlinx.coroutines.Dispatchers;

/**
 * Builds the flow that finds an ergometer and connects it: first a USB ergometer on the cable, asked for and
 * connected once allowed; else the Bluetooth prerequisites (permissions, adapter on), then the search, which shows the first device
 * found to connect at once, and on request the list of all the devices the scanners find, each
 * connected through the ergometer connection manager. The flow ends, with the listener told, when
 * the user connects the found device or the USB ergometer, or goes on from the list.
 */
public final class DeviceConnectionBuilder {
    public final Context context;
    public final SuspendBooleanProvider hasConnectedDevicesChecker;
    public final UsbErgometerScanner usbErgometerScanner;
    public final EventTracker permissionInfoProvider;
    public final ScanResultsProvider ergometerServiceScanner;
    public final ScanResultsProvider heartRateServiceScanner;
    public final ConnectionManager<? extends ErgometerConnection> ergometerConnectionManager;
    public final ConnectionManager<? extends HeartRateConnection> heartRateConnectionManager;

    public DeviceConnectionBuilder(Context context, SuspendBooleanProvider hasConnectedDevicesChecker, UsbErgometerScanner usbErgometerScanner, EventTracker permissionInfoProvider, ScanResultsProvider ergometerServiceScanner, ScanResultsProvider heartRateServiceScanner, ConnectionManager<? extends ErgometerConnection> ergometerConnectionManager, ConnectionManager<? extends HeartRateConnection> heartRateConnectionManager) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(hasConnectedDevicesChecker, "hasConnectedDevicesChecker");
        Intrinsics.checkNotNullParameter(usbErgometerScanner, "usbErgometerScanner");
        Intrinsics.checkNotNullParameter(permissionInfoProvider, "permissionInfoProvider");
        Intrinsics.checkNotNullParameter(ergometerServiceScanner, "ergometerServiceScanner");
        Intrinsics.checkNotNullParameter(heartRateServiceScanner, "heartRateServiceScanner");
        Intrinsics.checkNotNullParameter(ergometerConnectionManager, "ergometerConnectionManager");
        Intrinsics.checkNotNullParameter(heartRateConnectionManager, "heartRateConnectionManager");
        this.context = context;
        this.hasConnectedDevicesChecker = hasConnectedDevicesChecker;
        this.usbErgometerScanner = usbErgometerScanner;
        this.permissionInfoProvider = permissionInfoProvider;
        this.ergometerServiceScanner = ergometerServiceScanner;
        this.heartRateServiceScanner = heartRateServiceScanner;
        this.ergometerConnectionManager = ergometerConnectionManager;
        this.heartRateConnectionManager = heartRateConnectionManager;
    }

    /**
     * Each call builds a new flow with its own scan results, so two flows never share a list.
     * showCloseButton (the settings' guide row) starts the flow with the check for the connection guide.
     */
    public final DeviceSearchFlow build(boolean showCloseButton, DeviceSearchFlow.DeviceSearchListener listener) {
        Intrinsics.checkNotNullParameter(listener, "listener");
        // Ergometers and heart-rate monitors are listed together; each is connected through the manager of its kind.
        ScanResultsMerger scanResults = new ScanResultsMerger(ergometerServiceScanner, Schedulers.computation());
        final SubscriptionRepository devices = new FoundDevices(new ErgometerConnectionSource(
                new DeviceListProvider(new ServiceListBuilder(scanResults, ergometerConnectionManager)),
                ergometerConnectionManager, ergometerConnectionManager),
                new DeviceListProvider(new ServiceListBuilder(new ScanResultsMerger(heartRateServiceScanner, Schedulers.computation()), heartRateConnectionManager)),
                heartRateConnectionManager);
        PrerequisitesComponentFactory prerequisites = new PrerequisitesComponentFactory(
                new BluetoothStatusRepository(context, new BluetoothStateObserver(context), new PermissionChecker(permissionInfoProvider)));
        MediaFactory usbPermissions = new MediaFactory() {
            @Override
            public UsbPermissionPresenter createUsbService(DeviceInfo deviceInfo, UsbPermissionPresenter.Listener listener) {
                return new UsbPermissionPresenter(new UsbPermissionController(context, ((UsbDeviceId) deviceInfo.getAddress()).getUsbDevice(),
                        context.getSystemService(UsbManager.class)), listener);
            }
        };
        return new DeviceConnectionFlow(showCloseButton, hasConnectedDevicesChecker, prerequisites, devices, new DeviceListSceneFactory() {
            @Override
            public ViewPresenter<? extends SceneState> create(DevicesPresenter.DevicesListener devicesListener) {
                Intrinsics.checkNotNullParameter(devicesListener, "devicesListener");
                return new DevicesPresenter(devices, devicesListener, null);
            }
        }, listener, new UsbErgometerDetector(usbErgometerScanner), usbPermissions);
    }

    /**
     * The ergometers and heart-rate monitors found, the ergometers first. A heart-rate monitor picked is connected
     * through the heart-rate manager, an ergometer through the ergometers' own repository.
     */
    public static final class FoundDevices implements SubscriptionRepository {
        public final SubscriptionRepository ergometers;
        public final DeviceListProvider heartRateMonitors;
        public final ConnectionManager<? extends HeartRateConnection> heartRateConnectionManager;

        public FoundDevices(SubscriptionRepository ergometers, DeviceListProvider heartRateMonitors, ConnectionManager<? extends HeartRateConnection> heartRateConnectionManager) {
            this.ergometers = ergometers;
            this.heartRateMonitors = heartRateMonitors;
            this.heartRateConnectionManager = heartRateConnectionManager;
        }

        @Override
        public Observable<List<DeviceListItem>> observeItems() {
            return Observable.combineLatest(ergometers.observeItems(), heartRateMonitors.getDeviceList(), (ergs, monitors) -> {
                List<DeviceListItem> all = new ArrayList<>(ergs);
                all.addAll(monitors);
                return all;
            });
        }

        @Override
        public Single<SubscriptionRepositoryResult> purchase(DeviceInfo deviceInfo) {
            if (!heartRateConnectionManager.canConnect(deviceInfo.getAddress(), deviceInfo.getType())) {
                return ergometers.purchase(deviceInfo);
            }
            return Single.fromCallable(() -> {
                heartRateConnectionManager.connect(deviceInfo.getAddress(), deviceInfo.getType());
                return SubscriptionRepositoryResult.Pending.INSTANCE;
            });
        }

        @Override
        public void disconnect(DeviceInfo deviceInfo) {
            ergometers.disconnect(deviceInfo);
            heartRateConnectionManager.disconnect(deviceInfo.getAddress(), deviceInfo.getType());
        }

        @Override
        public Observable<Boolean> observeAvailable() {
            return ergometers.observeAvailable();
        }
    }

    /** The device search: the prerequisites, the search, then the device list, left through the listener. */
    public static final class DeviceConnectionFlow extends NavigatorController implements DeviceSearchFlow {
        public final boolean showCloseButton;
        public final SuspendBooleanProvider hasConnectedDevicesChecker;
        public final LocationPermissionSceneFactory prerequisitesFactory;
        public final SubscriptionRepository devices;
        public final DeviceListSceneFactory deviceListSceneFactory;
        public final DeviceSearchFlow.DeviceSearchListener listener;
        public final ErgometerDeviceDetector usbErgometerDetector;
        public final MediaFactory usbPermissions;

        public DeviceConnectionFlow(boolean showCloseButton, SuspendBooleanProvider hasConnectedDevicesChecker, LocationPermissionSceneFactory prerequisitesFactory, SubscriptionRepository devices, DeviceListSceneFactory deviceListSceneFactory, DeviceSearchFlow.DeviceSearchListener listener, ErgometerDeviceDetector usbErgometerDetector, MediaFactory usbPermissions) {
            super(null);
            this.showCloseButton = showCloseButton;
            this.hasConnectedDevicesChecker = hasConnectedDevicesChecker;
            this.prerequisitesFactory = prerequisitesFactory;
            this.devices = devices;
            this.deviceListSceneFactory = deviceListSceneFactory;
            this.listener = listener;
            this.usbErgometerDetector = usbErgometerDetector;
            this.usbPermissions = usbPermissions;
        }

        /**
         * Opened from the settings' connection guide row (showCloseButton), the flow first checks whether the guide
         * is needed: it is shown when it is, else the search starts at once.
         */
        @Override
        public Navigator createInitialNavigator() {
            if (!showCloseButton) {
                return new UsbCheck();
            }
            return new ConnectedDevicesStepFactory(hasConnectedDevicesChecker, Dispatchers.getMain()).create(new ConnectedDevicesViewModel.ConnectedDevicesListener() {
                @Override
                public void onPrimaryAction() {
                    navigateTo(createSearch());
                }

                @Override
                public void onSecondaryAction() {
                    navigateTo(createConnectionGuide());
                }
            });
        }

        public final Navigator createSearch() {
            // Once the prerequisites are met, the search takes the prerequisites' place.
            return prerequisitesFactory.createPresenter(new LocationPermissionScene.PermissionListener() {
                @Override
                public void onFinished() {
                    navigateTo(new DeviceSearch());
                }
            });
        }

        /**
         * Asks for the USB ergometer on the cable, if one is attached, and connects it once allowed (the flow then
         * ends); with none attached, or the request declined, the Bluetooth search takes its place.
         */
        public final class UsbCheck extends BaseScene {
            public Option<DeviceInfo> attached = Option.Companion.empty();

            public UsbCheck() {
                super(null);
            }

            @Override
            public List<ViewPresenter<? extends SceneState>> initialScenes() {
                LoadFlow attachedCheck = () -> usbErgometerDetector.getDevice().map(device -> {
                    attached = device;
                    return device.isDefined();
                });
                return CollectionsKt.listOf(new DeviceConnectionPresenter(attachedCheck, new DeviceConnectionPresenter.Listener() {
                    @Override
                    public void onConnected() {
                        final DeviceInfo usbErgometer = attached.orNull();
                        replaceScene(usbPermissions.createUsbService(usbErgometer, new UsbPermissionPresenter.Listener() {
                            @Override
                            public void onPermissionGranted() {
                                devices.purchase(usbErgometer).subscribe();
                                listener.onSearchCancelled();
                            }

                            @Override
                            public void onPermissionDenied() {
                                navigateTo(createSearch());
                            }
                        }));
                    }

                    @Override
                    public void onDisconnected() {
                        navigateTo(createSearch());
                    }
                }));
            }

            @Override
            public ViewPresenter<? extends SceneState> createScene(KClass<? extends ViewPresenter<?>> sceneClass, OptionSelectListener optionSelectListener) {
                Intrinsics.checkNotNullParameter(sceneClass, "sceneClass");
                // Scenes are created only through the listeners above.
                throw new IllegalStateException("Not supported".toString());
            }
        }

        /**
         * Searches until a device is found, then offers to connect it; the list of all devices
         * found takes the search's place on request.
         */
        public final class DeviceSearch extends BaseScene {
            public DeviceSearch() {
                super(null);
            }

            @Override
            public List<ViewPresenter<? extends SceneState>> initialScenes() {
                return CollectionsKt.listOf(new SearchingForDeviceScene(devices, new SearchingForDeviceScene.Listener() {
                    @Override
                    public void onDeviceFound(final DeviceListItem device) {
                        replaceScene(new DeviceListPresenter(PresenterKey.Companion.forClass(Reflection.getOrCreateKotlinClass(DeviceListPresenter.class)), device.getDeviceName(), new DeviceListPresenter.Listener() {
                            @Override
                            public void onShowDeviceList() {
                                navigateTo(createDeviceList());
                            }

                            @Override
                            public void onConnectToDevice() {
                                // The connection is kept by the connection manager once asked for.
                                devices.purchase(device.getDeviceInfo()).subscribe();
                                listener.onSearchCancelled();
                            }
                        }));
                    }
                }));
            }

            @Override
            public ViewPresenter<? extends SceneState> createScene(KClass<? extends ViewPresenter<?>> sceneClass, OptionSelectListener optionSelectListener) {
                Intrinsics.checkNotNullParameter(sceneClass, "sceneClass");
                // Scenes are created only through the listeners above.
                throw new IllegalStateException("Not supported".toString());
            }
        }

        /** The connection guide (ExerciseItems' pages); done or skipped, it gives way to the list of devices found. */
        public final Navigator createConnectionGuide() {
            return new FrameSequenceScene(0, ExerciseItems.ITEMS, new FrameSequenceScene.RedirectCallback() {
                @Override
                public void onDone() {
                    navigateTo(createDeviceList());
                }

                @Override
                public void onRedirect(RedirectAction redirectAction) {
                    // ExerciseItems' pages name no other guide to go to.
                }
            });
        }

        public final Navigator createDeviceList() {
            return new DeviceListScene(deviceListSceneFactory, new DeviceListScene.DeviceListListener() {
                @Override
                public void onContinueRequested() {
                    listener.onSearchCancelled();
                }

                @Override
                public void showConnectionGuide() {
                    navigateTo(createConnectionGuide());
                }
            });
        }

        @Override
        public Navigator createNavigator(KClass<? extends Navigator> navigatorClass, NavOptions navOptions) {
            Intrinsics.checkNotNullParameter(navigatorClass, "navigatorClass");
            // The flow is made again from its start rather than from saved children.
            return createInitialNavigator();
        }
    }
}
