/*
 * Checks a picked or given image, may shrink it, reads it into memory and uploads it through
 * OSSUtils, reporting back through OssUploadCallBack. The static businessType and sizeType must be
 * set before uploadImage runs: the upload uses businessType, and compression happens only when
 * sizeType is "1". clear() resets both to null. A progress dialog is shown just before the upload
 * starts and is dismissed in both the success and the fail callbacks.
 */
package com.mivaro.mobile.paysdk.kernel.wap;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;

import com.mivaro.mobile.epa.kits.utils.ActivityLifeCycleUtil;
import com.mivaro.mobile.epa.kits.utils.BitmapUtil;
import com.mivaro.mobile.epa.kits.view.ProgressViewDialog;
import com.mivaro.mobile.epa.oss.OSSUtils;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

class PayOssUploadUtil {

    /**
     * Only the value "1" turns on compression of files over 1 MiB; null or any other value uploads
     * the file unchanged.
     */
    static String sizeType;
    static String businessType;

    static void clear() {
        businessType = null;
        sizeType = null;
    }

    /**
     * Returns the original file if the activity is destroyed. Otherwise it reads the bounds only,
     * picks a sample size for a 480x800 target, decodes the image, rotates it by the angle
     * BitmapUtil reads, and writes a JPEG of the same name into the cache subdirectory. The
     * compressed file's path is returned even when writing it threw an IOException.
     */
    private static File CompressImage(Activity activity, File oldFile) {
        if(!ActivityLifeCycleUtil.isActivityDestory(activity)) {
            float maxWidth = 480;
            float maxHeight = 800;
            int angle = BitmapUtil.readPictureDegree(oldFile.getAbsolutePath());
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;
            // 只读取图片尺寸
            BitmapFactory.decodeFile(oldFile.getAbsolutePath(), options);

            //计算inSampleSize值
            options.inSampleSize = BitmapUtil.calculateInSampleSize(options,
                    (int) maxWidth, (int) maxHeight);
            options.inJustDecodeBounds = false;
            Bitmap bitmap = BitmapFactory.decodeFile(oldFile.getAbsolutePath(), options);
            if (Math.abs(angle) > 0) {
                bitmap = BitmapUtil.rotaingImageView(angle, bitmap);
            }
            File tempDir = new File(activity.getCacheDir() + "//EPA/paysdk");
            if (!tempDir.exists()) {
                tempDir.mkdirs();
            }

            File compressFile = new File(tempDir, oldFile.getName());
            try {
                FileOutputStream out = new FileOutputStream(compressFile);
                // Size is the decoded pixel data in MiB. Over 1 MiB, quality is 100/size: a
                // 480x800 bitmap at 4 bytes per pixel has 1,536,000 bytes, about 1.46 MiB, which
                // gives quality 68. At 1 MiB or less the quality is a fixed 80.
                float size = (float) (bitmap.getRowBytes() * bitmap.getHeight()) / (1024 * 1024);
                if (size > 1) {
                    bitmap.compress(Bitmap.CompressFormat.JPEG, (int) (100 / size), out);
                } else {
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 80, out);
                }
                bitmap.recycle();
                out.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
            return compressFile;
        }
        return oldFile;
    }

    /**
     * Reads the whole file in 1000-byte chunks. It returns null for a null file or on IOException,
     * and that null is what goes into the upload map.
     */
    private static byte[] convertFile2Bytes(File file) {
        if (null != file) {
            try {
                FileInputStream stream = new FileInputStream(file);
                ByteArrayOutputStream out = new ByteArrayOutputStream(1000);
                byte[] b = new byte[1000];
                int n;
                while ((n = stream.read(b)) != -1) {
                    out.write(b, 0, n);
                }
                stream.close();
                out.close();
                return out.toByteArray();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return null;
    }

    static void uploadImage(Activity activity, Uri uri, File tmepFile, final OssUploadCallBack callBack) {
        String path;
        File file;
        // Without a temp file, the path comes from the Uri and must end in jpg, jpeg, png or gif,
        // compared case-sensitively. Each failure reports through onFail and returns before the
        // progress dialog appears.
        if (tmepFile == null) {
            // 图片地址处理
            path = BitmapUtil.getPath(activity, uri);
            if (path == null) {
                callBack.onFail("图片文件处理异常");
                return;
            }
            if (!(path.endsWith("jpg")
                    || path.endsWith("jpeg")
                    || path.endsWith("png")
                    || path.endsWith("gif"))) {
                callBack.onFail("图片文件格式错误");
                return;
            }
            file = new File(path);
        } else {
            path = tmepFile.getPath();
            file = tmepFile;
        }
        // Files over 10 MiB (10,485,760 bytes) are rejected. A missing file passes this check
        // because exists() is false.
        if (file.exists() && file.length() > 1024 * 1024 * 10) {
            callBack.onFail("图片文件太大了");
            return;
        }

        ProgressViewDialog.getInstance().showProgressDialog(activity);
        ProgressViewDialog.getInstance().setCannotDissmis();

        // 压缩图片
        File bFile;
        // For example, a 2 MiB file with sizeType null is uploaded uncompressed.
        if ("1".equals(sizeType) && file.length() > 1024 * 1024) {
            bFile = CompressImage(activity, file);
        } else {
            bFile = file;
        }

        // The bytes are stored under "serverId" with one key, "image.jpg". On success the uploaded
        // value is read back under the same "serverId" key and returned together with the original
        // path, not the compressed one.
        ArrayList<String> keys = new ArrayList<>();
        keys.add("image.jpg");
        HashMap<String, byte[]> map = new HashMap<>();
        map.put("serverId", convertFile2Bytes(bFile));
        final String finalPath = path;
        OSSUtils.getInstance().getAndUpload(businessType, keys, map, new OSSUtils.IOSSSuccess() {

            @Override
            public void success(Map<String, String> result) {
                ProgressViewDialog.getInstance().dismissProgressDialog();
                callBack.onSuccess(result.get("serverId"), finalPath);
            }
        }, new OSSUtils.IFail() {
            @Override
            public void fail(String s) {
                ProgressViewDialog.getInstance().dismissProgressDialog();
                callBack.onFail(s);
            }
        });
    }

    /**
     * onSuccess receives the uploaded result and the local path of the source image; onFail
     * receives an error message.
     */
    interface OssUploadCallBack {
        void onSuccess(String uploadUrl, String localPath);

        void onFail(String errorInfo);
    }
}
