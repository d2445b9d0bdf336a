/*
 * Downloads an image from a URL on a background thread, saves it as a PNG in the shared
 * DCIM/Camera folder and reports progress to the caller through a Handler. doInBackground takes
 * params[0] as the URL and params[1] as the file name and sends what=17 at the start.
 * downloadBitmap then fetches and decodes the image, and saveImage writes it. On success the
 * Handler gets what=34 with the absolute file path, while a failed download or write sends
 * what=51. After the write, the image is also inserted into MediaStore and a media-scanner
 * broadcast is sent for the file.
 */
package com.mivaro.mobile.lsy.sales.invoice.order.download;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;

import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;
import com.mivaro.mobile.lsy.base.util.GeneralUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class DownLoadImageTask extends AsyncTask<String, Integer, Void> {


    private Context context;
    private Handler handler;

    public DownLoadImageTask(Context mContext, Handler handler) {
        this.context = mContext;
        this.handler = handler;
    }

    /**
     * Returns null when the URL is malformed, the connection or read fails, or the stream can't be
     * decoded as an image, and the caller treats null as failure. The connection is disconnected
     * in finally on every path.
     */
    private Bitmap downloadBitmap(String sourse) {
        Bitmap bm = null;
        HttpURLConnection conn = null;
        try {

            URL url = new URL(sourse);
            conn = (HttpURLConnection) url.openConnection();
            // The connect timeout is 6 * 1000 = 6000 ms, and no read timeout is set here.
            conn.setConnectTimeout(6 * 1000);
            conn.setDoInput(true);
            conn.setUseCaches(false);
            InputStream is = conn.getInputStream();
            //BitmapFactory类提供了四类方法：
            //decodeFile, decodeResource, decodeStream 和 decodeByteArray，
            //分别用于支持从文件系统、资源、以及字节数组加载一个Bitmap对象
            bm = BitmapFactory.decodeStream(is);
            is.close();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (conn != null) {
                conn.disconnect();
            }
        }
        return bm;
    }

    private void saveImage(String imgName, Bitmap mBitmap) {
        // The path is the external storage root plus DCIM plus Camera plus a trailing separator.
        // mkdir creates only that last folder, so its parent must already exist.
        String path = Environment.getExternalStorageDirectory() + File.separator + Environment.DIRECTORY_DCIM + File.separator + "Camera" + File.separator;
        File dirFile = new File(path);
        if (!dirFile.exists()) {
            dirFile.mkdir();
        }
        File myCaptureFile = new File(path, imgName);

        FileOutputStream fos = null;
        try {
            myCaptureFile.createNewFile();
            fos = new FileOutputStream(myCaptureFile.toString());
            // PNG is lossless, so the quality value 100 does not change the output. The what=34
            // message carries the absolute path of the written file.
            mBitmap.compress(Bitmap.CompressFormat.PNG, 100, fos);
            Message message = new Message();
            message.what = 34;
            message.obj = myCaptureFile.getAbsolutePath();
            handler.sendMessage(message);
            fos.flush();
            fos.close();
        } catch (Exception e) {
            this.handler.sendEmptyMessage(51);
            e.printStackTrace();
        } finally {
            try {
                if (fos != null) {
                    fos.flush();
                    fos.close();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        //保存图片后发送广播通知更新数据库
        MediaStore.Images.Media.insertImage(this.context.getContentResolver(), mBitmap, imgName, null);
        Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        Uri uri = Uri.fromFile(myCaptureFile);
        intent.setData(uri);
        this.context.sendBroadcast(intent);
    }


    @Override
    protected Void doInBackground(String... params) {
        handler.sendEmptyMessage(17);
        // Both params must be present, because this log line indexes params[0] and params[1]
        // before the emptiness check.
        SuningLog.d("图片地址：" + params[0] + "  图片名称：" + params[1]);
        // If either the URL or the name is null or empty, nothing is downloaded and no message
        // follows the initial 17.
        if (GeneralUtils.isNotNullOrZeroLenght(params[0]) && GeneralUtils.isNotNullOrZeroLenght(params[1])) {
            Bitmap bm = downloadBitmap(params[0]);
            if (GeneralUtils.isNull(bm)) {
                handler.sendEmptyMessage(51);
                return null;
            }
            saveImage(params[1], bm);
        }
        return null;
    }

    @Override
    protected void onPostExecute(Void aVoid) {
        super.onPostExecute(aVoid);
    }
}
