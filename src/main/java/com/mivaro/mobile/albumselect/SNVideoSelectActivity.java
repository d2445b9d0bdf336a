/*
 * Opens the system document picker for an MP4 video, copies the chosen content into the app's
 * external cache directory on a background thread, and returns that file's path as a single string
 * extra under ALBUM_RESULT_URI_LIST_KEY. handleVideoUri takes the target name from the media
 * display name, falling back to a timestamped name. On Android Q and later it copies with
 * FileUtils.copy and falls back to the buffered stream copy in getPathFromInputStreamUri on
 * failure; older versions use the stream copy directly. Each result of the picker reaches
 * setActivityResult, where an empty path means RESULT_CANCELED.
 */
package com.mivaro.mobile.albumselect;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ContentResolver;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.FileUtils;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.Window;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import com.didiglobal.booster.instrument.ShadowThread;
import com.mivaro.mobile.snbase.SNBaseActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class SNVideoSelectActivity extends SNBaseActivity {
    /**
     * Copies the stream in 8 KB chunks into the external cache directory; an existing file of the
     * same name is deleted first so no old bytes remain. A null stream returns null. The caller
     * closes the input stream.
     */
    private File writeStreamToCache(InputStream inputStream, String name) throws IOException {
        if (inputStream == null) return null;
        int bufferSize = 8 * 1024;
        final byte[] buffer = new byte[bufferSize];
        int n;
        File file = new File(getExternalCacheDir(), name);
        if (file.exists()) {
            file.delete();
        }
        OutputStream output = new FileOutputStream(file);
        try {
            while ((n = inputStream.read(buffer)) != -1) {
                output.write(buffer, 0, n);
            }
            output.flush();
        } finally {
            try {
                output.close();
            } catch (IOException ignore) {
            }
        }
        return file;
    }

    private void openVideoPicker() {
        Intent intent = new Intent(Intent.ACTION_OPEN_DOCUMENT, MediaStore.Video.Media.EXTERNAL_CONTENT_URI);
        intent.setType("video/mp4");
        // Request code 0x101 is the only case onActivityResult accepts as a pick.
        startActivityForResult(intent, 0x101);
    }

    private void handleVideoUri(Uri videoUri) {
        // The loading view is shown before the worker starts and hidden inside setActivityResult
        // on the UI thread.
        showLoadingView();
        ShadowThread.setThreadName(new ShadowThread(new Runnable() {
            @Override
            public void run() {
                // The fallback name keeps a leading slash and the display name has none; either
                // way File(dir, name) places the file inside the cache directory.
                String name = "/SN_video_" + System.currentTimeMillis() + ".mp4";
                final String result;
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    name = AlbumUtil.getMediaSaveName(SNVideoSelectActivity.this, videoUri, name);
                    result = copyVideoToCache(videoUri, name);
                } else {
                    name = AlbumUtil.getMediaSaveName(SNVideoSelectActivity.this, videoUri, name);
                    result = getPathFromInputStreamUri(videoUri, name);
                }
                setActivityResult(result);
            }
        }, "\u200bcom.suning.mobile.albumselect.SNVideoSelectActivity"),
                "\u200bcom.suning.mobile.albumselect.SNVideoSelectActivity").start();

    }

    @RequiresApi(api = Build.VERSION_CODES.Q)
    private String copyVideoToCache(Uri uri, String name) {
        String resultPath = null;
        ContentResolver resolver = getContentResolver();
        InputStream is = null;
        OutputStream os = null;
        File target = null;
        try {
            is = resolver.openInputStream(uri);
            // Any IOException, whether from opening the input, creating the file or copying,
            // resets target to null so the stream fallback runs.
            target = new File(getExternalCacheDir().getAbsolutePath(), name);
            if (target.exists()) {
                target.delete();
            }
            os = new FileOutputStream(target);
            FileUtils.copy(is, os);
        } catch (IOException ignore) {
            // 复制失败时改用流读取的方式
            target = null;
        } finally {
            try {
                if (os != null) {
                    os.close();
                }
                if (is != null) {
                    is.close();
                }
            } catch (IOException ignore) {
            }
        }
        // target is non-null only when the copy finished without an exception.
        if (target != null && !TextUtils.isEmpty(target.getAbsolutePath())) {
            resultPath = target.getAbsolutePath();
        } else {
            resultPath = getPathFromInputStreamUri(uri, name);
        }
        return resultPath;
    }

    public String getPathFromInputStreamUri(Uri uri, String name) {
        String filePath = null;
        String authority = uri.getAuthority();
        InputStream inputStream = null;
        // A URI without an authority returns null, which finishes as canceled.
        if (authority != null) {
            try {
                inputStream = getContentResolver().openInputStream(uri);
                File file = writeStreamToCache(inputStream, name);
                // If writeStreamToCache returned null, getPath throws; the catch leaves filePath
                // null.
                filePath = file.getPath();
            } catch (Exception ignore) {
            } finally {
                if (inputStream != null) {
                    try {
                        inputStream.close();
                    } catch (Exception ignore) {
                    }
                }
            }
        }
        return filePath;
    }

    @Override
    @SuppressLint("Range")
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case 0x101:
                    // A missing URI finishes as canceled instead of starting the copy thread.
                    if (data == null || data.getData() == null) {
                        setActivityResult("");
                        return;
                    }
                    handleVideoUri(data.getData());
                    break;
                default:
                    setActivityResult("");
                    break;
            }
        } else {
            setActivityResult("");
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
        // On recreation the picker started earlier is still open, so it is not launched again.
        if (savedInstanceState == null) {
            openVideoPicker();
        }
    }

    /**
     * Called from the worker thread, so the result and finish are posted to the UI thread; an
     * empty path finishes as canceled.
     */
    public void setActivityResult(final String result) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                hideLoadingView();
                Intent intent = new Intent();
                if (TextUtils.isEmpty(result)) {
                    //未选择视频
                    SNVideoSelectActivity.this.setResult(Activity.RESULT_CANCELED, intent);
                } else {
                    intent.putExtra(ReadMediaUtil.ALBUM_RESULT_URI_LIST_KEY, result);
                    SNVideoSelectActivity.this.setResult(Activity.RESULT_OK, intent);
                }
                SNVideoSelectActivity.this.finish();
            }
        });
    }

    @Override
    public String getStatisticsTitle() {
        return null;
    }

    @Override
    public boolean isPagerStatisticsEnable() {
        return false;
    }
}
