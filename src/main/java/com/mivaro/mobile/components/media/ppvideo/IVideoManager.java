package com.mivaro.mobile.components.media.ppvideo;

/**
 * What the app tells the video player about itself (PPVideoManager.init).
 */
public interface IVideoManager {

    /** Whether the player may resolve host names asynchronously. */
    boolean enableDnsAsync();

    String getAccount();

    String getUserName();
}
