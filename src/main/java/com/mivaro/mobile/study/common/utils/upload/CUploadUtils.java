/*
 * Uploads images from local paths to a server as one multipart/form-data POST and reports the
 * result to a Handler. uploadImage starts a background thread that decodes each path to a Bitmap,
 * JPEG-compresses it under a size limit and wraps it in a CUFile. upload then adds a printerCode
 * form field, calls uploadFile, and turns the JSON reply into one Message whose what is
 * UPLOAD_IMAGE_SUCCESS or UPLOAD_IMAGE_FILED. uploadFile writes the form fields, then the files,
 * then the closing boundary, in that order, on one connection.
 */
package com.mivaro.mobile.study.common.utils.upload;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import com.didiglobal.booster.instrument.ShadowThread;
import com.mivaro.mobile.ebuy.snsdk.statistics.HttpUrlConnectionUtils;
import com.mivaro.mobile.ebuy.snsdk.util.SuningImageUtil;
import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;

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
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import org.json.JSONObject;
import com.mivaro.mobile.lsy.sales.common.utils.upload.CUFile;

/**
 * 图片上传处理
 */
public class CUploadUtils {

    private static final String TAG = "UploadUtils";

    /**
     * Message.what codes sent to the handler. On success, obj holds the returned url; on failure,
     * it holds an error text or is left null.
     */
    public static final int UPLOAD_IMAGE_FILED = 1101;
    public static final int UPLOAD_IMAGE_SUCCESS = 1102;

    /**
     * 20,000 ms, used for both the connect timeout and the read timeout.
     */
    private static final int TIME_OUT = 1000 * 20; // 超时时间
    private static final String CHARSET = "utf-8"; // 设置编码
    private static final String PREFIX = "--";
    private static final String LINE_END = "\r\n";
    /**
     * Generated once when the class loads and shared by every request. The same value must appear
     * in the Content-Type header and in each part delimiter, or the server cannot split the body.
     */
    private static final String BOUNDARY = UUID.randomUUID().toString(); // 边界标识 随机生成

    /**
     * Writes each entry as one text part: delimiter, Content-Disposition with the key as name, a
     * blank line, the value's toString bytes, then CRLF. A null set writes nothing, and a null
     * value throws. An IOException is rethrown as a RuntimeException, which upload treats as a
     * failure.
     */
    private static void addFormField(Set<Map.Entry<Object, Object>> formField, DataOutputStream outStream) {
        if (formField == null) {
            return;
        }
        for (Iterator<Map.Entry<Object, Object>> iter = formField.iterator(); iter.hasNext(); ) { // 拼接表单字段到文本流
            Map.Entry<Object, Object> field = iter.next();
            StringBuilder sb = new StringBuilder();
            sb.append(PREFIX + BOUNDARY + LINE_END)
                    .append("Content-Disposition: form-data; name=\"" + field.getKey() + "\"" + LINE_END)
                    .append(LINE_END);
            try {
                // writeBytes keeps only the low byte of each char, so header text such as the
                // field key should be ASCII. The value goes through getBytes instead.
                outStream.writeBytes(sb.toString());
                outStream.write(field.getValue().toString().getBytes());
                outStream.writeBytes(LINE_END); // 每行数据之间要有一个换行符 否则键值对会一直在一起
            } catch (IOException e) {
                throw new RuntimeException(e);
            }
        }
    }

    // 拼接一个上传模板
    private static void addFileContent(List<CUFile> files, DataOutputStream outStream) {
        // Each file becomes a part with name, printerCode and filename parameters plus its
        // Content-Type, followed by its raw bytes. A null list throws; an empty list adds no
        // parts.
        for (int i = 0, size = files.size(); i < size; i++) { // 拼接文件到文本流
            CUFile file = files.get(i);
            StringBuilder sb = new StringBuilder();
            sb.append(PREFIX + BOUNDARY + LINE_END)
                    .append("Content-Disposition: form-data; name=\"" + file.getFormName() + "\"; " +
                            "printerCode=\"" + file.getPrinterCode() + "\"; " +
                            "filename=\"" + file.getFileName() + "\"" + LINE_END)
                    .append("Content-Type: " + file.getContentType() + LINE_END) // 拼接文件类型
                    .append(LINE_END);
            try {
                outStream.writeBytes(sb.toString());
                InputStream is = new ByteArrayInputStream(file.getData());
                byte[] buffer = new byte[1024];
                int len = 0;
                // Copies the in-memory data in 1024-byte chunks. For example, a 2500-byte image
                // goes out as 1024, 1024 and 452 bytes.
                while ((len = is.read(buffer)) != -1) {
                    outStream.write(buffer, 0, len); // 写入文件数据
                }
                is.close();

                // 每个文件数据之间要有一个换行符 否则会一直在一起
                outStream.writeBytes(LINE_END);
            } catch (IOException e) {
                throw new RuntimeException(e);
            }
        }
    }

    /**
     * The first encode at quality 100 only measures the size. The loop then re-encodes at 100, 90,
     * 80 and so on down to 0, and stops at the first result within compress * 1024 bytes. With
     * compress 1024 the limit is 1,048,576 bytes. If even quality 0 is larger, options drops to
     * -10, the loop breaks and the quality-0 bytes are returned.
     */
    private byte[] compressImage(Bitmap image, int compress) {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        // 质量压缩方法，这里100表示不压缩，把压缩后的数据存放到baos中
        image.compress(Bitmap.CompressFormat.JPEG, 100, baos);
        int options = 100;
        while (baos.toByteArray().length > compress * 1024) { // 循环判断压缩后图片是否大于指定大小,大于继续压缩
            baos.reset();// 重置baos即清空baos
            image.compress(Bitmap.CompressFormat.JPEG, options, baos);// 这里压缩options%，把压缩后的数据存放到baos中
            options -= 10;// 每次都减少10
            if (options < 0) break;
        }
        byte[] data = baos.toByteArray();
        SuningLog.e("------------", "upload image data.length = " + data.length);
        return data;
    }

    /**
     * Runs on the upload thread and sends one message. A RuntimeException from uploadFile, whether
     * from an I/O error, a non-200 status or a null list, leaves response null. That leads to
     * UPLOAD_IMAGE_FILED with the fixed failure text.
     */
    private void upload(String url, List<CUFile> files, String code, final Handler handler) {

        Message msg = new Message();
        msg.what = UPLOAD_IMAGE_SUCCESS;
        String response = null;
        try {
            Map<Object, Object> params = new HashMap<>();
            params.put("printerCode", code);
            response = uploadFile(url, params.entrySet(), files);
            SuningLog.d(" = UploadPicActivity upload = ", response);
        } catch (RuntimeException exp) {
            msg.what = UPLOAD_IMAGE_FILED;
        }

        final String exMsg = "上传失败";

        if (response != null) {
            try {
                JSONObject obj = new JSONObject(response);
                // An errorCode of "1" marks a server-side failure, and its errorMessage becomes
                // obj, or the fixed text if it is empty. Any other code counts as success, and the
                // url field becomes obj.
                if ("1".equalsIgnoreCase(obj.getString("errorCode"))) {
                    msg.what = UPLOAD_IMAGE_FILED;
                    String infoMsg = obj.getString("errorMessage");
                    msg.obj = TextUtils.isEmpty(infoMsg) ? exMsg : infoMsg;
                } else {
                    msg.obj = obj.getString("url");
                }
            } catch (Exception e) {
                // Unparseable JSON, or a missing errorCode, errorMessage or url key, ends here as
                // a failure with obj still null.
                msg.what = UPLOAD_IMAGE_FILED;
            }
        } else {
            msg.what = UPLOAD_IMAGE_FILED;
            msg.obj = exMsg;
        }

        handler.sendMessage(msg);

    }

    // url          服务器地址
    // formField    上传文件的所需字段等
    // fileList     需上传的文件
    public static String uploadFile(String url, Set<Map.Entry<Object, Object>> formField, List<CUFile> fileList) {
        HttpURLConnection conn = null;
        DataOutputStream outStream = null;
        BufferedReader reader = null;
        try {
            URL u = new URL(url);
            // 打开连接
            conn = HttpUrlConnectionUtils.openConnection(u);
            conn.setReadTimeout(TIME_OUT);
            conn.setConnectTimeout(TIME_OUT);
            // 允许输入
            conn.setDoInput(true);
            // 允许输出
            conn.setDoOutput(true);
            // 不允许使用缓存
            conn.setUseCaches(false);
            // 请求方式
            conn.setRequestMethod("POST");
            conn.setRequestProperty("Charset", CHARSET); // 设置编码
            conn.setRequestProperty("Connection", "Keep-Alive");
            conn.setRequestProperty("Content-Type", "multipart/form-data; charset=" + CHARSET + "; boundary=" + BOUNDARY);
            // 获取conn的输出流
            outStream = new DataOutputStream(conn.getOutputStream());
            addFormField(formField, outStream);

            addFileContent(fileList, outStream);


            outStream.writeBytes(PREFIX + BOUNDARY + PREFIX + LINE_END);
            // 将流中的内容写出到服务器
            outStream.flush();

            // 调用此方法就不必再使用conn.connect()方法
            int responseCode = conn.getResponseCode();

            SuningLog.d(" =    ~~~~~~~~~~~~~      = ", responseCode + "");

            // Any status other than 200, including other 2xx codes, is treated as failure, and its
            // body is not read.
            if (responseCode != HttpURLConnection.HTTP_OK) {
                throw new RuntimeException("request '" + url + "' error!");
            } else {
                //读取上传后服务器返回的结果
                reader = new BufferedReader(new InputStreamReader(conn.getInputStream()));
                StringBuilder builder = new StringBuilder();
                String line = null;
                while ((line = reader.readLine()) != null) {
                    builder.append(line + LINE_END);
                }
                return builder.toString();
            }

        } catch (IOException e) {
            throw new RuntimeException(e);
        } finally {
            try {
                // 关闭流
                if (outStream != null) outStream.close();
                if (reader != null) reader.close();
            } catch (IOException e) {
                throw new RuntimeException(e);
            }
            // 断开连接
            if (conn != null) conn.disconnect();
        }
    }

    public void uploadImage(final String url, final Set<String> picPaths,
                            final String deviceId, final Handler handler) {
        // Default limit of 1 * 1024 KB, so each image is compressed to at most 1,048,576 bytes
        // where quality allows.
        uploadImage(url, picPaths, 1 * 1024, deviceId, handler);
    }

    //picPaths 图片路径列表
    public void uploadImage(final String url, final Set<String> picPaths,
                            final int KB, final String deviceId, final Handler handler) {

        // Decoding, compression and the network call run on this new thread, and the handler
        // carries the result back to its own looper.
        ShadowThread.setThreadName(new Thread("\u200bcom.suning.mobile.study.common.utils.upload.CUploadUtils$1") {
            @Override
            public void run() {
                List<CUFile> files = new ArrayList<>();
                for (String path : picPaths) {
                    CUFile file = new CUFile();
                    file.setFormName("images");
                    file.setPrinterCode(deviceId);
                    Bitmap bitmap = SuningImageUtil.getBitmapFromSd(path);
                    // One undecodable path aborts the whole batch. A single failure message is
                    // sent and nothing is uploaded, not even the paths already processed.
                    if (bitmap == null) {
                        Message msg = Message.obtain();
                        msg.what = UPLOAD_IMAGE_FILED;
                        msg.obj = "上传失败";
                        handler.sendMessage(msg);
                        return;
                    }
                    // The name comes from the bitmap's hashCode, so it has no link to the source
                    // path.
                    file.setFileName(bitmap.hashCode() + ".jpg"); // 拼接文件名称
                    file.setData(compressImage(bitmap, KB));
                    files.add(file);
                }

                // deviceId is sent twice: as each file part's printerCode parameter and as the
                // printerCode form field added in upload.
                upload(url, files, deviceId, handler);
            }
        }, "\u200bcom.suning.mobile.study.common.utils.upload.CUploadUtils").start();
    }

}
