package pelsanor.connect;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static pelsanor.connect.AppDriver.click;
import static pelsanor.connect.AppDriver.idleUntil;
import static pelsanor.connect.AppDriver.screen;
import static pelsanor.connect.AppDriver.waitFor;

import android.app.AlarmManager;
import android.app.Application;
import android.app.PendingIntent;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.hardware.Camera;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;
import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.tabs.TabLayout;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import java.lang.reflect.Field;
import java.time.Duration;
import java.time.ZonedDateTime;
import java.util.ArrayList;
import java.util.concurrent.locks.LockSupport;
import java.util.function.BooleanSupplier;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import kotlinx.coroutines.AbstractTimeSource;
import kotlinx.coroutines.AbstractTimeSourceKt;
import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSurfaceView;
import io.reactivex.disposables.Disposable;
import org.json.JSONObject;
import pelsanor.connect.notifications.NotificationScheduler;
import pelsanor.connect.qrcode.PelsaNorQRCode;
import pelsanor.connect.qrcode.navigation.scanqr.ScanQRSurfaceView;
import unnamed.ContextStore;
import unnamed.Distance;
import unnamed.Permissions;
import unnamed.QrCodeAuthenticator;
import unnamed.QrCodeGenerator;
import unnamed.QrCodeJsonCodec;
import unnamed.R;
import unnamed.UserId;

/** The sign-in and account jobs, each from the app's start against the web service stand-in. */
@RunWith(RobolectricTestRunner.class)
public class AuthJobsTest {
    @BeforeClass
    public static void startServer() throws Exception {
        AppDriver.startWebService();
    }

    @After
    public void endProcess() throws Exception {
        AppDriver.endProcess();
    }

    @Test
    public void logInWithEmailAndPasswordWelcomesAndOpensTheLanding() throws Exception {
        AppDriver.account("ann@example.org", "Ann");
        View root = AppDriver.start();
        click(root, R.id.loginButton);
        logIn(root, "ann@example.org", "secret1");
        assertTrue(screen(root), waitForText(root, "Welcome, Ann!"));
        assertLanding(root);
    }

    @Test
    public void aWrongPasswordShowsTheError() throws Exception {
        AppDriver.account("bob@example.org", "Ann");
        View root = AppDriver.start();
        click(root, R.id.loginButton);
        logIn(root, "bob@example.org", "wrong!!");
        assertTrue(screen(root), waitForText(root, "#errorText \"The request could not be handled.\""));
    }

    @Test
    public void thisDeviceLogsInByItsQrCodeOnceAPhoneApprovesIt() throws Exception {
        String phone = AppDriver.account("qr@example.org", "Ann").getString("access_token");
        View root = AppDriver.start();
        click(root, R.id.loginQRButton);
        ImageView image = waitFor(root, R.id.qrCodeImage);
        // The signed-in phone reads the code and approves this device; the server signals the token on the socket.
        String code = new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(luminance(image)))).getText();
        Matcher token = Pattern.compile("\"token\"\\s*:\\s*\"([^\"]+)\"").matcher(code);
        assertTrue(code, token.find());
        // The socket may not have joined the code's channel yet: the phone tries again, as a user would.
        for (int i = 0; i < 10 && !screen(root).contains("Welcome, Ann!"); i++) {
            AppDriver.call("POST", "api/qr-authentication", "{\"code\":\"" + token.group(1) + "\"}", phone);
            idleUntil(() -> screen(root).contains("Welcome, Ann!"), 2_000);
        }
        assertLanding(root);
        // A device signed in by QR code is a shared one: it logs out by itself, without use, and when the app
        // starts its automatic logout again (as each process start does).
        assertTrue(new ContextStore(RuntimeEnvironment.getApplication()).isEnabled());
        PendingIntent batch = reminders(RuntimeEnvironment.getApplication(), 0);
        ((PelsaNorMonitorApplication) RuntimeEnvironment.getApplication()).scheduleSync();
        assertNotNull(screen(root), waitFor(root, R.id.registerButton));
        // The logout cancels the reminders; the scheduler's broadcast is finished as Android would (see ProgramsJobsTest).
        assertTrue(idleUntil(() -> shadowOf(batch).isCanceled()));
        shadowOf(batch).callLastOnFinished(shadowOf(batch).getSavedIntent(), 0, null, null);
        assertTrue(idleUntil(() -> !new ContextStore(RuntimeEnvironment.getApplication()).isEnabled()));
    }

    @Test
    public void registerCreatesTheAccountAndSignsIn() throws Exception {
        View root = AppDriver.start();
        click(root, R.id.registerButton);
        type(root, R.id.emailET, "new@example.org");
        click(root, R.id.continueButton);
        type(root, R.id.passwordET, "secret12");
        type(root, R.id.repeatPasswordET, "secret12");
        click(root, R.id.continueButton);
        type(root, R.id.firstNameET, "Nia");
        type(root, R.id.lastNameET, "Oar");
        click(root, R.id.continueButton);
        assertLanding(root);
        assertEquals(200, AppDriver.call("POST", "oauth/token", "grant_type=password&client_id=1&client_secret=s&username=new@example.org&password=secret12", null).code());
    }

    @Test
    public void registerWithAnEmailTheServerRefusesShowsTheError() throws Exception {
        AppDriver.account("taken@example.org", "Ann");
        View root = AppDriver.start();
        click(root, R.id.registerButton);
        type(root, R.id.emailET, "taken@example.org");
        click(root, R.id.continueButton);
        assertTrue(screen(root), waitForText(root, "#errorText"));
        assertFalse(screen(root), screen(root).contains("#passwordET"));
    }

    @Test
    public void resetPasswordSendsTheEmail() throws Exception {
        AppDriver.account("forgot@example.org", "Ann");
        View root = AppDriver.start();
        click(root, R.id.loginButton);
        click(root, R.id.forgotPasswordButton);
        type(root, R.id.f, "forgot@example.org");
        click(root, R.id.z);
        waitFor(root, R.id.doneButton);
        assertNotNull(screen(root), root.findViewById(R.id.doneButton));
        // Done returns to the login.
        click(root, R.id.doneButton);
        assertNotNull(screen(root), waitFor(root, R.id.forgotPasswordButton));
        assertTrue(screen(root), root.findViewById(R.id.f) == null || !root.findViewById(R.id.f).isShown());
    }

    @Test
    public void welcomeAssignsTheWorkoutsRowedWhileLoggedOut() throws Exception {
        AppDriver.account("guest@example.org", "Ann");
        PelsaNorMonitorApplication app = (PelsaNorMonitorApplication) RuntimeEnvironment.getApplication();
        AppDriver.offMainThread(() -> app.getSessionStore().run(db -> {
            db.getManualWorkoutsQueries().insertWorkout(null, ZonedDateTime.now(), Duration.ofMinutes(10), new Distance(2_000_000), 200, null, null);
            return null;
        }));
        View root = AppDriver.start();
        click(root, R.id.loginButton);
        logIn(root, "guest@example.org", "secret1");
        assertTrue(screen(root), waitForText(root, "Welcome, Ann!"));
        playWelcome(root);
        assertTrue(screen(root), advanceUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()));
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertLanding(root);
        assertTrue(idleUntil(() -> unassignedWorkouts(app) == 0));
    }

    @Test
    public void logOutFromTheSettingsPageAfterConfirmingReturnsToSignIn() throws Exception {
        String userId = AppDriver.account("leave@example.org", "Ann").getString("id");
        AppDriver.webService.subscribeForTest("leave@example.org", "waterrowerconnect_trainingprograms");
        View root = AppDriver.start();
        click(root, R.id.loginButton);
        logIn(root, "leave@example.org", "secret1");
        assertLanding(root);
        openSettingsAndClick(root, R.id.logOutText);
        assertTrue(idleUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()));
        assertTrue(idleUntil(() -> !storedPremium().isEmpty()));
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertNotNull(screen(root), waitFor(root, R.id.registerButton));
        assertFalse(loggedIn(userId));
        // The premium stored for a failed check (as offline) went with the user.
        assertTrue(storedPremium().isEmpty());
    }

    @Test
    public void scanningAnotherDevicesQrCodeSignsItIn() throws Exception {
        AppDriver.account("scan@example.org", "Ann");
        Camera.CameraInfo back = new Camera.CameraInfo();
        back.facing = Camera.CameraInfo.CAMERA_FACING_BACK;
        ShadowCamera.addCameraInfo(0, back);
        View root = AppDriver.start();
        click(root, R.id.loginButton);
        logIn(root, "scan@example.org", "secret1");
        assertLanding(root);
        openSettingsAndClick(root, R.id.scanQrButton);
        // The camera is asked for; the scanner opens on Android's answer, not on the state held before it.
        click(root, R.id.requestPermissionButton);
        AppDriver.answer(root, true);
        PelsaNorQRCode shown = new QrCodeGenerator().createQrCode();
        // No device waits on this code: the service refuses it, and the scanner offers to scan again.
        scan(root, shown);
        assertNotNull(screen(root), waitFor(root, R.id.retryButton));
        // The other device shows the code: its app waits for its token on the code's channel. Until it listens,
        // the user scans again.
        Disposable device = new QrCodeAuthenticator().observeToken(shown).subscribe();
        for (int i = 0; i < 10 && root.findViewById(R.id.deviceNameText) == null; i++) {
            click(root, R.id.retryButton);
            scan(root, shown);
        }
        assertNotNull(screen(root), waitFor(root, R.id.deviceNameText));
        device.dispose();
    }

    /** Shows the code to the scanner's camera, frame by frame, until the scanner answers (signed in or refused). */
    private static void scan(View root, PelsaNorQRCode shown) throws Exception {
        ScanQRSurfaceView surface = waitFor(root, R.id.scanQRSurfaceView);
        assertNotNull(screen(root), surface);
        // Android creates the preview's surface once it is shown; then the camera stand-in hands the scanner a
        // frame that shows the other device's code.
        for (SurfaceHolder.Callback callback : new ArrayList<>(((ShadowSurfaceView) Shadow.extract(surface)).getFakeSurfaceHolder().getCallbacks())) {
            callback.surfaceCreated(surface.getHolder());
        }
        Field lazy = ScanQRSurfaceView.class.getDeclaredField("cameraSourceLazy");
        lazy.setAccessible(true);
        Object cameraSource = ((kotlin.Lazy<?>) lazy.get(surface)).getValue();
        Field cameraField = cameraSource.getClass().getDeclaredField("camera");
        cameraField.setAccessible(true);
        Camera camera = (Camera) cameraField.get(cameraSource);
        Camera.Size size = camera.getParameters().getPreviewSize();
        String code = QrCodeJsonCodec.INSTANCE.toJson(shown);
        BitMatrix matrix = new QRCodeWriter().encode(code, BarcodeFormat.QR_CODE, size.width, size.height);
        byte[] frame = new byte[size.width * size.height * 3 / 2];
        java.util.Arrays.fill(frame, (byte) 128);
        for (int y = 0; y < size.height; y++) {
            for (int x = 0; x < size.width; x++) {
                frame[y * size.width + x] = (byte) (matrix.get(x, y) ? 0 : 255);
            }
        }
        // A frame may come before the scanner reads frames: the camera goes on handing it frames until one is read.
        BooleanSupplier answered = () -> root.findViewById(R.id.deviceNameText) != null || root.findViewById(R.id.retryButton) != null;
        for (int i = 0; i < 10 && !answered.getAsBoolean(); i++) {
            ((ShadowCamera) Shadow.extract(camera)).invokePreviewCallback(frame);
            idleUntil(answered, 2_000);
        }
    }

    @Test
    public void aSharedDeviceLogsOutFiveMinutesAfterItsLastUse() throws Exception {
        JSONObject gym = AppDriver.signUp("gym@example.org");
        String userId = gym.getString("id");
        AppDriver.webService.subscribeForTest("gym@example.org", "waterrowerconnect_trainingprograms");
        AppDriver.call("POST", "api/training/programs/1/enroll", "{\"weekly_schedule\":[{\"day_of_week\":\"monday\",\"part_of_day\":\"night\"}]}", gym.getString("access_token"));
        // The landing schedules the program's reminders; the scheduler's broadcast is finished as Android would (see ProgramsJobsTest).
        Application app = RuntimeEnvironment.getApplication();
        PendingIntent batch = reminders(app, 0);
        View root = AppDriver.start();
        assertNotNull(screen(root), waitFor(root, R.id.tabLayout));
        assertTrue(idleUntil(() -> Permissions.Permission.Companion.grantedPermissions().contains(Permissions.Permission.TrainingPrograms)));
        assertTrue(idleUntil(() -> shadowOf(batch).isCanceled()));
        shadowOf(batch).callLastOnFinished(shadowOf(batch).getSavedIntent(), 0, null, null);
        ShadowAlarmManager alarms = shadowOf(app.getSystemService(AlarmManager.class));
        assertTrue(idleUntil(() -> reminders(app, PendingIntent.FLAG_NO_CREATE) != null));
        assertFalse(alarms.getScheduledAlarms().isEmpty());
        PendingIntent saved = reminders(app, 0);
        // As a login by QR code leaves it (see the QR test): this device logs out by itself.
        new ContextStore(RuntimeEnvironment.getApplication()).enable();
        Clock clock = new Clock();
        AbstractTimeSourceKt.setTimeSource(clock);
        try {
            touch(root);
            clock.pass(Duration.ofMinutes(3));
            touch(root);
            clock.pass(Duration.ofMinutes(3));
            assertTrue("6 minutes after the first touch, 3 after the last", loggedIn(userId));
            clock.pass(Duration.ofMinutes(3));
            assertNotNull(screen(root), waitFor(root, R.id.registerButton));
            assertFalse(loggedIn(userId));
            // The user's reminders go with the user.
            assertTrue(idleUntil(() -> shadowOf(saved).isCanceled()));
            shadowOf(saved).callLastOnFinished(shadowOf(saved).getSavedIntent(), 0, null, null);
            assertTrue(idleUntil(() -> alarms.getScheduledAlarms().stream().allMatch(alarm -> shadowOf(alarm.operation).isCanceled())));
            assertTrue(idleUntil(() -> !new ContextStore(RuntimeEnvironment.getApplication()).isEnabled()));
        } finally {
            AbstractTimeSourceKt.setTimeSource(null);
        }
        // The user's premium went with the user: whoever uses the device next has none, and a guest's landing has all its tabs.
        assertFalse(Permissions.INSTANCE.isGranted());
        assertTrue(Permissions.Permission.Companion.grantedPermissions().isEmpty());
        // Nor does the device keep it for the next user to fall back on when that user's subscription check fails (as offline).
        assertTrue(storedPremium().isEmpty());
        click(root, R.id.skipButton);
        TabLayout tabs = waitFor(root, R.id.tabLayout);
        assertTrue(screen(root), idleUntil(() -> tabs.getTabCount() == 4));
    }

    /** The scheduler's broadcast that holds its reminders (request code 0). */
    private static PendingIntent reminders(Application app, int flags) {
        return PendingIntent.getBroadcast(app, 0, new Intent(app, NotificationScheduler.NotificationBroadcastReceiver.class), PendingIntent.FLAG_IMMUTABLE | flags);
    }

    /** What the device stored of the premium state, for when the subscription check fails. */
    private static java.util.Map<String, ?> storedPremium() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("permissions", 0).getAll();
    }

    /** A finger on the screen: the activity hears of the user's interaction. */
    private static void touch(View root) {
        root.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0));
        root.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_CANCEL, 0, 0, 0));
    }

    /**
     * The clock by which kotlinx.coroutines times the delays of coroutines off the main thread (its DefaultExecutor
     * reads the time and parks through this seam, which the library keeps for its tests): it stands still until the
     * test lets time pass.
     */
    private static final class Clock extends AbstractTimeSource {
        private volatile long nanos = System.nanoTime();

        /** Lets the time pass a second a turn of the main looper, so that what falls due runs in between. */
        void pass(Duration time) throws InterruptedException {
            long until = nanos + time.toNanos();
            assertTrue(idleUntil(() -> (nanos = Math.min(until, nanos + 1_000_000_000L)) >= until));
        }

        @Override
        public long currentTimeMillis() {
            return nanos / 1_000_000L;
        }

        @Override
        public long nanoTime() {
            return nanos;
        }

        @Override
        public Runnable wrapTask(Runnable block) {
            return block;
        }

        @Override
        public void trackTask() {
        }

        @Override
        public void unTrackTask() {
        }

        @Override
        public void registerTimeLoopThread() {
        }

        @Override
        public void unregisterTimeLoopThread() {
        }

        /** Parks briefly, to look at the clock again. */
        @Override
        public void parkNanos(Object blocker, long time) {
            LockSupport.parkNanos(blocker, Math.min(time, 1_000_000L));
        }

        @Override
        public void unpark(Thread thread) {
            LockSupport.unpark(thread);
        }
    }

    /** Lets the welcome animation play: the landing follows it. */
    private static void assertLanding(View root) throws Exception {
        playWelcome(root);
        advanceUntil(() -> root.findViewById(R.id.tabLayout) != null);
        TabLayout tabs = waitFor(root, R.id.tabLayout);
        assertNotNull(screen(root), tabs);
        assertTrue(screen(root), idleUntil(() -> tabs.getTabCount() > 1));
    }

    /** Opens the landing's Settings tab and clicks the item's view, scrolling the settings list down to it. */
    private static void openSettingsAndClick(View root, int id) throws Exception {
        TabLayout tabs = waitFor(root, R.id.tabLayout);
        idleUntil(() -> tabs.getTabCount() > 1);
        for (int i = 0; i < tabs.getTabCount(); i++) {
            if ("Settings".contentEquals(tabs.getTabAt(i).getText())) {
                tabs.getTabAt(i).select();
            }
        }
        RecyclerView list = waitFor(root, R.id.recyclerView);
        for (int i = 0; i < 20 && root.findViewById(id) == null; i++) {
            list.scrollToPosition(i % Math.max(1, list.getAdapter().getItemCount()));
            idleUntil(() -> root.findViewById(id) != null, 300);
        }
        click(root, id);
    }

    /**
     * Android makes the welcome animation visible with its window; Robolectric's window tells views added later
     * nothing, so the test shows it, and the animation plays.
     */
    private static void playWelcome(View root) throws Exception {
        advanceUntil(() -> root.findViewById(R.id.welcomeAnimation) != null
                && ((LottieAnimationView) root.findViewById(R.id.welcomeAnimation)).getDrawable() != null);
        LottieAnimationView animation = root.findViewById(R.id.welcomeAnimation);
        if (animation != null && animation.getDrawable() != null) {
            animation.getDrawable().setVisible(true, false);
        }
    }

    /** Runs the main looper with its clock going forward (animations play), until the condition holds. */
    private static boolean advanceUntil(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 100 && !condition.getAsBoolean(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        return condition.getAsBoolean();
    }

    private static boolean waitForText(View root, String text) throws InterruptedException {
        return idleUntil(() -> screen(root).contains(text));
    }

    private static void logIn(View root, String email, String password) throws Exception {
        type(root, R.id.emailET, email);
        type(root, R.id.passwordET, password);
        click(root, R.id.loginButton);
    }

    private static void type(View root, int id, String text) throws Exception {
        EditText field = waitFor(root, id);
        assertNotNull(screen(root), field);
        field.setText(text);
    }

    private static RGBLuminanceSource luminance(ImageView image) {
        Bitmap bitmap = ((BitmapDrawable) image.getDrawable()).getBitmap();
        int[] pixels = new int[bitmap.getWidth() * bitmap.getHeight()];
        bitmap.getPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
        return new RGBLuminanceSource(bitmap.getWidth(), bitmap.getHeight(), pixels);
    }

    private static long unassignedWorkouts(PelsaNorMonitorApplication app) {
        try {
            return AppDriver.offMainThread(() -> app.getSessionStore().run(db -> db.getManualWorkoutsQueries().countUnassigned().executeAsOne()));
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    private static boolean loggedIn(String userId) {
        PelsaNorMonitorApplication app = (PelsaNorMonitorApplication) RuntimeEnvironment.getApplication();
        try {
            return AppDriver.offMainThread(() -> app.getSessionStore().run(db -> db.getUsersQueries().exists(new UserId(userId)).executeAsOne()));
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }
}
