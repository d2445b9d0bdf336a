/*
 * Uploads one chat file as a multipart "file" form field, with an optional appCode text field, and
 * reports the resulting URL through UploadFileProcessor.UploadFileListener. upload stores the path
 * and calls execute. The SuningFileTask base then pulls getUrl, getByteArrayMap and
 * getPostTextList, and finally calls onNetResponse or onNetErrorResponse, which turn the outcome
 * into onSuccess or onFailed. Files ending in .amr or .mp4 are sent as raw bytes. Other files go
 * through PictureUtils.bitmapToString, sized against the screen dimensions read at construction.
 * The response type chosen in the constructor decides where in the JSON the uploaded file's URL is
 * read.
 */
package com.mivaro.mobile.yunxin.ui.network.logical;

import android.content.Context;
import android.text.TextUtils;
import android.view.Display;
import android.view.WindowManager;

import com.mivaro.mobile.ebuy.snsdk.net.message.BasicNameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningFileTask;
import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;
import com.mivaro.mobile.yunxin.service.YXHelper;
import com.mivaro.mobile.yunxin.ui.config.YunxinChatConfig;
import com.mivaro.mobile.yunxin.ui.utils.LogStatisticsUtils;
import com.mivaro.mobile.yunxin.ui.utils.common.PictureUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class NewUploadFileProcessor extends SuningFileTask {
    private static final String TAG = "NewUploadFileProcessor";
    private UploadFileProcessor.UploadFileListener mListener;
    private String mFilePath;
    private Context mContext;
    /**
     * Fallback dimensions, kept when the display query fails and restored when it reports zero.
     */
    private int screenWidth = 320;
    private int screenHeight = 640;
    private String mUrl;
    /**
     * With 1 the URL is the top-level "result" string. With 2 it is "url" inside the "resData"
     * object. Any other value leaves the URL null, so every response ends in onFailed.
     */
    private int mResponseType = CHAT_IMAGE_TYPE_IS_OLD;
    private static final int CHAT_IMAGE_TYPE_IS_OLD = 1;

    public NewUploadFileProcessor(Context context, UploadFileProcessor.UploadFileListener listener, String url) {
        this(context, listener, url, CHAT_IMAGE_TYPE_IS_OLD);
    }

    public NewUploadFileProcessor(Context context, UploadFileProcessor.UploadFileListener listener, String url, int responseType) {
        this.mUrl = url;
        this.mListener = listener;
        this.mContext = context;
        this.mResponseType = responseType;
        // Screen size is captured once here and reused for every image prepared by
        // getByteArrayMap.
        initScreenSize(context);
    }

    private SuningFileTask.ProgressListener mProgressListener = new SuningFileTask.ProgressListener() {
        @Override
        public void update(long done, long total, boolean isFinish) {
            try {
                if (mListener != null && total != 0) {
                    // The float division avoids integer truncation; for example, done 512 of total
                    // 2048 gives 0.25 × 100 = 25. A zero total is skipped so no division by zero
                    // happens.
                    mListener.onProgress((int) ((float) done / (float) total * 100));
                }
            } catch (Exception e) {
                //ignore, progress callback just for ui
            }
        }

        @Override
        public void exception(Exception e) {
            //ignore, progress callback just for ui
        }
    };

    /**
     * 获取屏幕分辨率
     */
    private void initScreenSize(Context context) {
        // Any exception here, such as a missing window service, leaves the default 320×640.
        try {
            WindowManager wm = (WindowManager)
                    context.getSystemService(Context.WINDOW_SERVICE);
            Display display = wm.getDefaultDisplay();
            screenHeight = display.getHeight();
            screenWidth = display.getWidth();
        } catch (Exception e) {
            //ignore, get screen information exception
        }
        if (screenHeight == 0) {
            screenHeight = 640;
        }
        if (screenWidth == 0) {
            screenWidth = 320;
        }
    }

    @Override
    public Map<String, byte[]> getByteArrayMap() {
        // Keyed by file name, so the map holds at most one entry.
        Map<String, byte[]> map = new HashMap<>();
        byte[] bb;
        String fileName;
        try {
            fileName = new File(mFilePath).getName();
            // The suffix test is case-sensitive: "clip.MP4" takes the image branch.
            if (mFilePath.endsWith(".amr") || mFilePath.endsWith(".mp4")) {
                bb = PictureUtils.file2byte(mFilePath);
                map.put(fileName, bb);
            } else {
                bb = PictureUtils.bitmapToString(screenWidth, screenHeight, mFilePath);
                map.put(fileName, bb);
            }
            // onFailed is raised here, but the map is still returned with the file name mapped to
            // null.
            if (bb == null) {
                if (mListener != null) {
                    mListener.onFailed();
                }
            }
        } catch (Exception e) {
            SuningLog.e(TAG, "_fun#getByteArrayMap:" + e);
            if (mListener != null) {
                mListener.onFailed();
            }
        }

        return map;
    }

    @Override
    public String getFileFormName() {
        return "file";
    }

    @Override
    public List<File> getPostFileList() {
        // No File objects are posted; the payload comes only from getByteArrayMap.
        return null;
    }


    @Override
    public List<NameValuePair> getPostTextList() {
        List<NameValuePair> list = new ArrayList<NameValuePair>();
        // appCode is sent only when the helper's source is non-empty; otherwise no text fields are
        // posted.
        if (!TextUtils.isEmpty(YXHelper.getInstance().getFromSource())) {
            list.add(new BasicNameValuePair("appCode", YXHelper.getInstance().getFromSource()));
        }
        return list;
    }

    @Override
    public String getUrl() {
        // Without a URL from the constructor, the configured timely upload image URL is used and
        // cached in mUrl. A null context leaves the URL null.
        if (TextUtils.isEmpty(mUrl)) {
            if (this.mContext != null) {
                mUrl = YunxinChatConfig.getInstance(this.mContext.getApplicationContext()).getChatTimelyOnLineUploadImgUrl();
            }
        }
        return mUrl;
    }

    @Override
    public SuningNetResult onNetErrorResponse(int errorType, String errorMsg) {
        if (mListener != null) {
            mListener.onFailed();
        }
        // Returns null, so the outcome reaches the caller only through the listener.
        return null;
    }

    @Override
    public SuningNetResult onNetResponse(JSONObject jsonObject) {
        if (mListener != null) {
            if (jsonObject != null) {
                String imageUrl = null;
                switch (mResponseType) {
                    case CHAT_IMAGE_TYPE_IS_OLD:
                        imageUrl = jsonObject.optString("result");
                        break;
                    case 2:
                        JSONObject object = null;
                        try {
                            object = jsonObject.getJSONObject("resData");
                        } catch (JSONException e) {
                        }
                        if (object != null) {
                            imageUrl = object.optString("url");
                        }
                        break;
                }

                // An empty URL counts as a failure. A statistics failure event is logged with the
                // media upload URL and customer number before onFailed.
                if (!TextUtils.isEmpty(imageUrl)) {
                    mListener.onSuccess(imageUrl);
                } else {
                    LogStatisticsUtils.getInstance(mContext).doLogStatisticsFail(mContext, "云信会话页面",
                            YunxinChatConfig.getInstance(mContext).getChatTimelyOnLineUploadMediaUrl(),
                            LogStatisticsUtils.getLogCode("appuploadimage", "2102"),
                            "上传图片失败_会员编码：" + LogStatisticsUtils.getCustNum(mContext), getClass());
                    mListener.onFailed();
                }
            } else {
                // A null JSON body is logged and reported the same way as a missing URL.
                LogStatisticsUtils.getInstance(mContext).doLogStatisticsFail(mContext, "云信会话页面",
                        YunxinChatConfig.getInstance(mContext).getChatTimelyOnLineUploadMediaUrl(),
                        LogStatisticsUtils.getLogCode("appuploadimage", "2102"),
                        "上传图片失败_会员编码：" + LogStatisticsUtils.getCustNum(mContext), getClass());
                mListener.onFailed();
            }
        }
        // Logged whether or not a listener exists.
        SuningLog.i("NewUploadFileProcessor:" + jsonObject);
        return null;
    }

    /**
     * A null path is only logged; onFailed is not called. Only .mp4 uploads report progress.
     * Exceptions thrown by execute are reported through onFailed.
     */
    public void upload(String filePath) {
        if (filePath == null) {
            SuningLog.w(TAG, "_fun#upload image is null");
            return;
        }
        // Stored before execute because getByteArrayMap reads it later. A second upload on the
        // same instance overwrites the path.
        mFilePath = filePath;
        SuningLog.i(TAG, "NewUploadFileProcessor upload filePath= " + filePath);
        if (mFilePath.endsWith(".mp4")) {
            setProgressListener(mProgressListener);
        }
        setPageName("com.mivaro.mobile.yunxin.activity.fragment.ChatFragment");
        try {
            execute();
        } catch (Exception e) {
            SuningLog.e(TAG, "_fun#upload:" + e);
            if (mListener != null) {
                mListener.onFailed();
            }
        }
    }
}
