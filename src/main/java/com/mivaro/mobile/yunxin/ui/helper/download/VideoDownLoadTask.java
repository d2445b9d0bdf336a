package com.mivaro.mobile.yunxin.ui.helper.download;

import com.mivaro.mobile.yunxin.ui.bean.MsgEntity;

/**
 * A resumable download of the video of a message. When it ends, in success or failure, the
 * completion listener is told so the URL counts as no longer downloading.
 */
public class VideoDownLoadTask extends BrokenPointDownloadTask {

    private final MsgEntity msgEntity;
    private final OnCompleteListener completeListener;

    public interface OnCompleteListener {
        void downloadComplete(String downloadUrl);
    }

    public VideoDownLoadTask(MsgEntity msgEntity, String downloadUrl, String savePath, String tmpSavePath,
                             OnDownloadListener listener, OnCompleteListener completeListener) {
        super(downloadUrl, savePath, tmpSavePath, listener);
        this.msgEntity = msgEntity;
        this.completeListener = completeListener;
    }

    @Override
    protected void downloadSuccess() {
        complete();
        super.downloadSuccess();
    }

    @Override
    protected void downloadFail() {
        complete();
        super.downloadFail();
    }

    private void complete() {
        if (completeListener != null) {
            completeListener.downloadComplete(downloadUrl);
        }
    }

    @Override
    public String toString() {
        return "VideoDownLoadTask{downloadUrl='" + downloadUrl + "', msgId="
                + (msgEntity == null ? null : msgEntity.getMsgId()) + "}";
    }
}
