package com.mivaro.mobile.components;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.content.ComponentName;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Environment;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.google.gson.Gson;
import com.mivaro.mobile.components.camera.CropImageActivity;
import com.mivaro.mobile.components.media.ppvideo.SuningVideoView;
import com.mivaro.mobile.components.media.ui.SuningVideoActivity;
import com.mivaro.mobile.components.media.view.VideoInfo;
import com.mivaro.mobile.goldshopkeeper.AppRun;
import com.mivaro.mobile.goldshopkeeper.R;
import com.mivaro.mobile.lsy.goodsdetail.materialsharing.bean.CmmdtyInfoVo;
import com.mivaro.mobile.lsy.goodsdetail.materialsharing.bean.ContentListVo;
import com.mivaro.mobile.lsy.goodsdetail.materialsharing.ui.CmmdtyCommunityVideoActivity;
import com.mivaro.mobile.user.personcenter.ui.MemberInfoActivity;
import com.mivaro.mobile.ebuy.member.myebuy.setting.ui.PersonActivity;
import com.mivaro.mobile.permission.bridge.BridgeActivity;
import com.mivaro.mobile.lsy.base.util.screenshot.utils.ScreenShotUtils;
import com.mivaro.screenshot.capture.ScreenShotMonitor;
import com.mivaro.screenshot.ui.ChooseFeedbackTypeActivity;
import com.mivaro.screenshot.ui.SnapShotEditActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowBuild;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import standin.backend.BackendStandIn;

/**
 * The small parts as the app reaches them: the in-app cropper of the head picture, the screenshot
 * feedback (the app's and the base library's), the full-screen video player, the permission bridge
 * (answers: backend/parts-components).
 */
@RunWith(RobolectricTestRunner.class)
public class ComponentsJobsTest {

    private BackendStandIn backend;
    private ActivityController<? extends Activity> mainController;

    /** As in a new process: the screenshot monitor's statics keep the application of an earlier test. */
    @Before
    public void freshProcess() throws Exception {
        for (String name : new String[]{"observer", "listener"}) {
            java.lang.reflect.Field field = ScreenShotMonitor.class.getDeclaredField(name);
            field.setAccessible(true);
            field.set(null, null);
        }
        java.lang.reflect.Field manager = ScreenShotUtils.class.getDeclaredField("manager");
        manager.setAccessible(true);
        manager.set(null, null);
    }

    @After
    public void stopBackend() {
        backend.stop();
    }

    /**
     * The device's media store (MediaStore's provider, authority "media"): picture rows with their
     * files; an insert is told to the observers, as the device tells it.
     */
    public static class MediaStandIn extends ContentProvider {
        private final List<ContentValues> rows = new ArrayList<>();

        @Override
        public boolean onCreate() {
            return true;
        }

        private ContentValues row(Uri uri) {
            String last = uri.getLastPathSegment();
            for (ContentValues row : rows) {
                if (row.getAsString(MediaStore.MediaColumns._ID).equals(last)) {
                    return row;
                }
            }
            return null;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
            MatrixCursor cursor = new MatrixCursor(projection);
            for (int i = rows.size() - 1; i >= 0; i--) {   // the newest first
                ContentValues row = rows.get(i);
                boolean wanted = row(uri) != null ? row == row(uri)
                        : args == null || row.getAsString(MediaStore.MediaColumns._ID).equals(args[0]);
                if (wanted) {
                    Object[] values = new Object[projection.length];
                    for (int c = 0; c < projection.length; c++) {
                        values[c] = row.get(projection[c]);
                    }
                    cursor.addRow(values);
                }
            }
            return cursor;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            ContentValues row = new ContentValues(values);
            row.put(MediaStore.MediaColumns._ID, String.valueOf(rows.size() + 1));
            if (!row.containsKey(MediaStore.MediaColumns.DATE_ADDED)) {
                row.put(MediaStore.MediaColumns.DATE_ADDED, System.currentTimeMillis() / 1000);
            }
            rows.add(row);
            Uri added = ContentUris.withAppendedId(uri, rows.size());
            getContext().getContentResolver().notifyChange(added, null);
            return added;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return rows.remove(row(uri)) ? 1 : 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }

        @Override
        public String getType(Uri uri) {
            return "image/jpeg";
        }

        @Override
        public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
            File file = new File(row(uri).getAsString(MediaStore.MediaColumns.DATA));
            file.getParentFile().mkdirs();
            return ParcelFileDescriptor.open(file, ParcelFileDescriptor.parseMode(mode));
        }
    }

    private static View find(View view, String text) {
        if (view.getVisibility() == View.VISIBLE && view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = find(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** Taps the view that shows the text (or its nearest clickable parent), as a finger would. */
    private static void tapText(View root, String text) {
        View found = find(root, text);
        assertNotNull(text, found);
        while (!found.isClickable()) {
            found = (View) found.getParent();
        }
        found.performClick();
        AppRun.settle(300);
    }

    /** Lets the app run until the condition holds (the stand-in's answers come at the machine's pace), at most 12 s. */
    private static void waitFor(BooleanSupplier condition) {
        for (int i = 0; i < 40 && !condition.getAsBoolean(); i++) {
            AppRun.settle(300);
        }
    }

    private List<String> sent(String path) {
        List<String> bodies = new ArrayList<>();
        for (BackendStandIn.Request request : backend.requests()) {
            if (request.path.equals(path)) {
                bodies.add(request.body);
            }
        }
        return bodies;
    }

    /** The owner logged in (kept log-in), on the main screen. */
    private Activity mainScreen() throws Exception {
        backend = AppRun.backend("parts-components");
        AppRun.laterStart();
        AppRun.rememberedLogin("13900005555");
        AppRun.launch();
        AppRun.settle(1500);
        mainController = AppRun.start(AppRun.nextStarted());
        Activity main = mainController.get();
        AppRun.settle(800);
        while (AppRun.nextStarted() != null) {
            // the main screen's own starts
        }
        return main;
    }

    private static void writePicture(Activity activity, Uri uri, int width, int height) throws Exception {
        Bitmap picture = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        picture.eraseColor(Color.BLUE);
        try (OutputStream out = activity.getContentResolver().openOutputStream(uri)) {
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    /** The device has a camera app. */
    private static void aCameraApp() throws Exception {
        ComponentName camera = new ComponentName("com.android.camera", "com.android.camera.Camera");
        shadowOf(AppRun.app().getPackageManager()).addActivityIfNotPresent(camera);
        IntentFilter takesPictures = new IntentFilter(MediaStore.ACTION_IMAGE_CAPTURE);
        takesPictures.addCategory(Intent.CATEGORY_DEFAULT);
        shadowOf(AppRun.app().getPackageManager()).addIntentFilterForActivity(camera, takesPictures);
    }

    @Test
    public void headPictureTakenOnANexus4IsCroppedInTheAppAndUploaded() throws Exception {
        ShadowBuild.setModel("Nexus 4");   // one of the devices on which the app crops by itself
        Robolectric.setupContentProvider(MediaStandIn.class, "media");
        shadowOf(AppRun.app()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        aCameraApp();
        Activity main = mainScreen();

        main.findViewById(R.id.img_head_portrait).performClick();
        AppRun.settle(300);
        Intent toInfo = AppRun.nextStarted();
        assertEquals(MemberInfoActivity.class.getName(), toInfo.getComponent().getClassName());
        Activity info = AppRun.start(toInfo).get();
        AppRun.settle(1500);
        info.findViewById(R.id.iv_my_header).performClick();
        AppRun.settle(300);
        tapText(AppRun.showingDialog().getWindow().getDecorView(), "确认");   // the camera notice
        AppRun.tap(AppRun.showingDialog(), "btn_picture_selectfrom_camera");
        AppRun.settle(300);

        // the camera takes a picture into the file it was given
        Intent toCamera = AppRun.nextStarted();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, toCamera.getAction());
        writePicture(info, toCamera.getParcelableExtra(MediaStore.EXTRA_OUTPUT), 400, 300);
        shadowOf(info).receiveResult(toCamera, Activity.RESULT_OK, null);
        AppRun.settle(300);

        Intent toCrop = AppRun.nextStarted();
        assertEquals(CropImageActivity.class.getName(), toCrop.getComponent().getClassName());
        Activity crop = AppRun.start(toCrop).get();
        AppRun.settle(300);
        tapText(crop.getWindow().getDecorView(), "确定");
        assertTrue(crop.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(crop).getResultCode());
        Uri cropped = shadowOf(crop).getResultIntent().getData();
        try (java.io.InputStream in = info.getContentResolver().openInputStream(cropped)) {
            Bitmap head = BitmapFactory.decodeStream(in);
            assertEquals(200, head.getWidth());   // the square of the size the screen asked for
            assertEquals(200, head.getHeight());
        }

        shadowOf(info).receiveResult(toCrop, shadowOf(crop).getResultCode(), shadowOf(crop).getResultIntent());
        waitFor(() -> !sent("//user/modifyHeadPhoto.tk").isEmpty()
                && info.getString(R.string.user_modify_success).equals(ShadowToast.getTextOfLatestToast()));
        List<String> uploads = sent("//user/modifyHeadPhoto.tk");
        assertEquals(1, uploads.size());
        assertTrue(uploads.get(0), uploads.get(0).contains("name=\"headPhoto\"; filename=\"headpic200.jpg\""));
        assertEquals(info.getString(R.string.user_modify_success), ShadowToast.getTextOfLatestToast());

        // cancelling the next crop takes the user back to the camera
        writePicture(info, toCamera.getParcelableExtra(MediaStore.EXTRA_OUTPUT), 400, 300);
        shadowOf(info).receiveResult(toCamera, Activity.RESULT_OK, null);
        AppRun.settle(300);
        Intent again = AppRun.nextStarted();
        Activity cropAgain = AppRun.start(again).get();
        AppRun.settle(300);
        tapText(cropAgain.getWindow().getDecorView(), "取消");
        shadowOf(info).receiveResult(again, shadowOf(cropAgain).getResultCode(), shadowOf(cropAgain).getResultIntent());
        AppRun.settle(300);
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, AppRun.nextStarted().getAction());
        assertEquals(1, sent("//user/modifyHeadPhoto.tk").size());
    }

    /** The user takes a screenshot: the device writes it and adds it to its media store. */
    private static File takeScreenshot(Activity activity) throws Exception {
        File shot = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "Screenshots/Screenshot_20261215-101500.png");
        shot.getParentFile().mkdirs();
        Bitmap screen = Bitmap.createBitmap(320, 480, Bitmap.Config.ARGB_8888);
        screen.eraseColor(Color.WHITE);
        try (OutputStream out = new java.io.FileOutputStream(shot)) {
            screen.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        ContentValues values = new ContentValues();
        values.put(MediaStore.MediaColumns.DATA, shot.getAbsolutePath());
        values.put(MediaStore.MediaColumns.DISPLAY_NAME, shot.getName());
        activity.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        AppRun.settle(1000);
        return shot;
    }

    @Test
    public void screenshotOnTheMainScreenOffersFeedbackWithTheMarkedPicture() throws Exception {
        Robolectric.setupContentProvider(MediaStandIn.class, "media");
        shadowOf(AppRun.app()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Activity main = mainScreen();

        File shot = takeScreenshot(main);

        PopupWindow preview = shadowOf(AppRun.app()).getLatestPopupWindow();
        assertTrue(preview.isShowing());
        preview.getContentView().performClick();
        AppRun.settle(300);
        Intent toChoose = AppRun.nextStarted();
        assertEquals(ChooseFeedbackTypeActivity.class.getName(), toChoose.getComponent().getClassName());
        assertEquals(shot.getAbsolutePath(), toChoose.getStringExtra("snap_shot_path_key"));
        Activity choose = AppRun.start(toChoose).get();
        AppRun.settle(300);

        // no WeChat on the device: the user is told so and stays
        choose.findViewById(R.id.rl_share_wx).performClick();
        AppRun.settle(300);
        assertEquals("您的设备暂未安装微信，请安装后再分享此图片", ShadowToast.getTextOfLatestToast());
        assertEquals(null, AppRun.nextStarted());

        choose.findViewById(R.id.rl_feedback).performClick();
        AppRun.settle(300);
        Intent toEdit = AppRun.nextStarted();
        assertEquals(SnapShotEditActivity.class.getName(), toEdit.getComponent().getClassName());
        Activity edit = AppRun.start(toEdit).get();
        AppRun.settle(500);
        // the screenshot is shown to be marked, fitted to the screen's picture area (its submit draws the
        // marked view into a bitmap, which Robolectric's legacy graphics can't do with this RGB_565 picture)
        ImageView picture = edit.findViewById(R.id.image_view);
        assertNotNull(picture.getDrawable());
        assertEquals(picture.getLayoutParams().height, picture.getDrawable().getIntrinsicHeight());
        assertTrue(picture.getLayoutParams().height > 0);
    }

    private static View described(View view, String description) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (description.contentEquals(String.valueOf(view.getContentDescription()))) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = described(((ViewGroup) view).getChildAt(i), description);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    @Test
    public void communityVideoGoesFullScreenAndBackWithItsPlace() throws Exception {
        backend = AppRun.backend("parts-components");
        AppRun.initialized();
        AppRun.settle(500);
        String url = "http://video.shop-test.example/community/1.mp4";
        // the stream the device's player opens: 30 s long
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(url), new ShadowMediaPlayer.MediaInfo(30000, 0));
        Activity list = Robolectric.setupActivity(Activity.class);
        // as the goods community list's video row starts it, with the row's content
        ContentListVo item = new Gson().fromJson("{\"contentId\":\"C1\",\"contentType\":\"2\",\"title\":\"Unboxing\",\"videoUrl\":\"" + url + "\"}", ContentListVo.class);
        CmmdtyCommunityVideoActivity.startAct(list, item, new Gson().fromJson("{\"cmmdtyCode\":\"000000000101\",\"cmmdtyName\":\"Kettle\"}", CmmdtyInfoVo.class));
        Activity video = AppRun.start(AppRun.nextStarted()).get();
        AppRun.settle(1000);
        assertTrue(AppRun.visibleTexts(video).toString(), AppRun.visibleTexts(video).contains("Kettle"));

        View fullScreen = described(video.getWindow().getDecorView(), "full screen");
        assertNotNull("full-screen button shown", fullScreen);
        fullScreen.performClick();
        AppRun.settle(300);
        Intent toFull = AppRun.nextStarted();
        assertEquals(SuningVideoActivity.class.getName(), toFull.getComponent().getClassName());
        VideoInfo handed = toFull.getParcelableExtra("video_info");
        assertEquals(url, handed.getVideoPath());
        Activity player = AppRun.start(toFull).get();
        AppRun.settle(1000);
        SuningVideoView full = player.findViewById(com.mivaro.mobile.components.media.R.id.svv);
        assertEquals(url, full.getVideoPath());
        assertEquals(null, described(player.getWindow().getDecorView(), "full screen"));   // no full screen from full screen

        // back: the place in the video goes back to the page
        described(player.getWindow().getDecorView(), "back").performClick();
        assertTrue(player.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(player).getResultCode());
        VideoInfo back = shadowOf(player).getResultIntent().getParcelableExtra("video_info");
        assertEquals(url, back.getVideoPath());
    }

    /** The device's screen that asks the user for a permission. */
    private static void aPermissionScreen() {
        ComponentName asks = new ComponentName(AppRun.app().getPackageManager().getPermissionControllerPackageName(), "GrantPermissionsActivity");
        shadowOf(AppRun.app().getPackageManager()).addActivityIfNotPresent(asks);
        IntentFilter filter = new IntentFilter(PackageManager.ACTION_REQUEST_PERMISSIONS);
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        shadowOf(AppRun.app().getPackageManager()).addIntentFilterForActivity(asks, filter);
    }

    @Test
    public void cameraPermissionAskedThroughTheBridgeReachesThePersonInfo() throws Exception {
        aCameraApp();
        aPermissionScreen();
        Activity main = mainScreen();
        // as the account settings' header row starts it
        Activity person = AppRun.start(new Intent(main, PersonActivity.class)).get();
        AppRun.settle(1000);
        person.findViewById(R.id.ll_member_info_header).performClick();
        AppRun.settle(300);
        AppRun.tap(AppRun.showingDialog(), "btn_picture_selectfrom_camera");
        AppRun.settle(500);
        Intent toBridge = AppRun.nextStarted();
        assertEquals(BridgeActivity.class.getName(), toBridge.getComponent().getClassName());
        Activity bridge = AppRun.start(toBridge).get();
        String[] camera = {Manifest.permission.CAMERA};
        assertArrayEquals(camera, shadowOf(bridge).getLastRequestedPermission().requestedPermissions);
        assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS, AppRun.nextStarted().getAction());

        // the user refuses in the system's dialog: the screen opens no camera and offers to allow it
        shadowOf(AppRun.app().getPackageManager()).setShouldShowRequestPermissionRationale(Manifest.permission.CAMERA, true);   // refused once, may be asked again
        bridge.onRequestPermissionsResult(2, camera, new int[]{PackageManager.PERMISSION_DENIED});
        AppRun.settle(300);
        assertTrue(bridge.isFinishing());
        assertEquals(null, AppRun.nextStarted());
        Dialog notice = AppRun.showingDialog();
        TextView content = notice.findViewById(R.id.tv_service_permission_content);
        assertTrue(content.getText().toString(), content.getText().toString().endsWith(person.getString(R.string.sndl_string_no_function)));

        // allowed the second time: the camera opens
        notice.findViewById(R.id.tv_service_permission_nice).performClick();
        AppRun.settle(500);
        Intent again = AppRun.nextStarted();
        assertEquals(BridgeActivity.class.getName(), again.getComponent().getClassName());
        Activity bridgeAgain = AppRun.start(again).get();
        assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS, AppRun.nextStarted().getAction());
        shadowOf(AppRun.app()).grantPermissions(camera);
        bridgeAgain.onRequestPermissionsResult(2, camera, new int[]{PackageManager.PERMISSION_GRANTED});
        AppRun.settle(300);
        Intent toCamera = AppRun.nextStarted();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, toCamera.getAction());
    }

    @Test
    public void headPictureUploadThatFailsTakesItsLoadingAway() throws Exception {
        Activity main = mainScreen();
        Activity person = AppRun.start(new Intent(main, PersonActivity.class)).get();
        AppRun.settle(1000);
        // the crop screen hands back the cropped picture (request 241); the upload's host answers no success
        File cropped = new File(person.getExternalFilesDir("bitmap"), "headpic200.jpg");
        cropped.getParentFile().mkdirs();
        try (OutputStream out = new java.io.FileOutputStream(cropped)) {
            Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        shadowOf(person).callOnActivityResult(241, Activity.RESULT_OK, null);
        waitFor(() -> person.getString(R.string.myebuy_set_head_pic_fail).equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(person.getString(R.string.myebuy_set_head_pic_fail), ShadowToast.getTextOfLatestToast());
        assertEquals(null, person.getFragmentManager().findFragmentByTag("LoadingDialog"));
    }

    @Test
    public void screenshotOnAScreenOfTheBaseLibraryOffersItsFeedback() throws Exception {
        Robolectric.setupContentProvider(MediaStandIn.class, "media");
        shadowOf(AppRun.app()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Activity main = mainScreen();
        main.findViewById(R.id.img_head_portrait).performClick();
        AppRun.settle(300);
        Intent toInfo = AppRun.nextStarted();
        mainController.pause();   // covered by the personal info, as on a device
        Activity info = AppRun.start(toInfo).get();
        AppRun.settle(1500);

        File shot = takeScreenshot(info);
        PopupWindow preview = shadowOf(AppRun.app()).getLatestPopupWindow();
        assertTrue(preview.isShowing());
        preview.getContentView().performClick();
        AppRun.settle(300);
        Intent toChoose = AppRun.nextStarted();
        assertEquals(com.mivaro.mobile.lsy.base.util.screenshot.ui.ChooseFeedbackTypeActivity.class.getName(), toChoose.getComponent().getClassName());
        assertEquals(shot.getAbsolutePath(), toChoose.getStringExtra("snap_shot_path_key"));
        Activity choose = AppRun.start(toChoose).get();
        AppRun.settle(300);
        choose.findViewById(R.id.rl_feedback).performClick();
        AppRun.settle(300);
        Intent toEdit = AppRun.nextStarted();
        assertEquals(com.mivaro.mobile.lsy.base.util.screenshot.ui.SnapShotEditActivity.class.getName(), toEdit.getComponent().getClassName());
        assertEquals(shot.getAbsolutePath(), toEdit.getStringExtra("snap_shot_path_key"));
        Activity edit = AppRun.start(toEdit).get();
        AppRun.settle(500);
        ImageView picture = edit.findViewById(R.id.image_view);
        assertNotNull(picture.getDrawable());
        assertTrue(picture.getLayoutParams().height > 0);
    }
}
