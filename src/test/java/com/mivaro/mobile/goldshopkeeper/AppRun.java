package com.mivaro.mobile.goldshopkeeper;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.res.AssetFileDescriptor;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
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

    /** Like a device, the app may start only the activities that the manifest declares. */
    private static void asOnADevice() {
        shadowOf(app()).checkActivities(true);
    }

    public static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    /**
     * Lets the main looper and the app's background work (network, io threads) run for a while;
     * the app's clock moves on by that time at the end, so its timers fire after the answers came.
     */
    public static void settle(long millis) {
        long end = System.currentTimeMillis() + millis;
        do {
            shadowOf(Looper.getMainLooper()).idle();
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
     * app's raw sounds, for a player that opens one by its resource or by its file descriptor.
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
