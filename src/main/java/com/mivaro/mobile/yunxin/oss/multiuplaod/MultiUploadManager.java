/*
 * Drives a resumable multipart upload of a video message's local file, with every network step
 * reporting through one stored callback. startUpload checks the file first. If the message already
 * has an upload id, it lists the parts uploaded so far to resume; otherwise it starts a new upload
 * and saves the returned id to the database and to the entity. Part upload runs on its own thread
 * from the resume point. Once it reports a part count, the parts are merged, and the merge key is
 * resolved into the download URL that is delivered as the result. A failed or null listing falls
 * back to a fresh start; other failures end in onFailed. init must run before startUpload, because
 * init sets uploadFile.
 */
package com.mivaro.mobile.yunxin.oss.multiuplaod;

import android.content.Context;
import android.text.TextUtils;

import com.didiglobal.booster.instrument.ShadowThread;
import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;
import com.mivaro.mobile.yunxin.oss.Auth;
import com.mivaro.mobile.yunxin.oss.processor.OSSCompleteMultiProcessor;
import com.mivaro.mobile.yunxin.oss.processor.OSSGetDownloadInfoProcessor;
import com.mivaro.mobile.yunxin.oss.processor.OSSInitMultiUploadProcessor;
import com.mivaro.mobile.yunxin.oss.processor.OSSListMultiPartProcessor;
import com.mivaro.mobile.yunxin.oss.processor.OSSPartUploadProcessor;
import com.mivaro.mobile.yunxin.ui.bean.MsgEntity;
import com.mivaro.mobile.yunxin.ui.database.DataBaseManager;
import com.mivaro.mobile.yunxin.ui.network.logical.UploadFileProcessor;

import java.io.File;
import java.util.Map;

import org.json.JSONObject;

/**
 * 断点续传管理类
 */
public class MultiUploadManager {

    private static final String TAG = "MultiUploadManager";

    private MsgEntity mMsgEntity;
    private Context context;
    private File uploadFile;
    private UploadFileProcessor.UploadFileListener callback;

    /**
     * 初始化
     */
    public void init(MsgEntity mMsgEntity, Context context) {
        this.mMsgEntity = mMsgEntity;
        this.context = context;
        // With a null entity or unparsable content the path is empty, so the file does not exist
        // and startUpload fails right away.
        this.uploadFile = new File(getVideoFilePath());
    }


    /**
     * 获取视频文件路径
     */
    private String getVideoFilePath() {
        String localVideoFilePath = "";
        if (mMsgEntity == null) {
            return localVideoFilePath;
        }
        String msgContent = mMsgEntity.getMsgContent();
        try {
            JSONObject obj = new JSONObject(msgContent);
            localVideoFilePath = obj.optString("fileUrl");
            SuningLog.i(TAG, "run:video file upload localVideoFilePath = " + localVideoFilePath);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return localVideoFilePath;
    }

    /**
     * 获取本地文件名称
     */
    private String getFileName() {
        // Gives an empty name when the file is missing.
        return uploadFile.exists() ? uploadFile.getName() : "";
    }

    /**
     * 开始上传
     * 1、初始化分片上传
     * 2、获取已上传的分片数据,并根据返回值处理（分片上传 & 合并）
     */
    public void startUpload(Auth auth, String url, String date, UploadFileProcessor.UploadFileListener listener) {
        // Every later async step reports through this field, so a second startUpload call
        // redirects all pending results to the new listener.
        this.callback = listener;
        if (uploadFile.exists() && mMsgEntity != null) {
            // A non-empty videoId means an earlier attempt already opened an upload, so its parts
            // are listed to resume instead of starting over.
            if (!TextUtils.isEmpty(mMsgEntity.getVideoId())) {
                listMultiUpload(mMsgEntity.getVideoId(), auth, url, date);
            } else {
                initUpload(auth, url, date);
            }
        } else if (listener != null) {
            listener.onFailed();
        }
    }

    /**
     * 初始化断点续传 获取请求ID
     */
    private void initUpload(Auth auth, String url, String date) {
        OSSInitMultiUploadProcessor initUploadProcessor = new OSSInitMultiUploadProcessor(context, new MultiUploadListener<String>() {
            @Override
            public void onSuccess(String videoId) {
                // 获取视频上传ID【videoId】
                DataBaseManager.updateMsgVideoIdByMsgId(context, videoId, mMsgEntity.getMsgId());
                mMsgEntity.setVideoId(videoId);
                // A fresh upload starts from size 0 and count 0.
                partUpload(0, videoId, 0, auth, url, date);
            }

            @Override
            public void onFailure(String error) {
                SuningLog.e(TAG, "initUpload error");
                if (callback != null) {
                    callback.onFailed();
                }
            }
        });
        // Each step signs with its own value: init and merge use postSign, listing uses getSign,
        // and part upload uses putSign.
        initUploadProcessor.request(auth.postSign, date, url);
    }


    /**
     * 获取已上传的文件片段
     */
    private void listMultiUpload(String uploadId, Auth auth, String url, String date) {
        OSSListMultiPartProcessor listMultiPartProcessor = new OSSListMultiPartProcessor(context, new MultiUploadListener<ListPartResult>() {
            @Override
            public void onSuccess(ListPartResult result) {
                // 获取已上传的文件片段数
                if (result == null) {
                    // A null listing is treated as no resumable state, so a new upload id is
                    // requested.
                    initUpload(auth, url, date);
                    return;
                }
                // The size and count from the listing are passed unchanged as the resume point for
                // the part processor.
                int size = result.size;
                int count = result.count;
                // 分片上传
                partUpload(size, uploadId, count, auth, url, date);
            }

            @Override
            public void onFailure(String error) {
                SuningLog.e(TAG, "listMultiUpload error");
                // 获取已上传的分片失败,重新initUpload
                initUpload(auth, url, date);
            }
        });
        listMultiPartProcessor.request(uploadId, auth.getSign, date, url);
    }

    /**
     * 分片上传
     */
    private void partUpload(int size, String uploadId, int count, Auth auth, String url, String date) {
        // The file path is read again from the entity's JSON rather than from uploadFile.
        OSSPartUploadProcessor partUploadProcessor = new OSSPartUploadProcessor(size, getVideoFilePath(), uploadId, count, auth
                .putSign, url, date, new MultiUploadListener<Map<String, Integer>>() {
            @Override
            public void onSuccess(Map<String, Integer> result) {
                // A result map may carry progress, success or both, and each key is handled
                // separately.
                Integer progress = result.get("progress");
                Integer success = result.get("success");
                if (progress != null && callback != null) {
                    callback.onProgress(progress);
                }
                if (success != null) {
                    // 分片合并
                    completeMulti(success, uploadId, auth, url, date);
                }
            }

            @Override
            public void onFailure(String error) {
                SuningLog.e(TAG, "partUpload error");
                if (callback != null) {
                    callback.onFailed();
                }
            }
        });
        // The part processor is run as a Runnable on a new named thread, so its callbacks, and the
        // merge and download-info requests they start, begin from that thread.
        ShadowThread.setThreadName(new ShadowThread(partUploadProcessor,
                "\u200bcom.suning.mobile.yunxin.oss.multiuplaod.MultiUploadManager"),
                "\u200bcom.suning.mobile.yunxin.oss.multiuplaod.MultiUploadManager").start();
    }

    /**
     * 合并分片
     */
    private void completeMulti(int successCount, String uploadId, Auth auth, String url, String date) {
        OSSCompleteMultiProcessor completeMultiProcessor = new OSSCompleteMultiProcessor(context, new MultiUploadListener<String>() {
            @Override
            public void onSuccess(String result) {
                getDownloadInfo(result);
            }

            @Override
            public void onFailure(String error) {
                SuningLog.e(TAG, "completeMulti error");
                if (callback != null) {
                    callback.onFailed();
                }
            }
        });
        // The merge request uses the same upload id and the part count reported by part upload.
        completeMultiProcessor.request(uploadId, auth.postSign, date, url, successCount);
    }

    private void getDownloadInfo(String key) {
        // 上传成功后，将completeMulti接口返回的key，传给getDownloadInfo接口做文件下载前处理。
        if (TextUtils.isEmpty(key)) {
            if (callback != null) {
                callback.onFailed();
            }
            return;
        }
        OSSGetDownloadInfoProcessor downloadInfoProcessor = new OSSGetDownloadInfoProcessor(context, new MultiUploadListener<String>() {
            @Override
            public void onSuccess(String result) {
                // With no callback set, the resolved URL is dropped.
                if (callback != null) {
                    if (!TextUtils.isEmpty(result)) {
                        // 替换一下soa查询到的download url的前缀oss.user.downaddress
                        String prefix = "${oss.user.downaddress}";
                        if (result.startsWith(prefix)) {
                            // The same placeholder prefix replacement used for the signed URL is
                            // applied to the returned download address.
                            result = result.replace(prefix, "https://oss.example");
                        }
                        callback.onSuccess(result);
                    } else {
                        callback.onFailed();
                    }
                }
            }

            @Override
            public void onFailure(String error) {
                SuningLog.e(TAG, "getDownloadInfo error");
                if (callback != null) {
                    callback.onFailed();
                }
            }
        });
        downloadInfoProcessor.request(key);
    }

    /**
     * Returns the entity given to init, including any upload id that initUpload set on it.
     */
    public MsgEntity getmMsgEntity() {
        return this.mMsgEntity;
    }
}
