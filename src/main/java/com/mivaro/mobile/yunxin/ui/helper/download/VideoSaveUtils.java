/*
 * Copies a local video into the public DCIM folder on a background thread and reports the outcome
 * on the UI thread. saveFile checks the activity and that the source exists, saveViedo starts a
 * thread that runs copyFile, and copyFile writes the copy and asks the media scanner to index it.
 * An IOException from the copy becomes onFailure, otherwise onSuccess gets copyFile's result. Both
 * are posted through runOnUiThread, except the early failure for a missing or finishing activity,
 * which fires at once on the caller's thread.
 */
package com.mivaro.mobile.yunxin.ui.helper.download;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;

import com.mivaro.mobile.yunxin.ui.utils.common.MD5Utils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * 保存视频
 */

public class VideoSaveUtils {
    /**
     * 存储文件
     */
    private static int copyFile(Context context, String name, String oldPath)
            throws IOException {
        File directory = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM);
        // The new name is the MD5 of the current time in milliseconds plus ".mp4", so it does not
        // depend on the source file's name; two saves in the same millisecond get the same name.
        String filename = MD5Utils.md5(String.valueOf(System.currentTimeMillis()))+ ".mp4";
        File varFile = new File(directory, filename);
        String newPath = varFile.getAbsolutePath();
        FileInputStream inputStream = new FileInputStream(oldPath);
        // The nested try blocks close the input even when opening the output throws, and close the
        // output even when a read or write throws.
        try {
            FileOutputStream outputStream = new FileOutputStream(newPath);
            try {
                byte[] buffer = new byte[1024];
                int length;
                // Copies in 1024-byte chunks until read returns -1 at end of file, writing only
                // the bytes actually read in each pass.
                while ((length = inputStream.read(buffer)) != -1) {
                    outputStream.write(buffer, 0, length);
                }
            } finally {
                outputStream.close();
            }
        } finally {
            inputStream.close();
        }

        // The scan broadcast makes the new file show up in gallery apps without waiting for a full
        // media scan.
        Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        Uri uri = Uri.fromFile(varFile);
        intent.setData(uri);
        context.sendBroadcast(intent);

        // Every path that reaches here returns 1; failures leave by exception instead.
        return 1;
    }

    private static void postFailure(final Activity activity,
                                    final SaveFileCallback callback) {
        // The null check runs inside the posted Runnable, so a null callback is skipped on the UI
        // thread.
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (null != callback) {
                    callback.onFailure();
                }
            }
        });
    }

    private static void postSuccess(final int result,
                                    final Activity activity,
                                    final SaveFileCallback callback) {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (null != callback) {
                    callback.onSuccess(result);
                }
            }
        });
    }

    public static void saveFile(final Activity activity,
                                String fileUrl,
                                final SaveFileCallback callback) {
        // Here onFailure runs directly on the calling thread, before any thread is started.
        if (null == activity || activity.isFinishing()) {
            if (null != callback) {
                callback.onFailure();
            }
            return;
        }

        File file = new File(fileUrl);
        // When the path does not exist, no thread starts and neither callback is called.
        if (file.exists()) {
            saveViedo(activity, file, callback);
        }
    }

    private static void saveViedo(final Activity activity,
                                  final File file,
                                  final SaveFileCallback callback) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    int result = copyFile(activity, file.getName(), file.getAbsolutePath());
                    postSuccess(result, activity, callback);
                } catch (IOException e) {
                    e.printStackTrace();
                    postFailure(activity, callback);
                }
            }
        }).start();
    }

    public interface SaveFileCallback {
        public void onSuccess(int result);

        public void onFailure();
    }
}
