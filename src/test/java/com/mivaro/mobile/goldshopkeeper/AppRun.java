package com.mivaro.mobile.goldshopkeeper;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ActivityThread;
import android.app.Application;
import android.app.Instrumentation;
import android.app.Service;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.res.AssetFileDescriptor;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.app.Dialog;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowPackageManager;
import org.robolectric.shadows.util.DataSource;
import org.robolectric.util.ReflectionHelpers;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.sound.sampled.AudioFileFormat;
import javax.sound.sampled.AudioSystem;
import javax.sound.sampled.UnsupportedAudioFileException;

import com.mivaro.mobile.ebuy.snsdk.database.SuningSP;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.baseapp.AbstractInitialActivity;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.protocol.constant.ProtocolConstant;

import standin.backend.BackendStandIn;

/** Running the app under Robolectric the way a user meets it: screens, their texts, the backend. */
public final class AppRun {

    /** The time between two frames of a device's display. */
    private static final Duration FRAME = Duration.ofMillis(16);

    /** The time a user takes to tap Allow on the permission prompt. */
    private static final Duration USER_TAPS = Duration.ofMillis(500);

    private AppRun() {
    }

    /** Starts the backend stand-in with the answers of src/test/resources/backend/&lt;scenario&gt;. */
    public static BackendStandIn backend(String scenario) throws IOException {
        return BackendStandIn.start(new File("src/test/resources/backend/" + scenario), new File("target/backend-requests.log")).pointAppHere();
    }

    /** The state of a start after the first: protocol accepted, this version seen before. */
    public static void laterStart() {
        asOnADevice();
        SuningSP.getInstance().putPreferencesVal(ProtocolConstant.getHasShowProtocolSpKey(), true);
        SuningSP.getInstance().putPreferencesVal("latest_version_code", BuildConfig.VERSION_CODE);
    }

    /** The app set up as after the protocol was accepted (InitialActivity starts the SDKs the same way). */
    public static void initialized() {
        laterStart();
        SuningApplication.getInstance().initParam();
        SuningLsyBaseActivity.initFlag = true; // as InitialActivity sets it on a cold start
    }

    /** A log-in kept from an earlier run ("remember me"), as the auto-login reads it. */
    public static void rememberedLogin(String account) {
        SuningSP.getInstance().putPreferencesVal("yglogonAccount", account);
        SuningSP.getInstance().putPreferencesVal("ebuy_login_cookie_ids_r_me", "1");
        SuningSP.getInstance().putPreferencesVal("ebuy_login_cookie_TGC", "TGT-" + account);
    }

    /**
     * The phone's own apps beside this one: each answers the implicit actions that the app's code starts for it,
     * with or without a link of the schemes given, or with a type.
     */
    private static final String[][] PHONE_APPS = {
            {"com.android.dialer/.DialtactsActivity", "tel", Intent.ACTION_DIAL, Intent.ACTION_CALL},
            {"com.android.browser/.BrowserActivity", "http https", Intent.ACTION_VIEW},
            {"com.android.camera/.CaptureActivity", "", MediaStore.ACTION_IMAGE_CAPTURE, MediaStore.ACTION_VIDEO_CAPTURE},
            {"com.android.documentsui/.picker.PickActivity", "content file", Intent.ACTION_PICK, Intent.ACTION_GET_CONTENT, Intent.ACTION_OPEN_DOCUMENT},
            {"com.android.messaging/.ShareActivity", "", Intent.ACTION_SEND, Intent.ACTION_SEND_MULTIPLE},
            {"android/com.android.internal.app.ChooserActivity", "", Intent.ACTION_CHOOSER},
            {"com.android.settings/.Settings", "package", Settings.ACTION_SETTINGS, Settings.ACTION_APPLICATION_SETTINGS,
                    Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Settings.ACTION_LOCATION_SOURCE_SETTINGS, Settings.ACTION_WIFI_SETTINGS,
                    Settings.ACTION_APP_NOTIFICATION_SETTINGS, Settings.ACTION_NOTIFICATION_LISTENER_SETTINGS,
                    Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Settings.ACTION_MANAGE_WRITE_SETTINGS, Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES},
    };

    /** The instrumentation whose starts the permission prompt answers already. */
    private static Instrumentation answering;

    /**
     * Like a device, the app may start only the activities that the manifest declares, and those of the phone's own
     * apps; its permission prompt is answered as by a user who taps Allow.
     */
    private static void asOnADevice() {
        shadowOf(app()).checkActivities(true);
        ShadowPackageManager packages = shadowOf(app().getPackageManager());
        for (String[] phoneApp : PHONE_APPS) {
            ComponentName activity = ComponentName.unflattenFromString(phoneApp[0]);
            packages.addActivityIfNotPresent(activity);
            String[] actions = Arrays.copyOfRange(phoneApp, 2, phoneApp.length);
            if (!phoneApp[1].isEmpty()) {
                packages.addIntentFilterForActivity(activity, filter(actions, null, phoneApp[1].split(" ")));
            }
            packages.addIntentFilterForActivity(activity, filter(actions, null, null));
            packages.addIntentFilterForActivity(activity, filter(actions, "*/*", null));
        }
        ComponentName prompt = new ComponentName(app().getPackageManager().getPermissionControllerPackageName(), "GrantPermissionsActivity");
        packages.addActivityIfNotPresent(prompt);
        packages.addIntentFilterForActivity(prompt, filter(new String[]{PackageManager.ACTION_REQUEST_PERMISSIONS}, null, null));
        Instrumentation instrumentation = ((ActivityThread) RuntimeEnvironment.getActivityThread()).getInstrumentation();
        if (instrumentation != answering) {
            answering = instrumentation;
            instrumentation.addMonitor(new Instrumentation.ActivityMonitor() {
                @Override
                public Instrumentation.ActivityResult onStartActivity(Context who, Intent intent, Bundle options) {
                    if (PackageManager.ACTION_REQUEST_PERMISSIONS.equals(intent.getAction()) && who instanceof Activity) {
                        allow((Activity) who, intent);
                    }
                    return null; // the start goes on, and is recorded
                }
            });
        }
    }

    /**
     * A filter of the actions, with the data of the schemes or of the type, or with none; it takes the default,
     * browsable and openable categories that the app's intents carry.
     */
    private static IntentFilter filter(String[] actions, String type, String[] schemes) {
        IntentFilter filter = new IntentFilter();
        for (String action : actions) {
            filter.addAction(action);
        }
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        filter.addCategory(Intent.CATEGORY_BROWSABLE);
        filter.addCategory(Intent.CATEGORY_OPENABLE);
        for (int i = 0; schemes != null && i < schemes.length; i++) {
            filter.addDataScheme(schemes[i]);
        }
        try {
            if (type != null) {
                filter.addDataType(type);
            }
        } catch (IntentFilter.MalformedMimeTypeException e) {
            throw new IllegalArgumentException(type, e);
        }
        return filter;
    }

    /**
     * A moment after the prompt shows, the user taps Allow: the permissions asked for are granted, and the result
     * reaches the activity that asked, unless it has finished by then (its prompt went with it).
     */
    private static void allow(Activity asking, Intent request) {
        String[] permissions = request.getStringArrayExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES);
        Intent result = new Intent().putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES, permissions)
                .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_RESULTS, new int[permissions.length]); // PERMISSION_GRANTED each
        new Handler(Looper.getMainLooper()).postDelayed(() -> {
            if (!asking.isFinishing()) {
                shadowOf(app()).grantPermissions(permissions);
                shadowOf(asking).receiveResult(request, Activity.RESULT_OK, result);
            }
        }, USER_TAPS.toMillis());
    }

    public static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    /** The app whose started services are run below (each test has its own), and how many of its starts were seen. */
    private static Application servicesOf;
    private static int startsSeen;
    /** The services that run, by class name, as the system keeps one of each, and the start id each got last. */
    private static final Map<String, ServiceController<? extends Service>> SERVICES = new LinkedHashMap<>();
    private static final Map<String, Integer> LAST_START = new HashMap<>();

    /**
     * Runs each service that the app started (which Robolectric only records) as the system runs it: made and
     * created at its first start, then given its start command; one that runs already gets only the start command,
     * and one that stopped itself is destroyed, so a later start makes it anew. A start that can't run here (not
     * one of the app's declared services, or its create or start command throws) stays recorded only.
     */
    private static void runStartedServices() {
        if (servicesOf != app()) {
            servicesOf = app();
            startsSeen = 0;
            SERVICES.clear();
            LAST_START.clear();
        }
        List<Intent> started = shadowOf(app()).getAllStartedServices();
        for (; startsSeen < started.size(); startsSeen++) {
            Intent intent = started.get(startsSeen);
            ResolveInfo resolved = app().getPackageManager().resolveService(intent, 0);
            if (resolved == null || !app().getPackageName().equals(resolved.serviceInfo.packageName)) {
                continue;
            }
            String name = resolved.serviceInfo.name;
            try {
                ServiceController<? extends Service> service = SERVICES.get(name);
                if (service == null) {
                    service = Robolectric.buildService(Class.forName(name).asSubclass(Service.class), intent).create();
                    SERVICES.put(name, service);
                }
                LAST_START.put(name, startsSeen + 1);
                service.withIntent(intent).startCommand(0, startsSeen + 1);
            } catch (ReflectiveOperationException | RuntimeException | LinkageError e) {
                System.err.println("AppRun: the service " + name + " can't run here, its start is only recorded: " + e);
            }
        }
        for (Iterator<Map.Entry<String, ServiceController<? extends Service>>> it = SERVICES.entrySet().iterator(); it.hasNext(); ) {
            Map.Entry<String, ServiceController<? extends Service>> service = it.next();
            int stopId = shadowOf(service.getValue().get()).getStopSelfId();
            if (shadowOf(service.getValue().get()).isStoppedBySelf() && (stopId <= 0 || stopId == LAST_START.get(service.getKey()))) {
                it.remove();
                service.getValue().destroy();
            }
        }
    }

    /** The service of the class that runs now, or null. */
    public static <T extends Service> T runningService(Class<T> type) {
        ServiceController<? extends Service> service = servicesOf == app() ? SERVICES.get(type.getName()) : null;
        return service == null ? null : type.cast(service.get());
    }

    /** Destroys the services that run, as the system does when the app's process ends (a test's end). */
    public static void stopServices() {
        List<ServiceController<? extends Service>> running = new ArrayList<>(SERVICES.values());
        SERVICES.clear();
        if (servicesOf != app()) {
            return; // an earlier test's, gone with its app
        }
        for (ServiceController<? extends Service> service : running) {
            service.destroy();
        }
    }

    /**
     * Lets the main looper and the app's background work (network, io threads) run for a while, and the
     * services that the app starts; the app's clock moves on by that time at the end, so its timers fire
     * after the answers came.
     */
    public static void settle(long millis) {
        long end = System.currentTimeMillis() + millis;
        do {
            shadowOf(Looper.getMainLooper()).idle();
            runStartedServices();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return;
            }
        } while (System.currentTimeMillis() < end);
        for (long moved = 0; moved < millis; moved += FRAME.toMillis()) {
            shadowOf(Looper.getMainLooper()).idleFor(FRAME); // a frame each 16 ms, as on a device
        }
        runStartedServices();
    }

    /** The launcher activity of the manifest, started as the launcher starts it. */
    /**
     * As in a new process, the lifecycle keeper holds only this start's managers: it is a static that the test JVM
     * keeps, and the earlier apps' managers, run first on the io thread, left later tests' routes unregistered at times.
     */
    private static void freshProcess() {
        try {
            java.lang.reflect.Field servers = com.mivaro.mobile.lsy.base.bridge.BridgeLifeCycleSetKeeper.class.getDeclaredField("servers");
            servers.setAccessible(true);
            ((java.util.Set<?>) servers.get(com.mivaro.mobile.lsy.base.bridge.BridgeLifeCycleSetKeeper.getInstance())).clear();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    public static ActivityController<? extends Activity> launch() throws ClassNotFoundException {
        asOnADevice();
        deviceFrames();
        AbstractInitialActivity.isFirstEnter = true; // a new process: the launcher starts the app afresh
        freshProcess();
        Intent intent = app().getPackageManager().getLaunchIntentForPackage(app().getPackageName());
        return start(intent);
    }

    public static ActivityController<? extends Activity> start(Intent intent) throws ClassNotFoundException {
        deviceFrames();
        rawSounds();
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        ActivityController<? extends Activity> screen = Robolectric.buildActivity(type, intent).setup();
        shadowOf(Looper.getMainLooper()).idleFor(FRAME); // its first frame drawn, as it shows
        return screen;
    }

    /**
     * Frames come as on a device, one each 16 ms of the clock that settle moves, rather than at once
     * whenever a view asks for one: a view that asks for a layout on every frame no longer holds the
     * looper for ever.
     */
    private static void deviceFrames() {
        ShadowChoreographer.setPaused(true);
        ShadowChoreographer.setFrameDelay(FRAME);
    }

    /**
     * Where each raw sound lies in the app's resources. Its descriptor stays open: closing one needs
     * java.io opened to Robolectric, which not every JVM of a run gives.
     */
    private static final Map<Long, String> RAW_AT = new HashMap<>();
    private static final List<AssetFileDescriptor> RAW_OPEN = new ArrayList<>();

    /**
     * Robolectric's media player plays no files: it is given the media info (length) of each of the
     * app's raw sounds, for a player that opens one by its resource or by its file descriptor, and a
     * live stream's address (RTMP, RTSP, HLS) prepares and plays with no end.
     */
    public static void rawSounds() {
        for (Field f : R.raw.class.getFields()) {
            try (InputStream in = new BufferedInputStream(app().getResources().openRawResource(f.getInt(null)))) {
                if (!RAW_AT.containsValue(f.getName())) {
                    RAW_OPEN.add(app().getResources().openRawResourceFd(f.getInt(null)));
                    RAW_AT.put(RAW_OPEN.get(RAW_OPEN.size() - 1).getStartOffset(), f.getName());
                }
                AudioFileFormat format = AudioSystem.getAudioFileFormat(in);
                ShadowMediaPlayer.MediaInfo info = new ShadowMediaPlayer.MediaInfo(
                        (int) (format.getFrameLength() * 1000L / (long) format.getFormat().getFrameRate()), 0);
                ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("raw/" + f.getName()), info);
                ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("android.resource://" + app().getPackageName() + "/" + f.getInt(null)), info);
            } catch (IOException | ReflectiveOperationException | UnsupportedAudioFileException e) {
                throw new IllegalStateException("raw sound " + f.getName(), e);
            }
        }
        ShadowMediaPlayer.setMediaInfoProvider(source -> ReflectionHelpers.<String>getField(source, "dataSource")
                .matches("(rtmp|rtsp)://.*|https?://[^?]*\\.m3u8(\\?.*)?") ? new ShadowMediaPlayer.MediaInfo(Integer.MAX_VALUE, 0) : null);
        DataSource.setFileDescriptorTransform((fd, offset) -> RAW_AT.containsKey(offset) ? "raw/" + RAW_AT.get(offset) : fd + "" + offset);
    }

    /** The next activity the app asked to start, or null. */
    public static Intent nextStarted() {
        return shadowOf(app()).getNextStartedActivity();
    }

    /** The texts a user sees on the screen, in layout order. */
    public static List<String> visibleTexts(Activity activity) {
        List<String> texts = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), texts);
        return texts;
    }

    /** The dialog showing now, or null. */
    public static Dialog showingDialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog != null && dialog.isShowing() ? dialog : null;
    }

    public static List<String> visibleTexts(Dialog dialog) {
        List<String> texts = new ArrayList<>();
        collect(dialog.getWindow().getDecorView(), texts);
        return texts;
    }

    /** Taps the view of the given id name (as in R.id) in the dialog, as a user would. */
    public static void tap(Dialog dialog, String idName) {
        int id = app().getResources().getIdentifier(idName, "id", app().getPackageName());
        dialog.findViewById(id).performClick();
    }

    private static void collect(View view, List<String> texts) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text != null && text.toString().trim().length() > 0) {
                texts.add(text.toString().trim());
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), texts);
            }
        }
    }

    /** Draws the screen into a PNG file. */
    public static void savePng(Activity activity, File file) throws IOException {
        View root = activity.getWindow().getDecorView();
        int width = Math.max(1, root.getWidth());
        int height = Math.max(1, root.getHeight());
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        file.getParentFile().mkdirs();
        try (OutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
