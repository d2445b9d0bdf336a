/*
 * Downloads a file from a URL on a background thread, stores its bytes unchanged in an
 * invoice_image folder under the app's external files directory, then shows a toast saying whether
 * saving worked. doInBackground passes params[0] as the file name and params[1] as the URL to
 * downloadFile, which opens the connection and hands the stream to writeToFile. Any exception in
 * either step sets the shared failed flag. onPostExecute reads that flag on the main thread once
 * the background work is done.
 */
package com.mivaro.mobile.lsy.sales.invoice.order.download;

import android.content.Context;
import android.os.AsyncTask;
import android.os.Environment;

import com.mivaro.mobile.lsy.base.util.ToastUtil;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class DownLoadImageTaskCopy extends AsyncTask<String, Integer, Void> {

    private static final String invoiceImageSubDir = File.separator + "invoice_image";
    private Context context;
    /**
     * Starts false and is only ever set to true, so each instance reports the result of a single
     * download.
     */
    private boolean failed;

    public DownLoadImageTaskCopy(Context context) {
        this.context = context;
    }

    private void downloadFile(String fileName, String url) {
        HttpURLConnection conn = null;
        InputStream is = null;
        try {
            URL fileUrl = new URL(url);
            conn = (HttpURLConnection) fileUrl.openConnection();
            conn.setConnectTimeout(6 * 1000);
            conn.setDoInput(true);
            conn.setUseCaches(false);
            is = conn.getInputStream();
            // Exceptions that writeToFile throws before its own try, such as while building the
            // path, land in this catch and still mark the task as failed.
            writeToFile(fileName, is);
            is.close();
        } catch (Exception e) {
            failed = true;
            e.printStackTrace();
        } finally {
            if (is != null) {
                try {
                    is.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            if (conn != null) {
                conn.disconnect();
            }
        }
    }

    private String getExternalFilesPath(Context context) {
        String externalAppFilePath = this.context.getExternalFilesDir("DIRECTORY_DCIM").getPath();
        String publicFilePath = Environment.getExternalStoragePublicDirectory("DIRECTORY_DCIM").getPath();
        return externalAppFilePath;
    }

    private void writeToFile(String fileName, InputStream inputStream) {

        String path = getExternalFilesPath(context) + invoiceImageSubDir;
        File dirFile = new File(path);
        File invoiceimageFile = new File(path, fileName);
        if (!dirFile.exists()) {
            dirFile.mkdirs();
        }
        // An existing file with the same name is deleted first, so a repeat download replaces it.
        if (invoiceimageFile.exists()) {
            invoiceimageFile.delete();
        }

        FileOutputStream fos = null;
        try {
            invoiceimageFile.createNewFile();
            fos = new FileOutputStream(invoiceimageFile);
            // The whole response body is held in memory before the single write.
            byte[] buff = readInputStream(inputStream);
            fos.write(buff);
            fos.flush();
            fos.close();
        } catch (Exception e) {
            failed = true;
            // A partly written file is removed on failure, so none is left behind.
            invoiceimageFile.delete();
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
    }

    /**
     * 从输入流中获取数据
     *
     * @param inStream 输入流
     * @return 读取到的全部字节
     * @throws IOException
     */
    public static byte[] readInputStream(InputStream inStream) throws IOException {
        // Reads up to 10240 bytes per call until read returns -1, so a 25000-byte stream needs at
        // least three reads, e.g. 10240 + 10240 + 4520. Closing a ByteArrayOutputStream has no
        // effect, so toByteArray still works after close. The caller keeps ownership of inStream
        // and closes it.
        byte[] buffer = new byte[1024 *10];
        int len = 0;
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        while ((len = inStream.read(buffer)) != -1) {
            bos.write(buffer, 0, len);
        }
        bos.close();
        return bos.toByteArray();
    }



    @Override
    protected Void doInBackground(String... params) {

        this.downloadFile(params[0], params[1]);

        return null;
    }

    @Override
    protected void onPostExecute(Void aVoid) {
        super.onPostExecute(aVoid);
        // Runs on the main thread after doInBackground has finished, so failed reflects the
        // completed download.
        ToastUtil.showMessage(this.context, failed ? "保存失败" : "保存成功");
    }
}
