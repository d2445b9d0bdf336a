package com.mivaro.mobile.yunxin.ui.bean.feedback;

/**
 * A picture or video attached to a feedback: the local file (and video cover) and, once uploaded,
 * their addresses on the server.
 */
public class FeedbackAttachmentEntity {

    private String url;
    private String thumbnailUrl;
    private String localPath;
    private String localThumbnailPath;

    public FeedbackAttachmentEntity(String url, String thumbnailUrl, String localPath, String localThumbnailPath) {
        this.url = url;
        this.thumbnailUrl = thumbnailUrl;
        this.localPath = localPath;
        this.localThumbnailPath = localThumbnailPath;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getThumbnailUrl() {
        return thumbnailUrl;
    }

    public void setThumbnailUrl(String thumbnailUrl) {
        this.thumbnailUrl = thumbnailUrl;
    }

    public String getLocalPath() {
        return localPath;
    }

    public String getLocalThumbnailPath() {
        return localThumbnailPath;
    }
}
