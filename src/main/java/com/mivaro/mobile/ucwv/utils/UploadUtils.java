package com.mivaro.mobile.ucwv.utils;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import com.mivaro.mobile.ebuy.snsdk.statistics.HttpUrlConnectionUtils;
import com.mivaro.mobile.ebuy.snsdk.util.SuningImageUtil;
import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;
import com.mivaro.mobile.ucwv.model.UFile;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import org.json.JSONObject;

/**
 * Uploads pictures picked or taken for a web page as one multipart POST. uploadImage works on a
 * background thread and reports to the Handler: what 1102 with the server's "url" as obj, or 1101
 * with an error text.
 */
public class UploadUtils {
    public static final int UPLOAD_IMAGE_FILED = 1101;
    public static final int UPLOAD_IMAGE_SUCCESS = 1102;

    private static final String TAG = "UploadUtils";
    private static final int TIME_OUT = 20 * 1000;
    private static final String CHARSET = "utf-8";
    private static final String PREFIX = "--";
    private static final String LINE_END = "\r\n";
    private static final String FAILED = "上传失败";

    public void uploadImage(String url, Set<String> picPaths, Handler handler) {
        uploadImage(url, picPaths, 1024, handler);
    }

    /**
     * Each picture is compressed to at most kb kilobytes and sent under the form name "images".
     */
    public void uploadImage(final String url, final Set<String> picPaths, final int kb, final Handler handler) {
        new Thread("UploadUtils") {
            @Override
            public void run() {
                List<UFile> files = new ArrayList<>();
                for (String path : picPaths) {
                    Bitmap bitmap = SuningImageUtil.getBitmapFromSd(path);
                    if (bitmap == null) {
                        handler.sendMessage(handler.obtainMessage(UPLOAD_IMAGE_FILED, FAILED));
                        return;
                    }
                    UFile file = new UFile();
                    file.setFormName("images");
                    file.setFileName(bitmap.hashCode() + ".jpg");
                    file.setData(compress(bitmap, kb));
                    files.add(file);
                }
                handler.sendMessage(upload(url, files));
            }
        }.start();
    }

    private static Message upload(String url, List<UFile> files) {
        Message msg = Message.obtain();
        msg.what = UPLOAD_IMAGE_FILED;
        msg.obj = FAILED;
        try {
            JSONObject obj = new JSONObject(uploadFile(url, null, files));
            if ("1".equalsIgnoreCase(obj.optString("errorCode"))) {
                String info = obj.optString("errorMessage");
                msg.obj = TextUtils.isEmpty(info) ? FAILED : info;
            } else {
                msg.what = UPLOAD_IMAGE_SUCCESS;
                msg.obj = obj.getString("url");
            }
        } catch (Exception e) {
            SuningLog.e(TAG, e);
        }
        return msg;
    }

    private static byte[] compress(Bitmap image, int kb) {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        int quality = 100;
        image.compress(Bitmap.CompressFormat.JPEG, quality, baos);
        while (baos.size() > kb * 1024 && quality > 0) {
            quality -= 10;
            baos.reset();
            image.compress(Bitmap.CompressFormat.JPEG, quality, baos);
        }
        return baos.toByteArray();
    }

    /**
     * Posts the form fields (may be null) and files as multipart/form-data and returns the answer
     * text; any failure, a status other than 200 included, is thrown as a RuntimeException.
     */
    public static String uploadFile(String url, Set<Map.Entry<Object, Object>> formField, List<UFile> files) {
        String boundary = UUID.randomUUID().toString();
        HttpURLConnection conn = null;
        try {
            conn = HttpUrlConnectionUtils.openConnection(new URL(url));
            conn.setReadTimeout(TIME_OUT);
            conn.setConnectTimeout(TIME_OUT);
            conn.setDoInput(true);
            conn.setDoOutput(true);
            conn.setUseCaches(false);
            conn.setRequestMethod("POST");
            conn.setRequestProperty("Charset", CHARSET);
            conn.setRequestProperty("Connection", "Keep-Alive");
            conn.setRequestProperty("Content-Type", "multipart/form-data; charset=" + CHARSET + "; boundary=" + boundary);
            DataOutputStream out = new DataOutputStream(conn.getOutputStream());
            if (formField != null) {
                for (Map.Entry<Object, Object> field : formField) {
                    out.write((PREFIX + boundary + LINE_END
                            + "Content-Disposition: form-data; name=\"" + field.getKey() + "\"" + LINE_END + LINE_END)
                            .getBytes(CHARSET));
                    out.write(String.valueOf(field.getValue()).getBytes(CHARSET));
                    out.write(LINE_END.getBytes(CHARSET));
                }
            }
            if (files != null) {
                for (UFile file : files) {
                    out.write((PREFIX + boundary + LINE_END
                            + "Content-Disposition: form-data; name=\"" + file.getFormName() + "\"; filename=\"" + file.getFileName() + "\"" + LINE_END
                            + "Content-Type: " + file.getContentType() + LINE_END + LINE_END).getBytes(CHARSET));
                    if (file.getData() != null) {
                        out.write(file.getData());
                    }
                    out.write(LINE_END.getBytes(CHARSET));
                }
            }
            out.write((PREFIX + boundary + PREFIX + LINE_END).getBytes(CHARSET));
            out.flush();
            out.close();
            if (conn.getResponseCode() != HttpURLConnection.HTTP_OK) {
                throw new RuntimeException("request '" + url + "' error: " + conn.getResponseCode());
            }
            StringBuilder builder = new StringBuilder();
            BufferedReader reader = new BufferedReader(new InputStreamReader(conn.getInputStream(), CHARSET));
            try {
                String line;
                while ((line = reader.readLine()) != null) {
                    builder.append(line).append(LINE_END);
                }
            } finally {
                reader.close();
            }
            return builder.toString();
        } catch (IOException e) {
            throw new RuntimeException(e);
        } finally {
            if (conn != null) {
                conn.disconnect();
            }
        }
    }
}
