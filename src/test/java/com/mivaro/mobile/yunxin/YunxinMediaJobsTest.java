package com.mivaro.mobile.yunxin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.JsonObject;
import com.mivaro.mobile.goldshopkeeper.AppRun;
import com.mivaro.mobile.goldshopkeeper.R;
import com.mivaro.mobile.lsy.base.bridge.BridgeFactory;
import com.mivaro.mobile.yunxin.activity.AddressBookActivity;
import com.mivaro.mobile.yunxin.activity.ImagePagerActivity;
import com.mivaro.mobile.yunxin.activity.MyFocusActivity;
import com.mivaro.mobile.yunxin.activity.NewsListActivity;
import com.mivaro.mobile.yunxin.activity.SubscriptionListActivity;
import com.mivaro.mobile.yunxin.record.SmallVideoRecordActivity;
import com.mivaro.mobile.yunxin.ui.helper.imagepicker.Bimp;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import standin.backend.BackendStandIn;
import standin.im.ImStandIn;

/** The message center's media jobs as the app reaches them: the chat's "more" panel, a photo for its repair booking, the center's menu. */
@RunWith(RobolectricTestRunner.class)
public class YunxinMediaJobsTest {
    private BackendStandIn backend;
    private ImStandIn im;

    /** The device's media store: the rows the test puts here, as its provider would give them. */
    public static class MediaRows extends ContentProvider {
        static final List<Object[]> IMAGES = new ArrayList<>();
        static final List<Object[]> VIDEOS = new ArrayList<>();

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] columns, String selection, String[] args, String order) {
            MatrixCursor cursor = new MatrixCursor(columns);
            for (Object[] row : uri.toString().contains("/images/") ? IMAGES : VIDEOS) {
                MatrixCursor.RowBuilder builder = cursor.newRow();
                for (String column : columns) {
                    builder.add(value(row, column));
                }
            }
            return cursor;
        }

        /** A row: _id, path, bucket id, bucket name, date modified (and a video's duration). */
        private static Object value(Object[] row, String column) {
            switch (column) {
                case MediaStore.MediaColumns._ID: return row[0];
                case MediaStore.MediaColumns.DATA: return row[1];
                case MediaStore.Images.Media.BUCKET_ID: return row[2];
                case MediaStore.Images.Media.BUCKET_DISPLAY_NAME: return row[3];
                case MediaStore.MediaColumns.DATE_MODIFIED: return row[4];
                case MediaStore.Video.Media.DURATION: return row[5];
                default: return null;
            }
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    @After
    public void stop() throws Exception {
        AppRun.stopServices(); // the chat service disconnects, before the stand-in goes
        im.stop();
        backend.stop();
    }

    private static Map<String, Object> message(String msgType, String content) {
        Map<String, Object> body = new HashMap<>();
        body.put("msgID", "m-1");
        body.put("msgType", msgType);
        body.put("from", "agent01");
        body.put("to", "7000000001");
        body.put("chatID", "chat-1");
        body.put("channelID", "CH01");
        body.put("chatType", "1");
        body.put("msgCentent", content);
        body.put("msgTime", "1765800000000");
        body.put("msgVersion", "5");
        body.put("isEndMsg", "1");
        return body;
    }

    /** Route 1009 from the home screen, the chat service the message center starts, as the app joins them. */
    private Activity messageCenter(String scenario, Map<String, Object> pushed) throws Exception {
        backend = AppRun.backend(scenario);
        im = ImStandIn.start().pointAppHere().deliver("0002", pushed);
        AppRun.laterStart();
        AppRun.rememberedLogin("demo01");
        AppRun.launch();
        AppRun.settle(2000);
        Activity main = AppRun.start(AppRun.nextStarted()).get();
        AppRun.settle(1500);
        Intent started = null;
        for (int i = 0; i < 25 && started == null; i++) {
            BridgeFactory.getInstance().getModuleManager().pageRouter(main, "1009", new Bundle());
            started = shadowOf(AppRun.app()).getNextStartedActivity();
            if (started == null) {
                AppRun.settle(200);
            }
        }
        assertEquals(NewsListActivity.class.getName(), started.getComponent().getClassName());
        Activity news = AppRun.start(started).get();
        AppRun.settle(500);
        AppRun.settle(3000); // the chat service that the screen started signs in
        return news;
    }

    private Activity chat(String scenario, Map<String, Object> pushed) throws Exception {
        Activity news = messageCenter(scenario, pushed);
        ListView list = (ListView) news.findViewById(R.id.lv_sessions);
        list.performItemClick(list.getChildAt(0), 0, 0);
        Activity chat = AppRun.start(shadowOf(AppRun.app()).getNextStartedActivity()).get();
        AppRun.settle(2000);
        return chat;
    }

    private static File picture(File folder, String name, int color) throws Exception {
        folder.mkdirs();
        File file = new File(folder, name);
        Bitmap bitmap = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    private static <T extends View> T find(View view, Class<T> type) {
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static View childWithText(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = childWithText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void picturesPickedFromTheChatsAlbumAreUploadedAndSent() throws Exception {
        File camera = new File(AppRun.app().getCacheDir(), "DCIM/Camera");
        File shot = picture(camera, "shelf.png", 0xFF3366CC);
        File screenshots = new File(AppRun.app().getCacheDir(), "Pictures/Screenshots");
        File screen = picture(screenshots, "receipt.jpg", 0xFFCC6633);
        MediaRows.IMAGES.clear();
        MediaRows.IMAGES.add(new Object[]{"11", shot.getAbsolutePath(), "b1", "Camera", 1765800000L});
        MediaRows.IMAGES.add(new Object[]{"12", screen.getAbsolutePath(), "b2", "Screenshots", 1765700000L});
        MediaRows.VIDEOS.clear();
        MediaRows.VIDEOS.add(new Object[]{"13", new File(camera, "tour.mp4").getAbsolutePath(), "b1", "Camera", 1765900000L, 400000});
        Robolectric.setupContentProvider(MediaRows.class, "media");

        Activity chat = chat("yxc-media", message("100", "Send me a photo of it"));
        chat.findViewById(R.id.btn_more).performClick();
        AppRun.settle(300);
        GridView items = (GridView) chat.findViewById(R.id.gv_items);
        items.performItemClick(childWithText(items, "相册"), 0, 0);
        Intent toAlbum = shadowOf(AppRun.app()).getNextStartedActivity();
        Activity album = AppRun.start(toAlbum).get();
        AppRun.settle(1000);
        GridView grid = (GridView) album.findViewById(R.id.myGrid);
        assertEquals(3, grid.getAdapter().getCount()); // every picture and video of the device, newest first
        // a video longer than the app takes is refused
        View tour = grid.getChildAt(0);
        assertEquals("6:40", ((TextView) tour.findViewById(R.id.tv_album_duration)).getText().toString());
        tour.findViewById(R.id.tb_album_toggle).performClick();
        assertEquals("视频过大，无法选择", ShadowToast.getTextOfLatestToast());
        assertTrue(Bimp.tempSelectBitmap.isEmpty());

        // the folders: the screenshots folder picked shows its picture alone
        album.findViewById(R.id.tx_photo).performClick();
        Intent toFolders = shadowOf(album).getNextStartedActivityForResult().intent;
        Activity folders = AppRun.start(toFolders).get();
        AppRun.settle(500);
        List<String> texts = AppRun.visibleTexts(folders);
        assertTrue(texts.toString(), texts.contains("Camera") && texts.contains("Screenshots"));
        GridView folderGrid = (GridView) folders.findViewById(R.id.fileGridView);
        View screenshotsFolder = childWithText(folderGrid, "Screenshots");
        folderGrid.performItemClick(screenshotsFolder, folderGrid.indexOfChild((View) screenshotsFolder.getParent()), 0);
        assertTrue(folders.isFinishing());
        shadowOf(album).receiveResult(toFolders, shadowOf(folders).getResultCode(), shadowOf(folders).getResultIntent());
        AppRun.settle(300);
        assertEquals(1, grid.getAdapter().getCount());
        assertEquals("Screenshots", ((TextView) album.findViewById(R.id.title)).getText().toString());

        grid.getChildAt(0).findViewById(R.id.tb_album_toggle).performClick();
        AppRun.settle(300);
        assertTrue(AppRun.visibleTexts(album).toString(), AppRun.visibleTexts(album).contains("App dialog confirm(1)"));
        album.findViewById(R.id.tv_preview).performClick();
        Intent toPreview = shadowOf(album).getNextStartedActivityForResult().intent;
        Activity preview = AppRun.start(toPreview).get();
        AppRun.settle(500);
        assertEquals(1, ((ViewPager) preview.findViewById(R.id.vp_preview)).getAdapter().getCount());
        preview.findViewById(R.id.btn_preview_send).performClick();
        shadowOf(album).receiveResult(toPreview, shadowOf(preview).getResultCode(), shadowOf(preview).getResultIntent());
        assertTrue(album.isFinishing());
        shadowOf(chat).receiveResult(toAlbum, shadowOf(album).getResultCode(), shadowOf(album).getResultIntent());
        AppRun.settle(3000);
        // the picture goes to the chat's upload, and its address to the agent over the IM connection
        JsonObject sent = null;
        for (JsonObject packet : im.received()) {
            JsonObject body = packet.getAsJsonObject("body");
            if (body.has("msgType") && "101".equals(body.get("msgType").getAsString())) {
                sent = body;
            }
        }
        assertNotNull("the picture is sent", sent);
        assertEquals("https://img.shoptest.example/chat/receipt-01.jpg", sent.get("msgCentent").getAsString());
        assertEquals("agent01", sent.get("to").getAsString());
    }

    @Test
    public void smallVideoFromTheChatsMorePanelOpensTheRecorderOnTheCamera() throws Exception {
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_UNMOUNTED); // the device's storage
        Activity chat = chat("yxc-media", message("100", "Show me a short video"));
        chat.findViewById(R.id.btn_more).performClick();
        AppRun.settle(300);
        GridView items = (GridView) chat.findViewById(R.id.gv_items);
        View video = childWithText(items, "小视频");
        items.performItemClick(video, items.indexOfChild((View) video.getParent()), 0);
        Intent started = shadowOf(AppRun.app()).getNextStartedActivity();
        assertEquals(SmallVideoRecordActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("ChatActivity", started.getStringExtra("from"));
        List<Thread> timersBefore = coderTimers();
        ActivityController<? extends Activity> opened = AppRun.start(started);
        Activity recorder = opened.get();
        AppRun.settle(1000);
        View record = recorder.findViewById(R.id.btn_start_record);
        assertEquals(View.VISIBLE, record.getVisibility());

        assertTrue(find(recorder.findViewById(R.id.fl_record_video), SurfaceView.class) != null); // the camera's preview

        // with no storage to write the video to, holding the button records nothing and says so
        record.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 5, 5, 0));
        AppRun.settle(300);
        assertEquals("视频录制失败", ShadowToast.getTextOfLatestToast());
        assertEquals(View.VISIBLE, record.getVisibility());
        assertFalse(recorder.isFinishing());

        // leaving the recorder releases its coder, and with it the coder's timer thread
        opened.pause().stop().destroy();
        for (Thread timer : coderTimers()) {
            if (!timersBefore.contains(timer)) {
                timer.join(2000);
                assertFalse(timer.isAlive());
            }
        }
    }

    private static List<Thread> coderTimers() {
        List<Thread> timers = new ArrayList<>();
        for (Thread thread : Thread.getAllStackTraces().keySet()) {
            if (thread.getName().endsWith("com.magic.live.Mp4Coder")) {
                timers.add(thread);
            }
        }
        return timers;
    }

    @Test
    public void addressBookFromTheMessageCentersMenuOpensItsListsAndSaysWhenGroupChatIsNotLoaded() throws Exception {
        Activity news = messageCenter("yxc-media", message("100", "Hello"));
        // the gray-user answer ("0") gives the message center its "more" menu
        news.findViewById(R.id.navi_yi).performClick();
        AppRun.settle(300);
        View menu = shadowOf(AppRun.app()).getLatestPopupWindow().getContentView();
        menu.findViewById(R.id.ll_contact_list).performClick();
        Intent started = shadowOf(AppRun.app()).getNextStartedActivity();
        assertEquals(AddressBookActivity.class.getName(), started.getComponent().getClassName());
        Activity book = AppRun.start(started).get();
        AppRun.settle(500);
        assertEquals("[通讯录, 我的关注, 群聊, 订阅号]", AppRun.visibleTexts(book).toString());
        book.findViewById(R.id.ll_subscription).performClick();
        assertEquals(SubscriptionListActivity.class.getName(), shadowOf(AppRun.app()).getNextStartedActivity().getComponent().getClassName());
        book.findViewById(R.id.ll_foucs).performClick();
        assertEquals(MyFocusActivity.class.getName(), shadowOf(AppRun.app()).getNextStartedActivity().getComponent().getClassName());
        // the group chat is a module of its own, not in this app: the row says so and opens nothing
        book.findViewById(R.id.ll_group).performClick();
        AppRun.settle(300);
        assertNull(shadowOf(AppRun.app()).getNextStartedActivity());
        assertEquals("群聊未加载", ShadowToast.getTextOfLatestToast());
    }

    /** The picture viewer as the app reaches it: a picture attached to the chat's repair booking, tapped. */
    @Test
    public void aPhotoAttachedToTheChatsRepairBookingIsUploadedAndOpensInThePictureViewer() throws Exception {
        // the device: storage mounted, a camera app, the camera permission given
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        shadowOf(AppRun.app()).grantPermissions(Manifest.permission.CAMERA);
        shadowOf(AppRun.app().getPackageManager()).addResolveInfoForIntent(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), new ResolveInfo());
        String card = "{\"templateCode\":\"2001\",\"dialog\":{\"content\":[{\"text\":\"Your washer can be repaired\"}],"
                + "\"btnList\":[{\"text\":\"Book a repair\",\"event\":{\"type\":\"openBottom\",\"openBottomType\":\"repair\"}}],"
                + "\"serviceOrderInfo\":{\"proName\":\"Washer W7\",\"userName\":\"Li Ming\",\"phone\":\"13800000000\","
                + "\"detailAddress\":\"1 River Road\",\"createCount\":\"1\"}}}";
        Activity chat = chat("yxc-repair", message("311", card));
        View book = childWithText(chat.getWindow().getDecorView(), "Book a repair");
        ((View) book.getParent()).performClick();
        AppRun.settle(500);
        Dialog repair = AppRun.showingDialog();
        List<String> texts = AppRun.visibleTexts(repair);
        assertTrue(texts.toString(), texts.contains("预约维修") && texts.contains("Li Ming") && texts.contains("+ 图片"));

        RecyclerView documents = (RecyclerView) repair.findViewById(R.id.upload_documents_recycler_view);
        documents.getChildAt(0).performClick(); // "+ 图片"
        AppRun.settle(300);
        AppRun.tap(AppRun.showingDialog(), "take_photo");
        AppRun.settle(300);
        // the camera app takes the photo into the file the app handed it
        Intent toCamera = shadowOf(chat).getNextStartedActivityForResult().intent;
        Uri output = toCamera.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        try (OutputStream out = AppRun.app().getContentResolver().openOutputStream(output)) {
            Bitmap photo = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
            photo.eraseColor(0xFF3366CC);
            photo.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        shadowOf(chat).receiveResult(toCamera, Activity.RESULT_OK, new Intent());
        AppRun.settle(1000);
        texts = AppRun.visibleTexts(repair);
        assertTrue("uploaded: " + texts, !texts.contains("Feedback attachment upload failed") && !texts.contains("Feedback attachment uploading"));

        while (shadowOf(AppRun.app()).getNextStartedActivity() != null) {
            // the camera's intent
        }
        documents.getChildAt(0).performClick();
        Intent toViewer = shadowOf(AppRun.app()).getNextStartedActivity();
        assertEquals(ImagePagerActivity.class.getName(), toViewer.getComponent().getClassName());
        List<String> urls = toViewer.getStringArrayListExtra("image_urls");
        assertEquals(1, urls.size());
        assertTrue(urls.get(0), urls.get(0).startsWith("file://") && urls.get(0).endsWith(output.getLastPathSegment()));
        Activity viewer = AppRun.start(toViewer).get();
        AppRun.settle(500);
        assertEquals("[1/1]", AppRun.visibleTexts(viewer).toString());
        ViewPager pager = find(viewer.getWindow().getDecorView(), ViewPager.class);
        assertNotNull("the photo shows", ((ImageView) pager.getChildAt(0)).getDrawable());
        pager.getChildAt(0).performClick(); // a tap on the picture closes the viewer
        assertTrue(viewer.isFinishing());
    }
}
