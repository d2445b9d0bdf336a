package com.mivaro.mobile.lsy.base.util.screenshot.utils;

import android.content.Context;
import android.database.ContentObserver;
import android.database.Cursor;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;

import java.util.Locale;

/**
 * Watches the media store for new screenshots: a picture added in the last few seconds whose path
 * names it a screenshot is reported to the listener, on the main thread (the listeners show a popup).
 */
public class ScreenShotListenManager {

    private static final String[] KEYWORDS = {"screenshot", "screen_shot", "screen-shot", "screen shot",
            "screencapture", "screen_capture", "screen-capture", "screen capture", "screencap", "screen_cap",
            "screen-cap", "screen cap", "截屏"};
    private static final long MAX_AGE_MS = 10_000;

    public interface OnScreenShotListener {
        void onShot(String imagePath);
    }

    private final Context context;
    private OnScreenShotListener listener;
    private ContentObserver internalObserver;
    private ContentObserver externalObserver;
    private String lastPath;

    private ScreenShotListenManager(Context context) {
        this.context = context.getApplicationContext();
    }

    public static ScreenShotListenManager newInstance(Context context) {
        return new ScreenShotListenManager(context);
    }

    public void setListener(OnScreenShotListener listener) {
        this.listener = listener;
    }

    public void startListen() {
        if (internalObserver != null) {
            return;
        }
        Handler handler = new Handler(Looper.getMainLooper());
        internalObserver = new Observer(MediaStore.Images.Media.INTERNAL_CONTENT_URI, handler);
        externalObserver = new Observer(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, handler);
        context.getContentResolver().registerContentObserver(MediaStore.Images.Media.INTERNAL_CONTENT_URI, true, internalObserver);
        context.getContentResolver().registerContentObserver(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, true, externalObserver);
    }

    public void stopListen() {
        if (internalObserver == null) {
            return;
        }
        context.getContentResolver().unregisterContentObserver(internalObserver);
        context.getContentResolver().unregisterContentObserver(externalObserver);
        internalObserver = null;
        externalObserver = null;
    }

    private void onMediaChanged(Uri contentUri) {
        String[] projection = {MediaStore.Images.ImageColumns.DATA, MediaStore.Images.ImageColumns.DATE_ADDED};
        try (Cursor cursor = context.getContentResolver().query(contentUri, projection, null, null,
                MediaStore.Images.ImageColumns.DATE_ADDED + " desc")) {
            if (cursor == null || !cursor.moveToFirst()) {
                return;
            }
            String path = cursor.getString(0);
            long addedMs = cursor.getLong(1) * 1000;
            if (path == null || path.equals(lastPath) || System.currentTimeMillis() - addedMs > MAX_AGE_MS) {
                return;
            }
            String lower = path.toLowerCase(Locale.ENGLISH);
            for (String keyword : KEYWORDS) {
                if (lower.contains(keyword)) {
                    lastPath = path;
                    OnScreenShotListener l = listener;
                    if (l != null) {
                        l.onShot(path);
                    }
                    return;
                }
            }
        } catch (Exception ignored) {
            // The media store may refuse the query without storage permission.
        }
    }

    private final class Observer extends ContentObserver {
        private final Uri contentUri;

        Observer(Uri contentUri, Handler handler) {
            super(handler);
            this.contentUri = contentUri;
        }

        @Override
        public void onChange(boolean selfChange) {
            onMediaChanged(contentUri);
        }
    }
}
