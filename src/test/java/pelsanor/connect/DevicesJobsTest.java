/*
 * Drives the whole app under Robolectric from its start screen through device discovery,
 * connection, permission and deep-link flows, with Robolectric's Bluetooth, USB, package-manager
 * and dialog shadows in place of hardware. The helpers build each scene: bluetooth grants
 * permissions and sets the adapter state, advertise feeds a built scan record to the app's
 * matching scans, serve gives the app's first GATT one notifying characteristic and reports a
 * connection, and notify pushes values into the app's GATT callback. Tests then read the
 * connection managers held by the application's presenter to check that parsed values reach
 * subscribers. advertise has to follow the screen that starts a scan, and notify has to follow
 * serve. The web service is started once for the class, and AppDriver.endProcess runs after every
 * test.
 */
package pelsanor.connect;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static pelsanor.connect.AppDriver.activityOf;
import static pelsanor.connect.AppDriver.answer;
import static pelsanor.connect.AppDriver.click;
import static pelsanor.connect.AppDriver.idleUntil;
import static pelsanor.connect.AppDriver.screen;
import static pelsanor.connect.AppDriver.waitFor;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.PendingIntent;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.provider.Settings;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothProfile;
import android.bluetooth.le.ScanRecord;
import android.bluetooth.le.ScanResult;
import android.bluetooth.le.ScanSettings;
import android.content.DialogInterface;
import android.hardware.usb.UsbConfiguration;
import android.hardware.usb.IUsbSerialReader;
import android.hardware.usb.UsbDevice;
import android.hardware.usb.UsbManager;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.appcompat.app.AlertDialog;
import com.google.android.material.tabs.TabLayout;
import io.reactivex.observers.TestObserver;
import arrow.core.Option;
import arrow.core.Some;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import org.json.JSONObject;
import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowBluetoothLeScanner;
import pelsanor.connect.deeplinking.distancesession.DeepLinkingDistanceSessionActivity;
import pelsanor.connect.deeplinking.freesession.DeepLinkingFreeSessionActivity;
import pelsanor.connect.deeplinking.intervalsession.DeepLinkingIntervalSessionActivity;
import pelsanor.connect.deeplinking.rowingtogether.RowingTogetherActivity;
import pelsanor.connect.deeplinking.sharedtraining.SharedTrainingPlanActivity;
import pelsanor.connect.deeplinking.timedsession.DeepLinkingTimedSessionActivity;
import pelsanor.connect.settings.mydevices.details.navigation.DeviceDetailsView;
import org.robolectric.shadows.ShadowDialog;
import unnamed.ConnectionManager;
import unnamed.Distance;
import unnamed.ErgometerConnection;
import unnamed.ExerciseItems;
import unnamed.FitnessMachineService;
import unnamed.HeartRate;
import unnamed.HeartRateConnection;
import unnamed.HeartRateUuids;
import unnamed.R;
import unnamed.RowingDataParser;
import unnamed.UuidConstants;

/**
 * Bluetooth and USB ergometers, heart-rate monitors, the connection guide and known devices,
 * each from the app's start. The devices are stand-ins on Robolectric's Bluetooth and USB shadows.
 */
@RunWith(RobolectricTestRunner.class)
public class DevicesJobsTest {
    /**
     * One address for the rower, so the first test can look the device up again with
     * getRemoteDevice and reach the GATT the app opened on it.
     */
    private static final String ROWER = "C0:FF:EE:00:00:01";

    /**
     * JUnit runs this once before any test in the class, so the deep-link test's account and call
     * requests have a server to reach.
     */
    @BeforeClass
    public static void webService() throws Exception {
        AppDriver.startWebService();
    }

    @After
    public void endProcess() throws Exception {
        AppDriver.endProcess();
    }

    /**
     * Grants the scan, connect and fine-location permissions before the app can ask for them. The
     * permission tests skip this helper and set the adapter state directly, so their Allow prompt
     * still shows. The adapter is returned for the later advertise calls and scanner checks.
     */
    private static BluetoothAdapter bluetooth(boolean on) {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.BLUETOOTH_SCAN,
                Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.ACCESS_FINE_LOCATION);
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        // With false, the search screen has Bluetooth off and shows its prompt to turn it on.
        shadowOf(adapter).setEnabled(on);
        return adapter;
    }

    /** A guest's start, the settings tab and its "Manage devices". */
    private static View openDeviceSearch() throws Exception {
        // Each step waits on the screen the step before it opened, so the order matters: start,
        // skip, settings tab, then the devices button.
        View root = AppDriver.start();
        click(root, R.id.skipButton);
        showSettings(root);
        click(root, R.id.manageDevicesButton);
        return root;
    }

    /** Bluetooth on, the device search open, and the stand-in rower advertising itself to it. */
    private static View searchNearTheRower() throws Exception {
        BluetoothAdapter adapter = bluetooth(true);
        View root = openDeviceSearch();
        // This must come after the search screen opens, because advertise asserts that a scan with
        // a matching filter is already running.
        advertise(adapter, ROWER, "Stand-in rower", 0x1826);
        return root;
    }

    private static void showSettings(View root) throws Exception {
        TabLayout tabs = waitFor(root, R.id.tabLayout);
        // Tabs may be added after the layout appears; getTabAt(3) returns null until a fourth tab
        // exists, and select() on null would throw.
        idleUntil(() -> tabs.getTabCount() > 3);
        tabs.getTabAt(3).select();
        // Waiting for this button means callers can click anything on the settings tab as soon as
        // this returns.
        waitFor(root, R.id.manageDevicesButton);
    }

    /** The stand-in device advertises its name and service (a 16-bit UUID) to the scans that look for it. */
    private static BluetoothDevice advertise(BluetoothAdapter adapter, String address, String name, int service) throws Exception {
        // The device's name is set on its shadow, so a name read from the device object agrees
        // with the name in the advertisement.
        BluetoothDevice device = adapter.getRemoteDevice(address);
        shadowOf(device).setName(name);
        ByteBuffer record = ByteBuffer.allocate(6 + name.length()).order(ByteOrder.LITTLE_ENDIAN)
                .put((byte) 3).put((byte) 0x03).putShort((short) service).put((byte) (name.length() + 1)).put((byte) 0x09).put(name.getBytes());
        // The result carries an RSSI of -50 and a timestamp of 0.
        ScanResult result = new ScanResult(device, ScanRecord.parseFromBytes(record.array()), -50, 0);
        ShadowBluetoothLeScanner scanner = shadowOf(adapter.getBluetoothLeScanner());
        // Waits until some active scan has a filter that accepts this result. A scan with an empty
        // filter list never matches here, so it is never fed.
        assertTrue(idleUntil(() -> scanner.getActiveScans().stream().anyMatch(scan -> scan.scanFilters().stream().anyMatch(f -> f.matches(result)))));
        // Every matching scan gets the result, so when the search and the device list both scan,
        // each of them sees the device.
        for (ShadowBluetoothLeScanner.ScanParams scan : scanner.getActiveScans()) {
            if (scan.scanFilters().stream().anyMatch(f -> f.matches(result))) {
                scan.scanCallback().onScanResult(ScanSettings.CALLBACK_TYPE_ALL_MATCHES, result);
            }
        }
        // The device is returned so that the heart-rate test can pass the same object to serve and
        // notify.
        return device;
    }

    /** The device's GATT server: one service with one notifying characteristic, connected; returns the characteristic. */
    private static BluetoothGattCharacteristic serve(BluetoothDevice device, UUID service, UUID notifying) throws Exception {
        // The list stays empty until the app calls connectGatt on this device; only the first GATT
        // is used, here and in notify.
        assertTrue(idleUntil(() -> !shadowOf(device).getBluetoothGatts().isEmpty()));
        BluetoothGatt gatt = shadowOf(device).getBluetoothGatts().get(0);
        BluetoothGattService gattService = new BluetoothGattService(service, BluetoothGattService.SERVICE_TYPE_PRIMARY);
        BluetoothGattCharacteristic characteristic = new BluetoothGattCharacteristic(notifying,
                BluetoothGattCharacteristic.PROPERTY_NOTIFY, BluetoothGattCharacteristic.PERMISSION_READ);
        // The app enables notifications by writing to the descriptor with this UUID, so it is
        // added to the characteristic and made writable.
        characteristic.addDescriptor(new BluetoothGattDescriptor(UuidConstants.uuid, BluetoothGattDescriptor.PERMISSION_WRITE));
        gattService.addCharacteristic(characteristic);
        shadowOf(gatt).addDiscoverableService(gattService);
        // Without this the shadow would not let the app turn notifications on for the
        // characteristic.
        shadowOf(gatt).allowCharacteristicNotification(characteristic);
        // Reporting a successful connection sets off the app's service discovery, which finds the
        // service added above.
        shadowOf(device).simulateGattConnectionChange(BluetoothGatt.GATT_SUCCESS, BluetoothProfile.STATE_CONNECTED);
        // The app turns the characteristic's notifications on through its descriptor.
        assertTrue(idleUntil(() -> shadowOf(gatt).getLatestWrittenBytes() != null));
        return characteristic;
    }

    /** The device notifies a new value of the characteristic. */
    private static void notify(BluetoothDevice device, BluetoothGattCharacteristic characteristic, byte... value) {
        // The same first GATT that serve used; serve has to run before this, or get(0) throws.
        BluetoothGatt gatt = shadowOf(device).getBluetoothGatts().get(0);
        // The two-argument onCharacteristicChanged leaves the value on the characteristic object,
        // so it is set before the callback is invoked.
        characteristic.setValue(value);
        shadowOf(gatt).getGattCallback().onCharacteristicChanged(gatt, characteristic);
    }

    /**
     * The manager comes from the presenter's navigatorFactory and is cast to the generic type
     * unchecked, which is why the warning is suppressed.
     */
    @SuppressWarnings("unchecked")
    private static ConnectionManager<ErgometerConnection> ergometers() {
        PelsaNorMonitorApplication app = (PelsaNorMonitorApplication) RuntimeEnvironment.getApplication();
        return (ConnectionManager<ErgometerConnection>) app.getPresenter().navigatorFactory.ergometerConnectionManager;
    }

    @SuppressWarnings("unchecked")
    private static ConnectionManager<HeartRateConnection> heartRateMonitors() {
        PelsaNorMonitorApplication app = (PelsaNorMonitorApplication) RuntimeEnvironment.getApplication();
        return (ConnectionManager<HeartRateConnection>) app.getPresenter().navigatorFactory.heartRateConnectionManager;
    }

    @Test
    public void aBluetoothErgometerIsFoundConnectedAndItsDataReachTheApp() throws Exception {
        // searchNearTheRower leaves the device found on the search screen, ready to connect.
        View root = searchNearTheRower();
        BluetoothDevice rower = BluetoothAdapter.getDefaultAdapter().getRemoteDevice(ROWER);
        // The first argument is the failure message: on a timeout the dump of the screen shows
        // what was showing instead.
        assertTrue(screen(root), idleUntil(() -> screen(root).contains("#deviceNameTV \"Stand-in rower\"")));
        click(root, R.id.connectButton);
        // blockingFirst takes the manager's current Option; isDefined means an ergometer
        // connection is active. idleUntil repeats the check while the looper runs.
        assertTrue(idleUntil(() -> ergometers().getActiveConnectionObservable().blockingFirst().isDefined()));
        ErgometerConnection ergometer = ergometers().getActiveConnectionObservable().blockingFirst().orNull();
        // The observer subscribes before the GATT is served, so it records every distance the
        // connection emits from then on.
        TestObserver<Distance> distance = ergometer.distance().test();
        BluetoothGattCharacteristic rowerData = serve(rower, FitnessMachineService.INSTANCE.getUuid(), RowingDataParser.INSTANCE.getServiceUuid());
        // Rower data: flags (total distance present), stroke rate, stroke count, total distance 120 m.
        notify(rower, rowerData, (byte) 0x04, (byte) 0x00, (byte) 40, (byte) 5, (byte) 0, (byte) 120, (byte) 0, (byte) 0);
        // Only the latest value is checked, so earlier emissions with another distance do not fail
        // the test.
        assertTrue(idleUntil(() -> distance.valueCount() > 0 && distance.values().get(distance.valueCount() - 1).getMeters() == 120.0));
        // Back on the landing once connected.
        assertTrue(screen(root), waitFor(root, R.id.tabLayout) != null);
    }

    @Test
    public void withBluetoothOffTheSearchAsksToSwitchItOnFirst() throws Exception {
        // Permissions are granted but the adapter is off, so the search stops at its Bluetooth
        // prompt.
        BluetoothAdapter adapter = bluetooth(false);
        View root = openDeviceSearch();
        assertTrue(screen(root), idleUntil(() -> screen(root).contains("#button \"Turn on Bluetooth\"")));
        click(root, R.id.button);
        // Switched on, the search for devices begins.
        assertTrue(adapter.isEnabled());
        assertTrue(screen(root), idleUntil(() -> !shadowOf(adapter.getBluetoothLeScanner()).getActiveScans().isEmpty()));
    }

    @Test
    public void theConnectionGuideOpensFromTheListOfDevicesFound() throws Exception {
        View root = searchNearTheRower();
        // The rower was found by the search's scan; the list starts a scan of its own, so the
        // rower is advertised again below.
        click(root, R.id.showDeviceListButton);
        // The rower goes on advertising itself to the list's own scan.
        advertise(BluetoothAdapter.getDefaultAdapter(), ROWER, "Stand-in rower", 0x1826);
        assertTrue(screen(root), idleUntil(() -> screen(root).contains("#titleTV \"Device found\"")));
        TextView link = waitFor(root, R.id.guideInformationTV);
        ((Spanned) link.getText()).getSpans(0, link.getText().length(), ClickableSpan.class)[0].onClick(link);
        assertTrue(screen(root), idleUntil(() -> screen(root).contains("#title \"Exercise guide\"")));
        // Skipped, the guide gives way to the list again.
        click(root, R.id.secondaryButton);
        assertTrue(screen(root), waitFor(root, R.id.deviceRecyclerView) != null);
    }

    @Test
    public void theConnectionGuideOpensFromTheSettingsAndItsStepsAreFollowed() throws Exception {
        // Bluetooth on with permissions granted, so the search that follows the guide can start.
        bluetooth(true);
        View root = AppDriver.start();
        click(root, R.id.skipButton);
        showSettings(root);
        click(root, R.id.connectionGuideButton);
        // With no device known yet the guide is needed: its steps one by one, then the devices found.
        assertTrue(screen(root), idleUntil(() -> screen(root).contains("#title \"Exercise guide\"")));
        // One primary-button click for each entry of ExerciseItems.ITEMS, so the last click leaves
        // the guide for the device list.
        for (int step = 0; step < ExerciseItems.ITEMS.size(); step++) {
            click(root, R.id.primaryButton);
        }
        assertTrue(screen(root), waitFor(root, R.id.deviceRecyclerView) != null);
    }

    @Test
    public void aKnownErgometerIsForgottenFromTheSettings() throws Exception {
        View root = searchNearTheRower();
        // Connecting takes the app back to the landing; the rower becomes a known device without a
        // separate wait here.
        click(root, R.id.connectButton);
        // Once connected, the rower is a known device on the settings tab; its row opens its details.
        showSettings(root);
        // Exactly one row: the rower. The condition also holds off the click below until the list
        // is filled.
        assertTrue(screen(root), idleUntil(() -> ((ViewGroup) root.findViewById(R.id.knownDevicesList)).getChildCount() == 1));
        ((ViewGroup) root.findViewById(R.id.knownDevicesList)).getChildAt(0).performClick();
        // The details scene binds its buttons once shown, and the device's details once read.
        assertTrue(screen(root), idleUntil(() -> root.findViewById(R.id.removeButton) != null && root.findViewById(R.id.removeButton).hasOnClickListeners()));
        DeviceDetailsView details = waitFor(root, R.id.deviceDetailsView);
        // The details view is read after it is bound, so removal acts on a device whose details
        // have loaded.
        assertTrue(screen(root), idleUntil(() -> details.getDeviceDetails() != null));
        click(root, R.id.removeButton);
        // The removal asks for confirmation in a dialog; its positive button confirms.
        assertTrue(screen(root), idleUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()));
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Forgotten, it leaves the settings tab's list.
        assertTrue(screen(root), idleUntil(() -> root.findViewById(R.id.knownDevicesList) != null
                && root.findViewById(R.id.knownDevicesList).isShown()
                && ((ViewGroup) root.findViewById(R.id.knownDevicesList)).getChildCount() == 0));
    }

    /** The stand-in ergometer on a USB cable, attached; whether Android already lets the app use it. */
    private static UsbDevice attachUsbRower(boolean allowed) {
        // The USB manager's shadow holds the attached devices and the app's permission for each.
        UsbManager usb = RuntimeEnvironment.getApplication().getSystemService(UsbManager.class);
        // A device with no configurations. The builder needs a serial reader; this one returns "1"
        // for any package.
        UsbDevice rower = new UsbDevice.Builder("/dev/bus/usb/001/002", 1240, 10, 2, 0, 0, "Stand-in", "USB rower", "1.0",
                new UsbConfiguration[0], "1", false, false, false, false, false).build(new IUsbSerialReader.Stub() {
                    @Override
                    public String getSerial(String packageName) {
                        return "1";
                    }
                });
        // allowed decides whether the shadow reports that the app already holds permission for
        // this device.
        shadowOf(usb).addOrUpdateUsbDevice(rower, allowed);
        return rower;
    }

    @Test
    public void anErgometerAttachedByCableIsConnectedBeforeRowing() throws Exception {
        // The device is attached before the app starts, so it is present when the app first looks.
        attachUsbRower(true);
        View root = AppDriver.start();
        click(root, R.id.skipButton);
        // Start, which the test expects to connect the cable's ergometer and go on to the pager.
        click(root, R.id.startButton);
        // The ergometer on the cable is connected, and the choice of what to row follows without a search.
        assertTrue(idleUntil(() -> ergometers().getActiveConnectionObservable().blockingFirst().isDefined()));
        assertTrue(screen(root), waitFor(root, R.id.pager) != null);
    }

    @Test
    public void aHeartRateMonitorIsPairedAndItsBeatsReachTheApp() throws Exception {
        BluetoothAdapter adapter = bluetooth(true);
        View root = openDeviceSearch();
        // A second address, so the belt is a device apart from the rower.
        BluetoothDevice belt = advertise(adapter, "C0:FF:EE:00:00:02", "Stand-in belt", 0x180D);
        assertTrue(screen(root), idleUntil(() -> screen(root).contains("#deviceNameTV \"Stand-in belt\"")));
        click(root, R.id.connectButton);
        assertTrue(idleUntil(() -> heartRateMonitors().getActiveConnectionObservable().blockingFirst().isDefined()));
        HeartRateConnection monitor = heartRateMonitors().getActiveConnectionObservable().blockingFirst().orNull();
        // Subscribed before serve, so the observer records every heart-rate Option, including any
        // empty ones before the first beat.
        TestObserver<Option<HeartRate>> beats = monitor.getHeartRate().test();
        // The GATT gets the heart-rate service and measurement UUIDs that the app subscribes to.
        BluetoothGattCharacteristic measurement = serve(belt, HeartRateUuids.INSTANCE.getServiceUuid(), HeartRateUuids.INSTANCE.getMeasurementUuid());
        // Heart rate measurement: flags (8-bit value), 72 beats a minute.
        notify(belt, measurement, (byte) 0x00, (byte) 72);
        // contains compares by equals, so the check passes wherever the value falls among the
        // recorded emissions.
        assertTrue(idleUntil(() -> beats.values().contains(new Some<>(new HeartRate((short) 72)))));
    }

    /** The activity that shows this window. */
    @Test
    public void onAFreshInstallAllowingNearbyDevicesGrantsThemAndTheSearchFindsTheRower() throws Exception {
        // No permissions are granted here, unlike bluetooth(), so the search shows its Allow
        // button first.
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        shadowOf(adapter).setEnabled(true);
        View root = openDeviceSearch();
        assertTrue(screen(root), idleUntil(() -> screen(root).contains("#grantPermissionButton \"Allow\"")));
        click(root, R.id.grantPermissionButton);
        // Until Android answers, the request is not taken for refused.
        assertFalse(screen(root), screen(root).contains("#openSettingsButton"));
        answer(root, true);
        // Advertised only after the grant, since advertise waits for a scan that the app starts
        // once permitted.
        advertise(adapter, ROWER, "Stand-in rower", 0x1826);
        assertTrue(screen(root), idleUntil(() -> screen(root).contains("#deviceNameTV \"Stand-in rower\"")));
    }

    @Test
    public void deniedNearbyDevicesAreGivenThroughTheAppSettingsTheirScreenOpens() throws Exception {
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
        View root = openDeviceSearch();
        // Permissions were never granted, so the click asks Android for them and answer below
        // refuses.
        click(root, R.id.grantPermissionButton);
        answer(root, false);
        assertTrue(screen(root), idleUntil(() -> screen(root).contains("#titleText \"Nearby devices permission denied\"")));
        assertTrue(screen(root), screen(root).contains("#openSettingsButton \"Open settings\""));
        // Denied for good, they are given in the app's settings: back from there, the search begins.
        click(root, R.id.openSettingsButton);
        Activity activity = activityOf(root);
        // The settings screen is opened for a result; its intent is taken from the shadow's queue
        // of started activities.
        ShadowActivity.IntentForResult settings = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.intent.getAction());
        // Granted while the app is away in its settings, as the user would do there.
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT);
        // The test answers with RESULT_CANCELED, so the scan below starts because the permissions
        // are now held, not because of the result code.
        shadowOf(activity).receiveResult(settings.intent, Activity.RESULT_CANCELED, null);
        ShadowBluetoothLeScanner scanner = shadowOf(BluetoothAdapter.getDefaultAdapter().getBluetoothLeScanner());
        assertTrue(screen(root), idleUntil(() -> !scanner.getActiveScans().isEmpty()));
    }

    /** The links, the rowing-together one as the web service shares it, open their activities through Android's lookup. */
    @Test
    public void eachDeepLinkOpensItsActivityThroughAndroidsLookup() throws Exception {
        // A signed-in account is needed for the web service to create a session and give its share
        // link.
        String host = AppDriver.account("host@devices.invalid", "Ann").getString("access_token");
        // Creates a rowing-together session for plan-1 and takes the share_url from the response
        // body.
        String shareUrl = new JSONObject(AppDriver.call("POST", "api/pelsanor/rowing-together/sessions", "{\"training_plan_id\":\"plan-1\"}", host).body())
                .getString("share_url");
        // Map.of throws on a duplicate key and gives no iteration order, so each link stands
        // alone.
        Map<String, Class<? extends Activity>> links = Map.of(shareUrl, RowingTogetherActivity.class,
                "https://app.invalid/shared-training-plan?token=plan-1", SharedTrainingPlanActivity.class,
                "https://app.invalid/free-session", DeepLinkingFreeSessionActivity.class,
                "https://app.invalid/distance-session", DeepLinkingDistanceSessionActivity.class,
                "https://app.invalid/timed-session", DeepLinkingTimedSessionActivity.class,
                "https://app.invalid/interval-session", DeepLinkingIntervalSessionActivity.class);
        PackageManager packages = RuntimeEnvironment.getApplication().getPackageManager();
        for (Map.Entry<String, Class<? extends Activity>> link : links.entrySet()) {
            // The intent carries the BROWSABLE category, which Android requires of a link opened
            // from a browser; flags 0 means no extra lookup options.
            ResolveInfo found = packages.resolveActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(link.getKey())).addCategory(Intent.CATEGORY_BROWSABLE), 0);
            // The URL is the failure message; an unresolved link compares null with the expected
            // class name.
            assertEquals(link.getKey(), link.getValue().getName(), found == null ? null : found.activityInfo.name);
        }
        // No other web page is taken for the app's.
        assertNull(packages.resolveActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://app.invalid/news")), 0));
        // Opened as Android opens it, the share link shows the session's overview, to a guest asked to sign in first.
        Intent share = new Intent(Intent.ACTION_VIEW, Uri.parse(shareUrl));
        // setup() takes the activity through create, start and resume with the share intent, as
        // Android would launch it; the decor view holds its whole window.
        View root = Robolectric.buildActivity(RowingTogetherActivity.class, share).setup().get().getWindow().getDecorView();
        // The visitor is not signed in, so the overview offers the login button.
        assertTrue(screen(root), idleUntil(() -> screen(root).contains("#loginButton")));
    }

    @Test
    public void aNewlyAttachedUsbErgometerIsAskedForAndOnceAllowedConnected() throws Exception {
        // Attached without permission, so the app has to ask Android for it.
        UsbDevice rower = attachUsbRower(false);
        View root = AppDriver.start();
        click(root, R.id.skipButton);
        click(root, R.id.startButton);
        // The app shows its own prompt before asking Android.
        assertTrue(screen(root), idleUntil(() -> screen(root).contains("#usbPermissionTitle \"USB ergometer attached\"")));
        click(root, R.id.usbAllowButton);
        // Android asks the user on the app's request; allowed, it answers through the request's broadcast.
        Application app = RuntimeEnvironment.getApplication();
        // FLAG_NO_CREATE returns the PendingIntent the app already made for this action, package
        // and request code 42, or null if it made none; nothing new is created here.
        PendingIntent request = PendingIntent.getBroadcast(app, 42, new Intent("pelsanor.connect.deviceconnection.navigation.usbconnectionflow.usbdetected.permission")
                .setPackage(app.getPackageName()), PendingIntent.FLAG_NO_CREATE | PendingIntent.FLAG_MUTABLE);
        assertNotNull(request);
        // Permission is granted on the shadow before the answer arrives, so the app finds the
        // device allowed when it acts on the broadcast.
        shadowOf(app.getSystemService(UsbManager.class)).addOrUpdateUsbDevice(rower, true);
        // The extra EXTRA_PERMISSION_GRANTED true is how Android reports that the user allowed the
        // device.
        request.send(app, 0, new Intent().putExtra(UsbManager.EXTRA_PERMISSION_GRANTED, true));
        assertTrue(idleUntil(() -> ergometers().getActiveConnectionObservable().blockingFirst().isDefined()));
        assertTrue(screen(root), waitFor(root, R.id.pager) != null);
    }

    @Test
    public void aUsbErgometerNotAllowedGivesWayToTheBluetoothSearch() throws Exception {
        // Attached without permission; Bluetooth is on with permissions, so only the USB prompt
        // stands before the search.
        attachUsbRower(false);
        BluetoothAdapter adapter = bluetooth(true);
        View root = openDeviceSearch();
        // Declining USB for now should lead straight to the Bluetooth scan, checked below on the
        // scanner shadow.
        click(root, R.id.usbNotNowButton);
        assertTrue(screen(root), idleUntil(() -> !shadowOf(adapter.getBluetoothLeScanner()).getActiveScans().isEmpty()));
    }
}
