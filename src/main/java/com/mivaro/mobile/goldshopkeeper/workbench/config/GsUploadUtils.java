/*
 * Builds multipart/form-data POST bodies by hand over HttpURLConnection and sends either
 * compressed images or one plain file to a server. For images, uploadImage starts a new thread. On
 * that thread each local path is decoded to a Bitmap, JPEG-compressed under a size limit by
 * compressBitmap and wrapped as a UFile. The list then goes through uploadAndNotify to the
 * list-based uploadFile, which writes text fields, then file parts, then the closing delimiter.
 * uploadAndNotify turns the JSON reply into a Handler message whose what is UPLOAD_IMAGE_SUCCESS
 * or UPLOAD_IMAGE_FILED. The single-File uploadFile builds its own body and returns only the HTTP
 * status, and every request shares the one static boundary.
 */
package com.mivaro.mobile.goldshopkeeper.workbench.config;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Message;

import com.mivaro.mobile.ebuy.snsdk.statistics.HttpUrlConnectionUtils;
import com.mivaro.mobile.ebuy.snsdk.util.SuningImageUtil;
import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;
import com.mivaro.mobile.goldshopkeeper.workbench.unionpay.bean.GsUploadPicBean;
import com.mivaro.mobile.lsy.base.bean.BaseRespBean;
import com.mivaro.mobile.lsy.base.util.GeneralUtils;
import com.mivaro.mobile.lsy.base.util.GsonHelper;
import com.mivaro.mobile.ucwv.model.UFile;
import com.mivaro.statistics.CloudytraceLog;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import org.json.JSONObject;

public class GsUploadUtils {

    /**
     * Created once when the class loads, so every request from this process uses the same
     * boundary; it goes into the Content-Type header and must match each delimiter written into
     * the body.
     */
    private static final String boundary = UUID.randomUUID().toString();
    /**
     * Sent as Message.what to the caller's Handler; failure messages carry a text in obj, success
     * messages carry the GsUploadPicBean.
     */
    public static final int UPLOAD_IMAGE_FILED = 1101;
    public static final int UPLOAD_IMAGE_SUCCESS = 1102;

    /**
     * 将文件写入流中
     */
    private static void writeFiles(List<UFile> files, DataOutputStream outStream) {
        // Each part is a delimiter line, a Content-Disposition header with form name and file
        // name, a Content-Type header, a blank line, the raw bytes and a CRLF; the closing
        // delimiter is left to the caller. writeBytes keeps only the low eight bits of each char,
        // so header text goes out one byte per char.
        int size = files.size();
        for (int i = 0; i < size; i++) {
            UFile file = files.get(i);
            StringBuilder builder = new StringBuilder();
            builder.append("--" + boundary + "\r\n");
            builder.append("Content-Disposition: form-data; name=\"")
                    .append(file.getFormName()).append("\"; filename=\"")
                    .append(file.getFileName()).append("\"\r\n");
            builder.append("Content-Type: " + file.getContentType() + "\r\n");
            builder.append("\r\n");
            try {
                outStream.writeBytes(builder.toString());
                ByteArrayInputStream inBuffer = new ByteArrayInputStream(file.getData());
                byte[] buff = new byte[1024];
                int n;
                // Copies the in-memory data in 1024-byte chunks; an IOException from any write is
                // rethrown unchecked, which ends the whole request in uploadFile.
                while ((n = inBuffer.read(buff)) != -1) {
                    outStream.write(buff, 0, n);
                }
                inBuffer.close();
                outStream.writeBytes("\r\n");
            } catch (IOException e) {
                throw new RuntimeException(e);
            }
        }
    }

    /**
     * 拼装表单字段
     */
    private static void writeFormFields(Set<Map.Entry<Object, Object>> fields, DataOutputStream outStream) {
        // A null set writes nothing, so callers with no text fields may pass null, as
        // uploadAndNotify does.
        if (null == fields)
            return;
        for (Map.Entry<Object, Object> e : fields) {
            StringBuilder builder = new StringBuilder();
            builder.append("--" + boundary + "\r\n");
            builder.append("Content-Disposition: form-data; name=\""
                    + e.getKey() + "\"\r\n");
            builder.append("\r\n");
            try {
                outStream.writeBytes(builder.toString());
                // The value's toString() is encoded with the platform default charset, unlike the
                // header lines, which are written one byte per char.
                outStream.write(e.getValue().toString().getBytes());
                outStream.writeBytes("\r\n");
            } catch (IOException e1) {
                throw new RuntimeException(e1);
            }
        }
    }

    /**
     * 压缩图片
     */
    private byte[] compressBitmap(Bitmap bm, int kbSize) {
        // Starts at quality 100 and steps down by 10 until the JPEG fits in kbSize * 1024 bytes
        // or quality 0 has been tried; with the default 1024 that limit is 1,048,576 bytes.
        byte[] datas = null;
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        int quantity = 100;
        bm.compress(Bitmap.CompressFormat.JPEG, quantity, baos);
        // Trace with the default limit: the first encode at 100 is checked, and if it is over
        // 1,048,576 bytes the loop encodes again at 100, then at 90, 80 and so on, checking the
        // newest output each time. After the pass at quality 0 the counter reaches -10 and the
        // loop stops, returning that last output even if it is still over the limit.
        while ((baos.toByteArray().length) > (kbSize * 1024) && quantity >= 0) {
            baos.reset();
            bm.compress(Bitmap.CompressFormat.JPEG, quantity, baos);
            quantity -= 10;
        }
        datas = baos.toByteArray();
        if (SuningLog.logEnabled)
            SuningLog.e("------------", "upload image data.length = " + datas.length);
        return datas;
    }

    /**
     * 上传图片并通知结果
     */
    private void uploadAndNotify(String urlPath, List<UFile> files, Handler handler, GsUploadPicBean picBean) {
        // result stays null when the upload throws; the catch sets failure values, and the parse
        // step below then sets what and obj again.
        String result = null;
        Message msg = new Message();
        try {
            result = uploadFile(urlPath, null, files);
            if (SuningLog.logEnabled)
                SuningLog.d(" = UploadPicActivity upload = ", result);
        } catch (RuntimeException e) {
            msg.what = UPLOAD_IMAGE_FILED;
            msg.obj = "上传失败";
        }
        try {
            // Success needs an HTTP 200 reply (uploadFile throws otherwise) and a body that maps
            // to a BaseRespBean whose isSuccess() is true. In that case the server URL is taken
            // from the JSON data field and stored on picBean, and any parse error gives the
            // failure message.
            JSONObject jsonObject = new JSONObject(result);
            BaseRespBean respBean = GsonHelper.toType(jsonObject, BaseRespBean.class);
            if (GeneralUtils.isNotNull(respBean) && respBean.isSuccess()) {
                msg.what = msg.what = UPLOAD_IMAGE_SUCCESS;
                picBean.setPicServerUrl(jsonObject.optString("data"));
                msg.obj = picBean;
            } else {
                msg.what = msg.what = UPLOAD_IMAGE_FILED;
                msg.obj = "上传失败";
            }
        } catch (Exception e) {
            msg.what = UPLOAD_IMAGE_FILED;
            msg.obj = "上传失败";
        }
        // Sent from the worker thread; the Handler delivers it on the thread of the Looper it
        // belongs to.
        handler.sendMessage(msg);
    }

    /**
     * Returns the HTTP status code. It returns 0 when file is null, since nothing is sent and no
     * status is read, or when a MalformedURLException or IOException is caught before the status
     * arrives. The body of a 200 reply is read only for logging.
     */
    public static int uploadFile(String url, File file) {
        int responseCode = 0;
        HttpURLConnection urlConnection = null;
        DataOutputStream dos = null;
        InputStream is = null;
        InputStream input = null;
        try {
            URL url1 = new URL(url);
            urlConnection = HttpUrlConnectionUtils.openConnection(url1);
            urlConnection.setReadTimeout(20000);
            urlConnection.setConnectTimeout(20000);
            urlConnection.setDoInput(true);
            urlConnection.setDoOutput(true);
            urlConnection.setUseCaches(false);
            urlConnection.setRequestMethod("POST");
            urlConnection.setRequestProperty("Charset", "utf-8");
            urlConnection.setRequestProperty("connection", "keep-alive");
            urlConnection.setRequestProperty("Content-Type", "multipart/form-data;"
                    + "boundary=" + boundary);

            if (file != null) {
                /**
                 * 当文件不为空，把文件包装并且上传
                 */
                dos = new DataOutputStream(
                        urlConnection.getOutputStream());
                // The single part uses the fixed form name file and an octet-stream type, and the
                // closing delimiter follows the file bytes at once, so this request carries no
                // text fields.
                StringBuffer sb = new StringBuffer();
                sb.append("--");
                sb.append(boundary);
                sb.append("\r\n");
                sb.append("Content-Disposition: form-data; "
                        + "name=\"file\"; filename=\"" + file.getName()
                        + "\"\r\n");
                sb.append("Content-Type: application/octet-stream; charset=utf-8\r\n");
                sb.append("\r\n");
                dos.write(sb.toString().getBytes());
                is = new FileInputStream(file);
                byte[] bytes = new byte[1024];
                int len = 0;
                while ((len = is.read(bytes)) != -1) {
                    dos.write(bytes, 0, len);
                }
                is.close();
                dos.write("\r\n".getBytes());
                byte[] end_data = ("--" + boundary + "--\r\n").getBytes();
                dos.write(end_data);
                dos.flush();
                /**
                 * 获取响应码 200=成功 当响应成功，获取响应的流
                 */
                responseCode = urlConnection.getResponseCode();
                if (SuningLog.logEnabled)
                    SuningLog.e("GsUploadUtils", "response code:" + responseCode);
                if (responseCode == 200) {
                    if (SuningLog.logEnabled)
                        SuningLog.e("GsUploadUtils", "request success");
                    input = urlConnection.getInputStream();
                    StringBuffer sb1 = new StringBuffer();
                    int ss;
                    // Reads one byte at a time and casts it to char, so each byte becomes one char
                    // instead of being decoded as UTF-8.
                    while ((ss = input.read()) != -1) {
                        sb1.append((char) ss);
                    }
                    String result = sb1.toString();
                    if (SuningLog.logEnabled)
                        SuningLog.e("GsUploadUtils", "result : " + result);
                } else {
                    if (SuningLog.logEnabled)
                        SuningLog.e("GsUploadUtils", "request error");
                }
            }
        } catch (MalformedURLException e) {
            if (SuningLog.logEnabled)
                SuningLog.e("com.mivaro.mobile.ucwv.utils.GsUploadUtils", e);
        } catch (IOException e) {
            if (SuningLog.logEnabled)
                SuningLog.e("com.mivaro.mobile.ucwv.utils.GsUploadUtils", e);
        } finally {
            // Each stream is closed on its own call, so a failure closing one does not skip the
            // others or the disconnect.
            closeQuietly(is);
            closeQuietly(dos);
            closeQuietly(input);
            if (urlConnection != null) {
                urlConnection.disconnect();
            }
        }
        return responseCode;
    }

    /**
     * Errors from close are dropped, so cleanup in a finally block cannot replace the outcome of
     * the try block.
     */
    private static void closeQuietly(Closeable c) {
        if (c != null) {
            try {
                c.close();
            } catch (IOException e) {
                // ignored
            }
        }
    }

    /**
     * Uses a 1024 KB limit, which compressBitmap turns into 1,048,576 bytes per image.
     */
    public void uploadImage(final String urlPath, final Set<String> paths, final Handler handler) {
        uploadImage(urlPath, paths, 1024, handler);
    }

    /**
     * 上传图片
     *
     * @param urlPath 服务端地址
     * @param paths   本地路径集合
     * @param size    压缩后大小(单位kb)
     */
    public void uploadImage(final String urlPath, final Set<String> paths,
                            final int size, Handler handler) {
        // Decoding, compressing and networking all run on a new thread per call; this try only
        // sees errors from creating or starting the thread, not exceptions thrown inside run.
        try {
            new Thread() {
                @Override
                public void run() {
                    GsUploadPicBean picBean = new GsUploadPicBean();
                    List<UFile> files = new ArrayList<>();
                    for (String path : paths) {
                        UFile file = new UFile();
                        file.setFormName("file");
                        Bitmap bm = SuningImageUtil.getBitmapFromSd(path);
                        // One path that fails to decode stops the whole batch: a failure message
                        // goes to the Handler and nothing is uploaded, even images already
                        // compressed.
                        if (null == bm) {
                            Message msg = Message.obtain();
                            msg.what = UPLOAD_IMAGE_FILED;
                            msg.obj = "上传失败，请重试";
                            handler.sendMessage(msg);
                            return;
                        }
                        // The upload name comes from the Bitmap's hash code, not from the local
                        // file name.
                        file.setFileName(bm.hashCode() + ".jpg");
                        file.setData(compressBitmap(bm, size));
                        files.add(file);
                        // The count is the number of requested paths; the local path is kept only
                        // when exactly one path was given.
                        picBean.setUploadCount(paths.size());
                        if (paths.size() == 1)
                            picBean.setPicLocalPath(path);
                    }
                    uploadAndNotify(urlPath, files, handler, picBean);
                }
            }.start();
        } catch (Exception e) {
            CloudytraceLog.e("GsUploadUtils", "ucwv upload ConcurrentModificationException");
        }
    }

    /**
     * @param urlStr     url
     * @param params     text params
     * @param formFields multi byte datas
     * @return response string content
     * @throws RuntimeException if connect error
     */
    public static String uploadFile(String urlStr,
                                    Set<Map.Entry<Object, Object>> params, List<UFile> formFields) {
        DataOutputStream outStream = null;
        HttpURLConnection httpConn = null;
        BufferedReader reader = null;
        try {
            URL url = new URL(urlStr);
            httpConn = HttpUrlConnectionUtils.openConnection(url);
            // 允许输入输出流
            httpConn.setReadTimeout(20000);
            httpConn.setConnectTimeout(20000);
            httpConn.setDoInput(true);
            httpConn.setDoOutput(true);
            httpConn.setUseCaches(false);
            // 使用POST方法
            httpConn.setRequestMethod("POST");
            httpConn.setRequestProperty("Charset", "utf-8");
            httpConn.setRequestProperty("Connection", "Keep-Alive");
            httpConn.setRequestProperty("Content-Type",
                    "multipart/form-data; charset=utf-8; boundary=" + boundary);
            // The body order is fixed: text fields, then file parts, then the closing delimiter
            // with trailing dashes. Each writer emits only opening delimiters.
            outStream = new DataOutputStream(httpConn.getOutputStream());
            writeFormFields(params, outStream);
            writeFiles(formFields, outStream);
            // 写上结尾标识
            outStream.writeBytes("--" + boundary + "--" + "\r\n");
            outStream.flush();
            // 得到响应码
            int responseCode = httpConn.getResponseCode();
            if (SuningLog.logEnabled)
                SuningLog.d(" =    ~~~~~~~~~~~~~      = ", "" + responseCode);
            // Any status other than 200 becomes a RuntimeException naming the URL, as does any
            // IOException, so callers see every failure as an unchecked exception.
            if (responseCode == HttpURLConnection.HTTP_OK) {
                reader = new BufferedReader(new InputStreamReader(
                        httpConn.getInputStream()));
                StringBuilder resultBuilder = new StringBuilder();
                String line = null;
                while ((line = reader.readLine()) != null) {
                    // readLine strips line ends and each line gets CRLF appended, so even a
                    // one-line body ends with CRLF.
                    resultBuilder.append(line).append("\r\n");
                }
                String result = resultBuilder.toString();
                return result;
            } else {
                throw new RuntimeException("request '" + urlStr + "' error!");
            }
        } catch (IOException e) {
            throw new RuntimeException(e);
        } finally {
            // If a close throws, the new exception leaves the finally block before disconnect runs
            // and replaces the result of the try block.
            try {
                if (outStream != null) {
                    outStream.close();
                }
                if (reader != null)
                    reader.close();
            } catch (IOException e) {
                throw new RuntimeException(e);
            }
            if (httpConn != null) {
                httpConn.disconnect();
            }
        }
    }

}
