/*
 * Uploads images from storage to a URL as one multipart/form-data POST and reports the outcome
 * through an Android Handler. uploadImage works on a new thread: it decodes each path to a Bitmap,
 * JPEG-compresses it toward a size cap, and wraps the bytes in a CUFile. upload then sends them
 * with a printerCode form field via uploadFile and turns the JSON reply into a Message whose what
 * is UPLOAD_IMAGE_SUCCESS or UPLOAD_IMAGE_FILED. uploadFile writes the body by hand: addFormField
 * and addFileContent emit one boundary-delimited part per field and per file, and a closing
 * boundary ends it. Failures inside uploadFile surface as RuntimeException, which upload turns
 * into a failure message.
 */
package com.mivaro.mobile.lsy.sales.common.utils.upload;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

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
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import org.json.JSONObject;

public class CUploadUtils {
    /**
     * On failure, obj is an error text or null; on success, it is the url from the server's reply.
     */
    public static final int UPLOAD_IMAGE_FILED = 1101;
    public static final int UPLOAD_IMAGE_SUCCESS = 1102;
    private static final String TAG = "UploadUtils";
    private static final int TIME_OUT = 20 * 1000; // 超时时间

    private static final String CHARSET = "utf-8"; // 设置编码
    /**
     * Generated once when the class loads, so every request from this process uses the same
     * boundary string.
     */
    private static final String BOUNDARY = UUID.randomUUID().toString();
    private static final String PREFIX = "--", LINE_END = "\r\n";

    /**
     * 上传图片
     *
     * @param picPathSet Set路径集合
     * @param printerNo
     * @param handler
     */
    public void uploadImage(final String actionUrl, final Set<String> picPathSet, final String printerNo,
                            final Handler handler) {
        // Defaults the size cap to 1024 KB, which is 1,048,576 bytes per image.
        uploadImage(actionUrl, picPathSet, 1024, printerNo, handler);
    }

    /**
     * 上传图片
     *
     * @param picPathSet Set路径集合
     * @param KB         上限值，单位KB
     * @param printerNo
     * @param handler
     */
    public void uploadImage(final String actionUrl, final Set<String> picPathSet,
                            final int KB, final String printerNo, final Handler handler) {
        // Decoding, compression and the network call all run on this thread. Results reach the
        // caller only through handler, which must be non-null, and the Message is handled on that
        // Handler's thread.
        new Thread() {
            @Override
            public void run() {
                List<CUFile> fileList = new ArrayList<>();
                // Files are added in the Set's iteration order. An empty set still posts a request
                // carrying only the printerCode field.
                for (String picPath : picPathSet) {
                    CUFile file = new CUFile();
                    file.setFormName("images");
                    file.setPrinterCode(printerNo);

                    Bitmap bitmap = SuningImageUtil.getBitmapFromSd(picPath);
                    // One unreadable path aborts the whole batch: a failure message is sent and
                    // nothing is uploaded, even for paths already decoded.
                    if (bitmap == null) {
                        Message msg = Message.obtain();
                        msg.what = UPLOAD_IMAGE_FILED;
                        msg.obj = "上传失败";
                        handler.sendMessage(msg);
                        return;
                    }
                    // The name comes from the Bitmap's hash code, not from the source path.
                    file.setFileName(bitmap.hashCode() + ".jpg");

                    byte[] bytes = compressImage(bitmap, KB);

                    file.setData(bytes);
                    fileList.add(file);
                }
                // upload blocks this thread on the HTTP call and then sends one Message.
                upload(actionUrl, fileList, printerNo, handler);
            }
        }.start();
    }

    /**
     * Bitmap图压缩
     *
     * @param bitmap
     * @return
     */
    private byte[] compressImage(Bitmap bitmap, int kb) {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        int options = 100;// 压缩质量,100最大
        bitmap.compress(Bitmap.CompressFormat.JPEG, options, baos);// 质量压缩到原来的options%
        // Each pass recompresses the original bitmap, not the previous output. With kb = 1024, if
        // quality 100 gives 1.6 MB, the loop compresses at 100 again, then at 90, 80 and so on. It
        // stops at the first result of at most 1,048,576 bytes. After quality 0, options becomes
        // -10 and the loop ends even if the data is still too large.
        while (baos.toByteArray().length > kb * 1024 && options >= 0) { // 图片压缩到指定范围
            baos.reset(); // 重置baos即清空baos
            bitmap.compress(Bitmap.CompressFormat.JPEG, options, baos);// 这里压缩options%，把压缩后的数据存放到baos中
            options -= 10;
        }
        byte[] data = baos.toByteArray();
        SuningLog.e("------------", "upload image data.length = " + data.length);
        return data;
    }

    /**
     * @param actionUrl    上传路径
     * @param fileList     上传文件
     * @param printerNo    打印机编号
     * @param uploadHander 异步Handle,主线程创建
     */
    private void upload(String actionUrl, List<CUFile> fileList, String printerNo,
                        Handler uploadHander) {
        String result = null;
        // Starts as success; each failure path below overwrites what, so the single sendMessage at
        // the end reports whichever case applied.
        Message msg = new Message();
        msg.what = UPLOAD_IMAGE_SUCCESS;
        try {
            Map<Object, Object> map = new HashMap<>();
            map.put("printerCode", printerNo);
            // Any RuntimeException from uploadFile leaves result null, so the else branch below
            // sets the failure text. Causes include a non-200 status, an I/O failure, or a null
            // printerNo whose toString call throws.
            result = uploadFile(actionUrl, map.entrySet(), fileList);
            SuningLog.d(" = UploadPicActivity upload = ", result);

        } catch (RuntimeException e) {
            msg.what = UPLOAD_IMAGE_FILED;
        }

        if (result != null) {
            try {
                JSONObject resultObj = new JSONObject(result);
                // "1" in any letter case means a server-side failure. A missing errorCode,
                // errorMessage or url, or text that is not JSON, raises JSONException. That is
                // caught below as a failure with obj left null.
                if ("1".equalsIgnoreCase(resultObj.getString("errorCode"))) {
                    msg.what = UPLOAD_IMAGE_FILED;
                    String errorMessage = resultObj.getString("errorMessage");
                    msg.obj = TextUtils.isEmpty(errorMessage) ? "上传失败" : errorMessage;
                } else {
                    msg.obj = resultObj.getString("url");// 返回的JSON中获取图片路径
                }
            } catch (Exception e) {
                msg.what = UPLOAD_IMAGE_FILED;
            }
        } else {
            msg.what = UPLOAD_IMAGE_FILED;
            msg.obj = "上传失败";
        }
        // This is the only message sent for a batch that got past decoding.
        uploadHander.sendMessage(msg);
    }

    /**
     * Android上传文件到服务端
     *
     * @param actionUrl 上传的服务端URL
     * @param params    请求参数 获取输出流
     * @param fileList  上传的文件
     */
    public static String uploadFile(String actionUrl, Set<Map.Entry<Object, Object>> params, List<CUFile> fileList) {
        // Returns the response body on HTTP 200. Every other outcome throws RuntimeException,
        // wrapping any IOException.
        HttpURLConnection conn = null;
        DataOutputStream outStream = null;
        BufferedReader reader = null;

        try {
            URL url = new URL(actionUrl);

            conn = HttpUrlConnectionUtils.openConnection(url);

            // The 20-second limit applies separately to connecting and to waiting on reads.
            conn.setReadTimeout(TIME_OUT);
            conn.setConnectTimeout(TIME_OUT);
            conn.setDoInput(true); // 允许输入流
            conn.setDoOutput(true); // 允许输出流
            conn.setUseCaches(false); // 不允许使用缓存
            conn.setRequestMethod("POST"); // 请求方式

            conn.setRequestProperty("Charset", CHARSET); // 设置编码
            conn.setRequestProperty("Connection", "Keep-Alive");

            // The boundary declared here must match the one written between parts, which it does
            // because both use the same static BOUNDARY.
            conn.setRequestProperty("Content-Type",
                    "multipart/form-data; charset=" + CHARSET + "; boundary=" + BOUNDARY);

            // The body goes out as form fields, then file parts, then the closing boundary. The
            // helpers' IOExceptions arrive already wrapped as RuntimeException; these skip the
            // IOException catch below but still run finally.
            outStream = new DataOutputStream(conn.getOutputStream());
            //set params
            addFormField(params, outStream);

            //set file param
            addFileContent(fileList, outStream);

            // 请求结束标志
            String endData = PREFIX + BOUNDARY + PREFIX + LINE_END;
            // For boundary b this writes "--b--" and CRLF, marking the end of the last part.
            outStream.writeBytes(endData);
            outStream.flush();

            // 得到响应码
            int res = conn.getResponseCode();
            SuningLog.d(" =    ~~~~~~~~~~~~~      = ", res + "");
            // Only exactly 200 counts as success; any other code, including other 2xx values,
            // throws below with the URL in the message.
            if (res == 200) {
                // 获取响应的输入流对象
                reader = new BufferedReader(new InputStreamReader(conn.getInputStream()));
                // Lines are read with the platform default charset and rejoined with CRLF, so the
                // returned text ends with a line break, which JSON parsing ignores.
                StringBuilder sb2 = new StringBuilder();
                String line;
                while ((line = reader.readLine()) != null) {
                    sb2.append(line).append(LINE_END);
                }
                return sb2.toString();
            } else {
                throw new RuntimeException("request '" + actionUrl + "' error!");
            }
        } catch (IOException e) {
            throw new RuntimeException(e);
        } finally {
            try {
                // The output stream is closed before the reader, and disconnect runs after both
                // closes.
                if (outStream != null) {
                    outStream.close();
                }
                if (reader != null) {
                    reader.close();
                }
            } catch (IOException e) {
                throw new RuntimeException(e);
            }
            if (conn != null) {
                conn.disconnect();
            }
        }
    }

    /**
     * add form fields to the request
     *
     * @param params 参数集合
     * @param out    stream
     */
    private static void addFormField(Set<Map.Entry<Object, Object>> params, DataOutputStream out) {
        // A null set writes no fields, so the body starts directly with the file parts.
        if (params == null) {
            return;
        }
        for (Map.Entry<Object, Object> entry : params) {
            // For key printerCode and value P, the part is: "--" plus BOUNDARY, CRLF,
            // Content-Disposition: form-data; name="printerCode", CRLF, a blank line, then P and
            // CRLF.
            StringBuilder sb = new StringBuilder();
            sb.append(PREFIX);
            sb.append(BOUNDARY);
            sb.append(LINE_END);
            /**
             * 这里重点注意： name里面的值为服务器端需要key 只有这个key 才可以得到对应的值
             */
            sb.append("Content-Disposition: form-data; name=\"" + entry.getKey()
                    + "\"" + LINE_END);
            sb.append(LINE_END);
            try {
                // writeBytes keeps only the low byte of each char, so the header text must be
                // ASCII. The value goes through getBytes with the platform default charset, so it
                // may hold other characters.
                out.writeBytes(sb.toString());
                out.write(entry.getValue().toString().getBytes());
                out.writeBytes(LINE_END);
            } catch (IOException e) {
                throw new RuntimeException(e);
            }

        }
    }

    /**
     * add files content to the request
     *
     * @param fileList UploadFileEntity集合
     * @param out      stream
     */
    private static void addFileContent(List<CUFile> fileList, DataOutputStream out) {
        // fileList must be non-null; an empty list writes no file parts.
        int size = fileList.size();
        for (int i = 0; i < size; i++) {
            CUFile cufile = fileList.get(i);
            // A header reads, for example, name="images"; printerCode="P"; filename="123.jpg",
            // followed by the Content-Type line and a blank line. These values pass through
            // writeBytes, so they must be ASCII, and a null printer code is written as the text
            // null.
            StringBuilder sb = new StringBuilder();
            sb.append(PREFIX);
            sb.append(BOUNDARY);
            sb.append(LINE_END);
            /**
             * 上传文件 form-data name:就是服务器端需要键key 只有这个key 才可以得到对应的文件
             * filename:文件的名字 包含后缀名 比如:abc.png
             */
            sb.append("Content-Disposition: form-data; name=\""
                    + cufile.getFormName() + "\"; printerCode=\"" + cufile.getPrinterCode() + "\"; filename=\"" + cufile.getFileName() + "\"" + LINE_END);
            sb.append("Content-Type: " + cufile.getContentType() + LINE_END);
            sb.append(LINE_END);

            try {
                out.writeBytes(sb.toString());
                int lenth;
                // The data is copied in 1024-byte chunks, and a short final read writes only lenth
                // bytes. A 2,500-byte image therefore goes out as 1024 + 1024 + 452.
                byte[] buffer = new byte[1024];

                InputStream in = new ByteArrayInputStream(cufile.getData());

                // 到写到输出流中
                while ((lenth = in.read(buffer)) != -1) {
                    out.write(buffer, 0, lenth);
                }
                in.close();
                // This CRLF ends the part before the next boundary line or the closing boundary.
                out.writeBytes(LINE_END);
            } catch (IOException e) {
                throw new RuntimeException(e);
            }
        }
    }

}
