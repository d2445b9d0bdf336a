/*
 * Uploads one local file to OSS in fixed 1 MiB parts, one part per request, starting each next
 * request from the success callback of the one before. The constructor counts the parts from the
 * file length. run() rejects an empty or missing file and reports an index already past the end as
 * finished; otherwise it reads the part at the current offset and sends it as a PUT. Each success
 * moves partNumber and offSet forward together and reports progress through the listener. After
 * the last part it also reports the part count under success.
 */
package com.mivaro.mobile.yunxin.oss.processor;

import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningFileTask;
import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;
import com.mivaro.mobile.yunxin.oss.multiuplaod.MultiUploadListener;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import okhttp3.Response;

import org.json.JSONObject;

/**
 * <p>OSS分块上传任务（读取分块文件)</p>
 */
public class OSSPartUploadProcessor implements Runnable{

    private static final String TAG = "OSSPartUploadProcessor";
    //初始偏移量
    private int offSet;
    //文件路径
    private String filePath;
    //需要的参数
    private String uploadId;
    /**
     * Part index sent next. The last-part check in getSplitBytes and the comparison with partCount
     * both treat indices as 0 to partCount-1.
     */
    private int partNumber;
    private String auth;
    private String url;
    private String date;
    //统一监听器
    private MultiUploadListener listener;
    //总共分块数目
    private int partCount;
    //分块上传文件偏移值(1M)
    private static int PART_SIZE = 1024*1024;
    //分块文件字节数组
    private byte[] filebytes;

    /**
     * The offset passed in must match partNumber times PART_SIZE, since the two are only ever
     * advanced together afterwards. partCount is fixed here from the file length at construction
     * time.
     */
    public OSSPartUploadProcessor(int offset, String filePath, String uploadId, int partNumber,
                                  String auth, String url, String date, MultiUploadListener listener){
        this.offSet = offset;
        this.filePath = filePath;
        this.uploadId = uploadId;
        this.partNumber = partNumber;
        this.auth = auth;
        this.url = url;
        this.date = date;
        this.listener = listener;
        partCount = getPartNumber(filePath);
    }

    /**
     * 获取分块流文件字节数组
     */
    private byte[] getSplitBytes(String filePath, int offSet) {
        // Stays null if the file cannot be opened or read, and startRequest reports that to the
        // listener as a failed part.
        byte[] fileBytes = null;
        RandomAccessFile raf = null;
        try{
            raf = new RandomAccessFile(new File(filePath), "r");
            raf.seek(offSet);
            // Only the last index reads the remainder. For example, a 2.5 MiB file has partCount
            // 3: parts 0 and 1 read a full 1 MiB, and part 2 at offset 2 MiB reads 0.5 MiB.
            if (partNumber == partCount - 1) {
                int lastPartSize = (int) (raf.length() - offSet);
                fileBytes = new byte[lastPartSize];
                raf.read(fileBytes, 0, lastPartSize);
            } else {
                fileBytes = new byte[PART_SIZE];
                raf.read(fileBytes, 0, PART_SIZE);
            }
            SuningLog.d(TAG, "" + fileBytes.length);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }finally {
            if (raf != null) {
                try {
                    raf.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

        }
        return fileBytes;
    }

    /**
     * 获取分块数量
     */
    private int getPartNumber(String path) {
        long length = 0;
        int count = 0;
        File file = new File(path);
        // A missing file gives 0 parts, which run() reports as a failure before any request.
        if (file.exists()) {
            length = file.length();
            // Ceiling division. For example, 3,145,729 bytes is 3 full parts plus 1 byte, so 4
            // parts, while an exact 3 MiB file gives 3.
            count = (int) (length / PART_SIZE);
            if (length % PART_SIZE != 0) {
                count += 1;
            }
        }
        SuningLog.d(TAG, "length->" + length);
        SuningLog.d(TAG, "count->" + count);
        return count;
    }

    /**
     * The part is read into filebytes before the task is built, because getByteArrayMap hands that
     * shared field to the request.
     */
    private void startRequest(){
        filebytes = getSplitBytes(filePath, offSet);
        if (filebytes == null) {
            if (listener != null) {
                listener.onFailure("read part failed: " + filePath);
            }
            return;
        }
        // Each part gets a new task instance, but every instance reads and updates this
        // processor's fields.
        new PartUploadRequest().execute();
    }

    @Override
    public void run() {
        if (partCount == 0) {
            if (listener != null) {
                listener.onFailure("file is empty or missing: " + filePath);
            }
            return;
        }
        // An index at or past partCount is reported as 100 progress and success without sending
        // anything.
        if (partNumber >= partCount) {
            if (listener != null) {
                Map resultMap = new HashMap<>();
                resultMap.put("progress", 100);
                resultMap.put("success", partCount);
                listener.onSuccess(resultMap);
            }
            return;
        }
        startRequest();
    }

    /**
     * Sends filebytes with the signed headers and feeds the outcome back into the processor's
     * counters and listener.
     */
    private class PartUploadRequest extends SuningFileTask{

        @Override
        public Map<String, byte[]> getByteArrayMap() {
            Map<String,byte[]> map = new HashMap<>();
            map.put(UUID.randomUUID().toString(),filebytes);
            return map;
        }

        @Override
        public String getFileFormName() {
            return "file";
        }

        @Override
        public String getMethod() {
            return "PUT";
        }

        @Override
        public List<File> getPostFileList() {
            return null;
        }

        @Override
        public List<NameValuePair> getPostTextList() {
            return null;
        }

        @Override
        public Map<String, String> getHeaders() {
            Map<String,String> headerMap = new HashMap<>();
            headerMap.put("Authorization", auth);
            headerMap.put("Date", date);
            return headerMap;
        }

        @Override
        public String getUrl() {
            // For example, part 2 of upload id abc goes to url?upload-id=abc&part-number=2.
            return url+"?upload-id="+uploadId+"&part-number="+partNumber;
        }

        @Override
        public SuningNetResult onNetErrorResponse(int code, String message) {
            if(listener != null){
                listener.onFailure(message);
            }
            return null;
        }

        @Override
        public SuningNetResult onResponse(Response response) {
            // Any HTTP success status counts as a stored part. The body is not parsed, so
            // onNetResponse gets null.
            if (response.isSuccessful()) {
                return onNetResponse(null);
            } else {
                // The listener receives an empty message here, not the status code.
                return onNetErrorResponse(response.code(), "");
            }
        }

        @Override
        public SuningNetResult onNetResponse(JSONObject jsonObject) {
            // Both move forward so the next read begins at the next part boundary.
            partNumber++;
            offSet += PART_SIZE;
            Map resultMap = null;
            resultMap = new HashMap<>();
            // Progress counts finished parts. With 4 parts, finishing index 0 makes partNumber 1
            // and rate 25, and finishing index 3 gives 100.
            int rate = partNumber*100/partCount;
            resultMap.put("progress",rate);
            // While parts remain, the next upload is started before the listener hears this part's
            // progress.
            if(partCount > partNumber){
                startRequest();
                if(listener != null){
                    listener.onSuccess(resultMap);
                }
            }else {
                if(listener != null){
                    resultMap.put("success",partCount);
                    listener.onSuccess(resultMap);
                }
            }
            return null;
        }
    }

}
