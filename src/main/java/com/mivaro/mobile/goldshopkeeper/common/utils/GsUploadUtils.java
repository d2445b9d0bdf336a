/*
 * Builds multipart/form-data POST requests by hand over HttpURLConnection and uploads either one
 * file or a batch of JPEG-compressed images. For images, uploadImage starts a worker thread that
 * decodes each path into a Bitmap, shrinks it with compressImage and wraps the bytes in a UFile.
 * upload then sends the list through the list-based uploadFile, which writes the form fields, the
 * file parts and the closing delimiter. Finally, upload posts a single result Message to the
 * caller's Handler. Every request uses the class-wide BOUNDARY, which must be the same in the
 * Content-Type header and in each part delimiter.
 */
package com.mivaro.mobile.goldshopkeeper.common.utils;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Message;

import com.didiglobal.booster.instrument.ShadowThread;
import com.mivaro.mobile.ebuy.snsdk.statistics.HttpUrlConnectionUtils;
import com.mivaro.mobile.ebuy.snsdk.util.SuningImageUtil;
import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;
import com.mivaro.mobile.goldshopkeeper.common.bean.GsUploadPicBean;
import com.mivaro.mobile.lsy.base.bean.BaseRespBean;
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
import java.util.Iterator;
import java.util.List;
import java.util.Map.Entry;
import java.util.Set;
import java.util.UUID;

import org.json.JSONObject;

public class GsUploadUtils {

    private static final String TAG = "GsUploadUtils";
    // 图片上传失败
    public static final int UPLOAD_IMAGE_FILED = 1101;
    // 图片上传成功
    public static final int UPLOAD_IMAGE_SUCCESS = 1102;
    private static final int TIME_OUT = 20 * 1000;
    private static final String CHARSET = "utf-8";
    private static final String PREFIX = "--";
    private static final String LINE_END = "\r\n";
    /**
     * Generated once per process from a random UUID and shared by both uploadFile methods, so
     * every request in a run uses the same delimiter.
     */
    private static final String BOUNDARY = UUID.randomUUID().toString();

    /**
     * 添加文件内容
     */
    private static void addFileContent(List<UFile> fileEntities,
                                       DataOutputStream outStream) {
        // Each entity becomes one part: a "--BOUNDARY" line, the name/filename and Content-Type
        // headers, a blank line, the raw bytes and a trailing CRLF. The caller writes the closing
        // delimiter afterwards.
        for (UFile fileEntity : fileEntities) {
            StringBuilder fileBuilder = new StringBuilder();
            fileBuilder.append(PREFIX).append(BOUNDARY).append(LINE_END);
            fileBuilder
                    .append("Content-Disposition: form-data; name=\"")
                    .append(fileEntity.getFormName())
                    .append("\"; filename=\"")
                    .append(fileEntity.getFileName())
                    .append("\"")
                    .append(LINE_END)
                    .append("Content-Type: " + fileEntity.getContentType()
                            + LINE_END).append(LINE_END);
            try {
                outStream.writeBytes(fileBuilder.toString());
                ByteArrayInputStream in = new ByteArrayInputStream(fileEntity.getData());
                byte[] buffer = new byte[1024];
                int len;
                // Copies the in-memory data in 1 KB chunks; an entity with a zero-length array
                // still produces a part with an empty body.
                while ((len = in.read(buffer)) != -1) {
                    outStream.write(buffer, 0, len);
                }
                in.close();
                outStream.writeBytes(LINE_END);
            } catch (IOException e) {
                // Wrapped as unchecked, so this skips the IOException catch in uploadFile and
                // reaches upload's RuntimeException handler.
                throw new RuntimeException(e);
            }

        }

    }

    /**
     * 添加表单内容
     */
    private static void addFormField(Set<Entry<Object, Object>> paramSet,
                                     DataOutputStream outputStream) {
        // A null set writes no field parts, which is how upload calls it.
        if (null != paramSet) {
            Iterator<Entry<Object, Object>> iterator = paramSet.iterator();
            while (iterator.hasNext()) {
                Entry<Object, Object> paramEntry = iterator
                        .next();
                StringBuilder paramBuilder = new StringBuilder();
                paramBuilder.append(PREFIX).append(BOUNDARY).append(LINE_END);
                paramBuilder.append(
                        "Content-Disposition: form-data; name=\""
                                + paramEntry.getKey() + "\"" + LINE_END)
                        .append(LINE_END);
                try {
                    outputStream.writeBytes(paramBuilder.toString());
                    // The value's toString() is encoded with the platform default charset, so a
                    // null value would throw here. The header line above is written with
                    // writeBytes instead.
                    outputStream.write(paramEntry.getValue().toString()
                            .getBytes());
                    outputStream.writeBytes(LINE_END);
                } catch (IOException e) {
                    throw new RuntimeException(e);
                }

            }
        }
    }

    /**
     * 压缩图片
     *
     * @param image 原始图片
     * @param kb    压缩到几kb以下
     */
    private byte[] compressImage(Bitmap image, int kb) {

        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        // Each loop pass encodes at the current quality and then lowers it by 10. Passes therefore
        // run at 100, 100, 90, 80 and so on until the JPEG fits or quality 0 has been tried.
        int options = 100;
        image.compress(Bitmap.CompressFormat.JPEG, options, baos);// 这里压缩options%，把压缩后的数据存放到baos中
        // The threshold is kb * 1024 bytes, so the default 1024 gives 1,048,576. If the quality-0
        // encoding is still larger, the loop ends with options at -10 and that last encoding is
        // returned anyway.
        while (baos.toByteArray().length > kb * 1024 && options >= 0) {// 循环判断如果压缩后图片是否大于kb kb,大于继续压缩
            baos.reset();// 重置baos即清空baos
            image.compress(Bitmap.CompressFormat.JPEG, options, baos);// 这里压缩options%，把压缩后的数据存放到baos中
            options -= 10;

        }

        byte[] out = baos.toByteArray();

        if (SuningLog.logEnabled) {
            SuningLog.e("------------", "upload image data.length = " + out.length);
        }

        return out;
    }

    /**
     * Runs on the worker thread, posts a 1101 or 1102 message, and turns every failure path into
     * the same 1101 "上传失败" result.
     */
    private void upload(String uploadPicEncryptUrl, List<UFile> data, Handler handler,
                        GsUploadPicBean uploadPicBean) {
        String jsonStr = null;
        Message msg = new Message();
        try {
            String str = uploadFile(uploadPicEncryptUrl, null, data);
            if (SuningLog.logEnabled) {
                SuningLog.d(" = UploadPicActivity upload = ", str);
            }
            jsonStr = str;
        } catch (RuntimeException e) {
            msg.what = UPLOAD_IMAGE_FILED;
            msg.obj = "上传失败";
        }

        try {

            JSONObject jsonObject = new JSONObject(jsonStr);
            BaseRespBean baseRespBean = GsonHelper.toType(jsonObject, BaseRespBean.class);
            // Success needs a non-null parsed bean that reports success. The "data" field of the
            // response is then stored as the server URL, and the bean rides in msg.obj.
            if (GeneralUtils.isNotNull(baseRespBean) && baseRespBean.isSuccess()) {
                msg.what = UPLOAD_IMAGE_SUCCESS;
                uploadPicBean.setPicServerUrl(jsonObject.optString("data"));
                msg.obj = uploadPicBean;
            } else {
                msg.what = UPLOAD_IMAGE_FILED;
                msg.obj = "上传失败";
            }

        } catch (Exception e) {
            msg.what = UPLOAD_IMAGE_FILED;
            msg.obj = "上传失败";
        }
        // Reached on every path, so exactly one message is sent per call.
        handler.sendMessage(msg);
    }

    /**
     * @return int 0 表示失败, 200表示上传成功
     * @Description: 上传文件到服务器
     */
    public static int uploadFile(String urlPath, File file) {
        // Stays 0 unless a response code is read, so a null file, a malformed URL or an I/O error
        // before the response all return 0.
        int res = 0;
        HttpURLConnection conn = null;
        DataOutputStream dos = null;
        InputStream is = null;
        InputStream input = null;
        try {
            URL url = new URL(urlPath);
            conn = HttpUrlConnectionUtils.openConnection(url);
            // 在开始和结束时，涉及到与服务器的交互，设置超时时间为 20秒
            conn.setReadTimeout(TIME_OUT);
            conn.setConnectTimeout(TIME_OUT);
            conn.setDoInput(true); // 允许输入流
            conn.setDoOutput(true); // 允许输出流
            conn.setUseCaches(false); // 不允许使用缓存
            conn.setRequestMethod("POST"); // 请求方式
            conn.setRequestProperty("Charset", CHARSET); // 设置编码
            conn.setRequestProperty("connection", "keep-alive");
            conn.setRequestProperty("Content-Type",
                    "multipart/form-data;" + "boundary=" + BOUNDARY);
            // With a null file nothing is written or read. The connection is only disconnected in
            // finally, and 0 is returned.
            if (file != null) {
                /**
                 * 当文件不为空时执行上传
                 */
                dos = new DataOutputStream(conn.getOutputStream());
                StringBuffer sb = new StringBuffer();
                sb.append(PREFIX).append(BOUNDARY).append(LINE_END);
                /**
                 * 这里重点注意： name里面的值为服务端需要的key 只有这个key 才可以得到对应的文件
                 * filename是文件的名字，包含后缀名的 比如:abc.png
                 */
                sb.append("Content-Disposition: form-data; name=\"file\"; filename=\"" + file.getName() + "\"" + LINE_END);
                sb.append("Content-Type: application/octet-stream; charset="
                        + CHARSET + LINE_END);
                sb.append(LINE_END);
                dos.write(sb.toString().getBytes());
                is = new FileInputStream(file);
                byte[] bytes = new byte[1024];
                int len = 0;
                while ((len = is.read(bytes)) != -1) {
                    dos.write(bytes, 0, len);
                }
                is.close();
                dos.write(LINE_END.getBytes());
                // The closing delimiter "--BOUNDARY--" ends the multipart body; without it the
                // server cannot tell that the single part is complete.
                byte[] end_data = (PREFIX + BOUNDARY + PREFIX + LINE_END)
                        .getBytes();
                dos.write(end_data);
                dos.flush();
                /**
                 * 获取响应码 200=成功
                 * 当响应成功，获取响应的流
                 */
                res = conn.getResponseCode();
                if (SuningLog.logEnabled) {
                    SuningLog.e(TAG, "response code:" + res);
                }
                if (res == 200) {
                    if (SuningLog.logEnabled) {
                        SuningLog.e(TAG, "request success");
                    }
                    input = conn.getInputStream();
                    StringBuilder sb1 = new StringBuilder();
                    int ss;
                    // Reads one byte at a time and casts it to char, so multi-byte UTF-8 text in
                    // the body comes out garbled. The result is only logged.
                    while ((ss = input.read()) != -1) {
                        sb1.append((char) ss);
                    }
                    String result = sb1.toString();
                    if (SuningLog.logEnabled) {
                        SuningLog.e(TAG, "result : " + result);
                    }
                } else {
                    if (SuningLog.logEnabled) {
                        SuningLog.e(TAG, "request error");
                    }
                }
            }
        } catch (MalformedURLException e) {
            if (SuningLog.logEnabled) {
                SuningLog.e("com.mivaro.mobile.ucwv.utils.GsUploadUtils", e);
            }
        } catch (IOException e) {
            if (SuningLog.logEnabled) {
                SuningLog.e("com.mivaro.mobile.ucwv.utils.GsUploadUtils", e);
            }
        } finally {
            // Closing in finally covers the early exits. closeQuietly ignores nulls and swallows
            // close errors, so one failed close does not skip the others.
            closeQuietly(is);
            closeQuietly(dos);
            closeQuietly(input);
            if (null != conn) {
                conn.disconnect();
            }
        }
        return res;
    }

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
     * 默认上传展示的图片
     *
     * @param uploadPicEncryptUrl 上传图片的地址
     * @param images              要上传的图片集合
     */
    public void uploadImage(final String uploadPicEncryptUrl, final Set<String> images,
                            Handler handler) {

        // 1024 KB, so images are compressed until they are at or below 1 MB.
        int displayKB = 1024;
        uploadImage(uploadPicEncryptUrl, images, displayKB, handler);
    }

    /**
     * @param uploadPicEncryptUrl 上传图片的地址
     * @param displayKB           要展示的图片大小
     * @param images              要上传的图片集合
     */
    public void uploadImage(final String uploadPicEncryptUrl, final Set<String> images,
                            final int displayKB, final Handler handler) {
        // Only exceptions from creating or starting the thread can reach the catch below; anything
        // thrown inside run happens on the worker thread.
        try {
            ShadowThread.setThreadName(new Thread("\u200bcom.suning.mobile.goldshopkeeper.common.utils.GsUploadUtils$1") {
                @Override
                public void run() {
                    GsUploadPicBean uploadPicBean = new GsUploadPicBean();
                    List<UFile> fileEntities = new ArrayList<>();
                    // Images are processed in the iteration order of the Set, and all of them are
                    // compressed before any network request starts.
                    for (String path : images) {
                        UFile fileEntity = new UFile();
                        fileEntity.setFormName("file");
                        Bitmap image = SuningImageUtil.getBitmapFromSd(path);
                        // One undecodable path aborts the whole batch: a failure message is sent
                        // and nothing is uploaded, including images already compressed.
                        if (image == null) {
                            Message msg = Message.obtain();
                            msg.what = UPLOAD_IMAGE_FILED;
                            msg.obj = "上传失败";
                            handler.sendMessage(msg);
                            return;
                        }
                        // The upload file name comes from the Bitmap's hashCode, not from the
                        // local file name.
                        fileEntity.setFileName(image.hashCode() + ".jpg");
                        byte[] fileData = compressImage(image, displayKB);
                        fileEntity.setData(fileData);

                        fileEntities.add(fileEntity);
                        // The count is always the total number of paths. The local path is kept
                        // only for a single-image upload, so for batches the bean carries no path.
                        uploadPicBean.setUploadCount(images.size());
                        if (images.size() == 1) {
                            uploadPicBean.setPicLocalPath(path);
                        }
                    }
                    // Runs on the worker thread, so the network call and the Handler message both
                    // leave the caller's thread.
                    upload(uploadPicEncryptUrl, fileEntities, handler, uploadPicBean);
                }
            }, "\u200bcom.suning.mobile.goldshopkeeper.common.utils.GsUploadUtils").start();
        } catch (Exception e) {
            CloudytraceLog.e(TAG, "ucwv upload ConcurrentModificationException");
        }

    }

    /**
     * 上传文件
     */
    public static String uploadFile(String serverPath, Set<Entry<Object, Object>> paramSet,
                                    List<UFile> fileEntities) {
        // Returns the response body when the status is 200. Every line is followed by CRLF,
        // including the last one.
        int res = 0;
        HttpURLConnection conn = null;
        DataOutputStream dos = null;
        BufferedReader reader = null;
        try {
            URL url = new URL(serverPath);
            conn = HttpUrlConnectionUtils.openConnection(url);
            // 在开始和结束时，涉及到与服务器的交互，设置超时时间为 20秒
            conn.setReadTimeout(TIME_OUT);
            conn.setConnectTimeout(TIME_OUT);
            conn.setDoInput(true); // 允许输入流
            conn.setDoOutput(true); // 允许输出流
            conn.setUseCaches(false); // 不允许使用缓存
            conn.setRequestMethod("POST"); // 请求方式
            conn.setRequestProperty("Charset", CHARSET); // 设置编码
            conn.setRequestProperty("Connection", "Keep-Alive");
            conn.setRequestProperty("Content-Type",
                    "multipart/form-data; charset=utf-8; boundary=" + BOUNDARY);
            dos = new DataOutputStream(conn.getOutputStream());
            // Form fields go before file parts, and the closing "--BOUNDARY--" comes last. The
            // server sees the parts in this order.
            addFormField(paramSet, dos);
            addFileContent(fileEntities, dos);
            dos.writeBytes(PREFIX + BOUNDARY + PREFIX + LINE_END);
            dos.flush();
            res = conn.getResponseCode();
            if (SuningLog.logEnabled) {
                SuningLog.d(" =    ~~~~~~~~~~~~~      = ", res + "");
            }
            if (res == 200) {
                reader = new BufferedReader(new InputStreamReader(conn.getInputStream()));
                String readLine = null;
                StringBuilder builder = new StringBuilder();
                while ((readLine = reader.readLine()) != null) {
                    builder.append(readLine + LINE_END);
                }
                return builder.toString();
            } else {
                // Any status other than 200 becomes an unchecked exception, which upload treats as
                // a failed upload.
                throw new RuntimeException("request '" + serverPath + "' error!");
            }
        } catch (IOException e) {
            // IOExceptions from connecting, writing or reading are rethrown unchecked, so callers
            // only need to catch RuntimeException.
            throw new RuntimeException(e);
        } finally {
            // A failing close here also throws RuntimeException, which would replace an exception
            // already in flight or the body being returned.
            if (null != dos) {
                try {
                    dos.close();
                } catch (IOException e) {
                    throw new RuntimeException(e);
                }
            }
            if (null != reader) {
                try {
                    reader.close();
                } catch (IOException e) {
                    throw new RuntimeException(e);
                }
            }
            if (null != conn) {
                conn.disconnect();
            }
        }
    }


}
