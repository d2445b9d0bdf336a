package com.mivaro.mobile.yunxin.ui.utils.common;

import android.app.Activity;
import android.content.ContentUris;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.net.Uri;
import android.provider.DocumentsContract;
import android.provider.MediaStore;
import android.text.TextUtils;

import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Pictures the chat sends: scaling, rotation, files and the bytes that are uploaded.
 */
public class PictureUtils {
    private static final String TAG = "PictureUtils";
    private static final int JPEG_QUALITY = 80;

    /**
     * False when the user chose to send the original picture; pictures are then uploaded as they
     * are.
     */
    private static boolean isCompress = true;

    public static void setIsCompress(boolean compress) {
        isCompress = compress;
    }

    public static byte[] file2byte(String filePath) {
        if (TextUtils.isEmpty(filePath)) {
            return null;
        }
        File file = new File(filePath);
        if (!file.exists()) {
            return null;
        }
        InputStream in = null;
        try {
            in = new FileInputStream(file);
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int read;
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
            return out.toByteArray();
        } catch (IOException e) {
            SuningLog.e(TAG, "_fun#file2byte:" + e);
            return null;
        } finally {
            close(in);
        }
    }

    /**
     * Bytes to upload for the picture: the original file when compression is off, otherwise the
     * picture scaled to about width x height, upright, as JPEG.
     */
    public static byte[] bitmapToString(int width, int height, String filePath) {
        if (!isCompress) {
            return file2byte(filePath);
        }
        Bitmap bitmap = decodeUpright(filePath, width, height);
        if (bitmap == null) {
            return null;
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, JPEG_QUALITY, out);
        bitmap.recycle();
        return out.toByteArray();
    }

    /**
     * Saves the picture, scaled to at least width x height and turned upright, as fileName in the
     * chat's picture folder.
     *
     * @return the saved file, or null when the picture cannot be read or written
     */
    public static File saveBitMapToFile(String filePath, int width, int height, String fileName) {
        Bitmap bitmap = decodeUpright(filePath, width, height);
        if (bitmap == null) {
            return null;
        }
        File dir = new File(FilesUtils.getSavePath() + "img/");
        if (!dir.exists() && !dir.mkdirs()) {
            return null;
        }
        File file = new File(dir, fileName);
        FileOutputStream out = null;
        try {
            out = new FileOutputStream(file);
            Bitmap.CompressFormat format = fileName.endsWith(".png") ? Bitmap.CompressFormat.PNG : Bitmap.CompressFormat.JPEG;
            bitmap.compress(format, JPEG_QUALITY, out);
            return file;
        } catch (IOException e) {
            SuningLog.e(TAG, "_fun#saveBitMapToFile:" + e);
            return null;
        } finally {
            close(out);
            bitmap.recycle();
        }
    }

    public static Bitmap rotaingImageView(int degree, Bitmap bitmap) {
        if (bitmap == null || degree % 360 == 0) {
            return bitmap;
        }
        Matrix matrix = new Matrix();
        matrix.postRotate(degree);
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
    }

    /**
     * File path of a picture picked through the document picker, or "" when it has none.
     */
    public static String getAbsoluteImagePathAPIabove19(Uri uri, Activity activity) {
        if (uri == null || activity == null) {
            return "";
        }
        try {
            if (DocumentsContract.isDocumentUri(activity, uri)) {
                String docId = DocumentsContract.getDocumentId(uri);
                if ("com.android.providers.media.documents".equals(uri.getAuthority())) {
                    String id = docId.split(":")[1];
                    return queryData(activity, MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                            MediaStore.Images.Media._ID + "=?", new String[]{id});
                } else if ("com.android.providers.downloads.documents".equals(uri.getAuthority())) {
                    Uri contentUri = ContentUris.withAppendedId(Uri.parse("content://downloads/public_downloads"),
                            Long.parseLong(docId));
                    return queryData(activity, contentUri, null, null);
                }
            } else if ("content".equalsIgnoreCase(uri.getScheme())) {
                return queryData(activity, uri, null, null);
            } else if ("file".equalsIgnoreCase(uri.getScheme())) {
                return uri.getPath();
            }
        } catch (Exception e) {
            SuningLog.e(TAG, "_fun#getAbsoluteImagePathAPIabove19:" + e);
        }
        return "";
    }

    private static String queryData(Activity activity, Uri uri, String selection, String[] args) {
        Cursor cursor = null;
        try {
            cursor = activity.getContentResolver().query(uri, new String[]{MediaStore.Images.Media.DATA}, selection, args, null);
            if (cursor != null && cursor.moveToFirst()) {
                String path = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA));
                return path == null ? "" : path;
            }
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return "";
    }

    /**
     * Decodes with the largest power-of-two sample that keeps the picture at least
     * width x height, then turns it upright by its EXIF orientation.
     */
    private static Bitmap decodeUpright(String filePath, int width, int height) {
        if (TextUtils.isEmpty(filePath) || !new File(filePath).exists()) {
            return null;
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(filePath, options);
        int sample = 1;
        if (width > 0 && height > 0) {
            while (options.outWidth / (sample * 2) >= width && options.outHeight / (sample * 2) >= height) {
                sample *= 2;
            }
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sample;
        Bitmap bitmap = BitmapFactory.decodeFile(filePath, options);
        return rotaingImageView(readDegree(filePath), bitmap);
    }

    private static int readDegree(String filePath) {
        try {
            int orientation = new ExifInterface(filePath).getAttributeInt(ExifInterface.TAG_ORIENTATION,
                    ExifInterface.ORIENTATION_NORMAL);
            if (orientation == ExifInterface.ORIENTATION_ROTATE_90) {
                return 90;
            } else if (orientation == ExifInterface.ORIENTATION_ROTATE_180) {
                return 180;
            } else if (orientation == ExifInterface.ORIENTATION_ROTATE_270) {
                return 270;
            }
        } catch (IOException e) {
            SuningLog.w(TAG, "_fun#readDegree:" + e);
        }
        return 0;
    }

    private static void close(java.io.Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (IOException e) {
                SuningLog.w(TAG, "_fun#close:" + e);
            }
        }
    }
}
