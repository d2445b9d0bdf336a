package com.mivaro.mobile.lsy.image;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.ContentResolver;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.provider.MediaStore;
import android.provider.OpenableColumns;

import androidx.core.content.FileProvider;

import com.facebook.react.bridge.ActivityEventListener;
import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.BaseActivityEventListener;
import com.facebook.react.bridge.Callback;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReadableMap;
import com.facebook.react.bridge.WritableArray;
import com.facebook.react.bridge.WritableMap;

import java.io.File;
import java.io.InputStream;

/**
 * Work of the ImagePicker bridge (react-native-image-picker protocol): launchCamera takes a photo
 * into a cache file shared through {@link ImagePickerProvider}, launchImageLibrary picks one image
 * with the system picker. The callback receives one map: {@code {didCancel: true}} when the user
 * backs out, {@code {errorCode, errorMessage}} on failure, otherwise
 * {@code {assets: [{uri, fileName, type, fileSize, width, height}]}}.
 */
public class ImagePickerModuleImpl {

    static final int REQUEST_LAUNCH_CAMERA = 13001;
    static final int REQUEST_LAUNCH_LIBRARY = 13002;

    static final String ERROR_CAMERA_UNAVAILABLE = "camera_unavailable";
    static final String ERROR_OTHERS = "others";

    private final ReactApplicationContext reactContext;
    private Callback callback;
    private Uri cameraCaptureUri;

    private final ActivityEventListener activityEventListener = new BaseActivityEventListener() {
        @Override
        public void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
            handleResult(requestCode, resultCode, data);
        }
    };

    public ImagePickerModuleImpl(ReactApplicationContext reactContext) {
        this.reactContext = reactContext;
        reactContext.addActivityEventListener(activityEventListener);
    }

    public void launchCamera(ReadableMap options, Callback callback) {
        Activity activity = reactContext.getCurrentActivity();
        if (activity == null) {
            callback.invoke(error(ERROR_OTHERS, "Activity error"));
            return;
        }
        this.callback = callback;
        try {
            File dir = new File(activity.getCacheDir(), "image_picker");
            if (!dir.exists()) {
                dir.mkdirs();
            }
            File file = new File(dir, "rn_image_picker_" + System.currentTimeMillis() + ".jpg");
            cameraCaptureUri = FileProvider.getUriForFile(activity,
                    activity.getPackageName() + ".imagepickerprovider", file);
            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            intent.putExtra(MediaStore.EXTRA_OUTPUT, cameraCaptureUri);
            intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
            activity.startActivityForResult(intent, REQUEST_LAUNCH_CAMERA);
        } catch (ActivityNotFoundException e) {
            this.callback = null;
            callback.invoke(error(ERROR_CAMERA_UNAVAILABLE, null));
        } catch (Exception e) {
            this.callback = null;
            callback.invoke(error(ERROR_OTHERS, e.getMessage()));
        }
    }

    public void launchImageLibrary(ReadableMap options, Callback callback) {
        Activity activity = reactContext.getCurrentActivity();
        if (activity == null) {
            callback.invoke(error(ERROR_OTHERS, "Activity error"));
            return;
        }
        this.callback = callback;
        try {
            Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
            intent.setType("image/*");
            intent.addCategory(Intent.CATEGORY_OPENABLE);
            activity.startActivityForResult(Intent.createChooser(intent, null), REQUEST_LAUNCH_LIBRARY);
        } catch (Exception e) {
            this.callback = null;
            callback.invoke(error(ERROR_OTHERS, e.getMessage()));
        }
    }

    void handleResult(int requestCode, int resultCode, Intent data) {
        if ((requestCode != REQUEST_LAUNCH_CAMERA && requestCode != REQUEST_LAUNCH_LIBRARY) || callback == null) {
            return;
        }
        Callback cb = callback;
        callback = null;
        if (resultCode != Activity.RESULT_OK) {
            WritableMap map = Arguments.createMap();
            map.putBoolean("didCancel", true);
            cb.invoke(map);
            return;
        }
        Uri uri = requestCode == REQUEST_LAUNCH_CAMERA ? cameraCaptureUri : (data != null ? data.getData() : null);
        if (uri == null) {
            cb.invoke(error(ERROR_OTHERS, "No image returned"));
            return;
        }
        try {
            WritableArray assets = Arguments.createArray();
            assets.pushMap(describe(uri));
            WritableMap map = Arguments.createMap();
            map.putArray("assets", assets);
            cb.invoke(map);
        } catch (Exception e) {
            cb.invoke(error(ERROR_OTHERS, e.getMessage()));
        }
    }

    private WritableMap describe(Uri uri) throws Exception {
        ContentResolver resolver = reactContext.getContentResolver();
        WritableMap asset = Arguments.createMap();
        asset.putString("uri", uri.toString());
        String name = uri.getLastPathSegment();
        long size = 0;
        try (Cursor cursor = resolver.query(uri, null, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                int nameIdx = cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME);
                int sizeIdx = cursor.getColumnIndex(OpenableColumns.SIZE);
                if (nameIdx >= 0) {
                    name = cursor.getString(nameIdx);
                }
                if (sizeIdx >= 0) {
                    size = cursor.getLong(sizeIdx);
                }
            }
        } catch (Exception ignored) {
            // name and size stay at their defaults
        }
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        try (InputStream in = resolver.openInputStream(uri)) {
            BitmapFactory.decodeStream(in, null, bounds);
        }
        String type = resolver.getType(uri);
        asset.putString("fileName", name);
        asset.putString("type", type != null ? type : bounds.outMimeType);
        asset.putDouble("fileSize", size);
        asset.putInt("width", bounds.outWidth);
        asset.putInt("height", bounds.outHeight);
        return asset;
    }

    private static WritableMap error(String code, String message) {
        WritableMap map = Arguments.createMap();
        map.putString("errorCode", code);
        if (message != null) {
            map.putString("errorMessage", message);
        }
        return map;
    }
}
