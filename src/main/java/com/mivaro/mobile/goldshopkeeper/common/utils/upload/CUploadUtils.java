/*
 * Uploads pictures to a server as a multipart/form-data POST and reports the outcome through an
 * Android Handler. uploadImage starts a background thread that loads each path into a Bitmap,
 * shrinks it to JPEG bytes with compressImage and wraps it in a CUFile. upload then adds a
 * printerCode form field and calls uploadFile, which writes the form fields, then the file parts,
 * then the closing boundary, and reads the reply body. upload parses that body as JSON and sends
 * one message whose what is UPLOAD_IMAGE_SUCCESS or UPLOAD_IMAGE_FILED.
 */
package com.mivaro.mobile.goldshopkeeper.common.utils.upload;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import com.didiglobal.booster.instrument.ShadowThread;
import com.mivaro.mobile.ebuy.snsdk.statistics.HttpUrlConnectionUtils;
import com.mivaro.mobile.ebuy.snsdk.util.SuningImageUtil;
import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;
import com.mivaro.mobile.lsy.sales.common.utils.upload.CUFile;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import org.json.JSONObject;

public class CUploadUtils {
    private static final String TAG = "GsUploadUtils";

    private static final String CHARSET = "utf-8"; //设置编码
    /**
     * Created once when the class loads, so every request in the process uses this value; the
     * Content-Type header and every part delimiter read this same field, which keeps them
     * matching.
     */
    private static final String BOUNDARY = UUID.randomUUID().toString();

    private static final String PREFIX = "--";
    private static final String LINE_END = "\r\n";

    private static final int TIME_OUT = 20 * 1000; // 超时时间
    /**
     * These two values are the Handler message codes; obj carries the URL on success or an error
     * text on failure.
     */
    public static final int UPLOAD_IMAGE_FILED = 1101;
    public static final int UPLOAD_IMAGE_SUCCESS = 1102;

    /**
     * Writes one part per CUFile, in list order: the boundary line, then Content-Disposition with
     * form name, printerCode and file name, then Content-Type and a blank line, then the raw bytes
     * followed by CRLF. IOException is rethrown unchecked so uploadFile's finally block still
     * closes the connection.
     */
    private static void addFileContent(List<CUFile> files, DataOutputStream outStream) {
        for (int i = 0; i < files.size(); i++) {
            //请求的data部分
            final CUFile formFile = files.get(i);
            StringBuilder fileExplain = new StringBuilder();
            fileExplain.append(PREFIX + BOUNDARY + LINE_END);
            fileExplain.append("Content-Disposition: form-data; name=\"").append(formFile.getFormName())
                    .append("\"; printerCode=\"").append(formFile.getPrinterCode()).append("\"; filename=\"").append(formFile.getFileName()).append("\"")
                    .append(LINE_END);
            fileExplain.append("Content-Type: " + formFile.getContentType() + LINE_END);
            fileExplain.append(LINE_END);

            try {
                outStream.writeBytes(fileExplain.toString());
                InputStream is = new ByteArrayInputStream(formFile.getData());
                byte[] buffer = new byte[1024];
                int len = 0;
                while ((len = is.read(buffer)) != -1) {
                    outStream.write(buffer, 0, len);
                }

                is.close();
                outStream.writeBytes(LINE_END);
            } catch (IOException e) {
                throw new RuntimeException(e);
            }
        }

    }

    /**
     * Writes one text part per entry and nothing for a null set. writeBytes sends the low eight
     * bits of each char of the header text, while the value is encoded with getBytes() in the
     * platform default charset.
     */
    private static void addFormField(Set<Map.Entry<Object, Object>> params, DataOutputStream outStream) {
        if (params == null) {
            return;
        }

        for (Map.Entry<Object, Object> entry : params) {
            StringBuilder sb = new StringBuilder();
            sb.append(PREFIX).append(BOUNDARY).append(LINE_END);
            sb.append("Content-Disposition: form-data; name=\"").append(entry.getKey()).append("\"")
                    .append(LINE_END);
            sb.append(LINE_END);
            try {
                outStream.writeBytes(sb.toString());
                outStream.write(entry.getValue().toString().getBytes());
                outStream.writeBytes(LINE_END);
            } catch (IOException e) {
                throw new RuntimeException(e);
            }
        }
    }

    /**
     * 压缩图片
     *
     * @param bitmap 被压缩的图片
     * @param ys     压缩后的大小(KB)
     * @return 压缩后的图片字节数组
     */
    private byte[] compressImage(Bitmap bitmap, int ys) {
        ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream);

        int options = 100;
        // Quality steps down by 10 while the output is over ys KB. For ys = 1024 the limit is
        // 1,048,576 bytes, and the qualities tried are 100, 100 again, 90, and so on down to 0.
        // After quality 0 the loop stops at -10 and returns whatever size it reached, even if that
        // is still over the limit.
        while (outputStream.toByteArray().length > ys * 1024 && options >= 0) {
            outputStream.reset();
            bitmap.compress(Bitmap.CompressFormat.JPEG, options, outputStream);
            options -= 10;
        }

        byte[] data = outputStream.toByteArray();
        SuningLog.e("------------", "upload image data.length = " + data.length);

        return data;
    }

    /**
     * Runs on the worker thread. msg starts as a success. If uploadFile throws, result stays null
     * and the else branch sends the fallback tips text. An errorCode of "1" (case-insensitive) is
     * a failure carrying errorMessage, or tips when that is empty. Any other code puts "url" in
     * obj. A body that is not JSON, or lacks a key, fails with obj left null.
     */
    private void upload(String urlStr, List<CUFile> files, String printerCode, Handler handler) {
        Message msg = new Message();
        msg.what = UPLOAD_IMAGE_SUCCESS;
        String result = null;
        try {
            Map<Object, Object> params = new HashMap<>();
            params.put("printerCode", printerCode);
            result = uploadFile(urlStr, params.entrySet(), files);
            SuningLog.d(" = UploadPicActivity upload = ", result);
        } catch (RuntimeException e) {
            msg.what = UPLOAD_IMAGE_FILED;
        }

        String tips = "\u4e0a\u4f20\u5931\u8d25";
        if (result != null) {
            try {
                JSONObject json = new JSONObject(result);
                String errorCode = json.getString("errorCode");
                if ("1".equalsIgnoreCase(errorCode)) {
                    msg.what = UPLOAD_IMAGE_FILED;
                    String errorMessage = json.getString("errorMessage");
                    msg.obj = TextUtils.isEmpty(errorMessage) ? tips : errorMessage;
                } else {
                    msg.obj = json.getString("url");
                }
            } catch (Exception e) {
                msg.what = UPLOAD_IMAGE_FILED;
            }
        } else {
            msg.what = UPLOAD_IMAGE_FILED;
            msg.obj = tips;
        }
        handler.sendMessage(msg);
    }

    /**
     * 直接通过HTTP协议以multipart表单的方式提交数据到服务器
     *
     * @param actionUrl 上传路径
     * @param formField 请求参数 key为参数名 value为参数值
     * @param files     上传文件
     */
    public static String uploadFile(String actionUrl, Set<Map.Entry<Object, Object>> formField,
                                    List<CUFile> files) {
        // Returns normally only on HTTP 200, and then result is non-null. Any other status or any
        // IOException becomes a RuntimeException. Request properties are set before
        // getOutputStream, and form fields are written before files.
        String result = null;
        DataOutputStream outputStream = null;
        BufferedReader reader = null;
        HttpURLConnection connection = null;
        try {
            URL url = new URL(actionUrl);
            connection = HttpUrlConnectionUtils.openConnection(url);
            //设置超时时间为20秒
            connection.setReadTimeout(TIME_OUT);
            connection.setConnectTimeout(TIME_OUT);
            connection.setDoInput(true); //设置从主机读取数据
            connection.setDoOutput(true); //设置向主机写入数据
            connection.setUseCaches(false);//设置不使用缓存
            connection.setRequestMethod("POST");//设置请求方式为POST
            connection.setRequestProperty("Charset", CHARSET);//设置字符编码
            connection.setRequestProperty("Connection", "Keep-Alive");
            connection.setRequestProperty("Content-Type",
                    "multipart/form-data; charset=" + CHARSET + "; boundary=" + BOUNDARY);

            outputStream = new DataOutputStream(connection.getOutputStream());

            addFormField(formField, outputStream);
            addFileContent(files, outputStream);

            //请求结束标志
            String endData = PREFIX + BOUNDARY + PREFIX + LINE_END;
            outputStream.writeBytes(endData);
            outputStream.flush();

            // This call completes the request and waits for the status, bounded by the 20-second
            // read timeout.
            int res = connection.getResponseCode();
            SuningLog.d(" =    ~~~~~~~~~~~~~      = ", res + "");
            if (res == 200) {
                reader = new BufferedReader(new InputStreamReader(connection.getInputStream()));
                StringBuilder sb = new StringBuilder();
                String line;
                while ((line = reader.readLine()) != null) {
                    // readLine strips line endings, so CRLF is added back. An empty body yields
                    // "", which upload's JSON parse then rejects as a failure.
                    sb.append(line).append(LINE_END);
                }
                result = sb.toString();
            } else {
                throw new RuntimeException("request '" + actionUrl + "' error!");
            }
        } catch (IOException e) {
            throw new RuntimeException(e);
        } finally {
            try {
                if (outputStream != null) {
                    outputStream.close();
                }

                if (reader != null) {
                    reader.close();
                }
            } catch (IOException e) {
                throw new RuntimeException(e);
            }

            // Runs after both streams are closed, so the connection is released on success and
            // failure alike.
            if (connection != null) {
                connection.disconnect();
            }
        }

        return result;
    }

    /**
     * 上传图片
     */
    public void uploadImage(final String url, final Set<String> picPaths,
                            final String deviceId, final Handler handler) {
        // Uses a 1024 KB cap per image.
        uploadImage(url, picPaths, 1024, deviceId, handler);
    }

    /**
     * 上传图片
     *
     * @param maxSize 压缩后图片大小上限(KB)
     */
    public void uploadImage(final String url, final Set<String> picPaths, final int maxSize,
                            final String deviceId, final Handler handler) {
        // The method returns at once, and the result reaches the caller only through handler.
        // Paths are processed in the Set's iteration order.
        ShadowThread.setThreadName(new Thread("\u200bcom.suning.mobile.goldshopkeeper.common.utils.upload.CUploadUtils$1") {
            @Override
            public void run() {
                List<CUFile> files = new ArrayList<>();
                for (String path : picPaths) {
                    CUFile file = new CUFile();
                    file.setFormName("images");
                    file.setPrinterCode(deviceId);
                    // 从SDcard读取图片数据
                    Bitmap bitmap = SuningImageUtil.getBitmapFromSd(path);
                    // The first path that does not load sends a failure and ends the thread. No
                    // request is made, including for images already prepared.
                    if (bitmap == null) {
                        Message message = Message.obtain();
                        message.what = UPLOAD_IMAGE_FILED;
                        message.obj = "\u4e0a\u4f20\u5931\u8d25";
                        handler.sendMessage(message);
                        return;
                    }

                    // The name comes from the bitmap's hash code, not from the source path.
                    file.setFileName(bitmap.hashCode() + ".jpg");
                    byte[] data = compressImage(bitmap, maxSize);
                    file.setData(data);

                    files.add(file);
                }

                // deviceId goes out twice: as the printerCode form field and in each file part's
                // Content-Disposition. An empty picPaths still posts a request carrying only that
                // field.
                upload(url, files, deviceId, handler);
            }
        }, "\u200bcom.suning.mobile.goldshopkeeper.common.utils.upload.CUploadUtils").start();
    }
}
