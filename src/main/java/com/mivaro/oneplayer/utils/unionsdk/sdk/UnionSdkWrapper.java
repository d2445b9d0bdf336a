package com.mivaro.oneplayer.utils.unionsdk.sdk;

import android.content.Context;

/**
 * Java side of the union streaming engine (P2P, DRM and url building), a native library. An
 * instance exists only when the library has loaded (see UnionSdkHelper).
 */
public class UnionSdkWrapper {
    public static final String LIBRARY = "unionsdk";

    public native StreamingResult changeFt(Context context, String requestInfo, String resource, int ft, String extendedParams);

    public native void changeFtSeamless(String requestInfo, String resource, String extendedParams, String seamlessParams,
                                        String vvid, FtChangeCallBack callBack);

    public native String getRealPlayUrl(Context context, String token, String playUrl,
                                        IOnStatisticsResponseListener statisticsListener,
                                        IOnCustomEventListener customEventListener);

    public native void closeStream(String videoId);

    public native void stopDrmProxy();

    public native int getDownLoadSpeed(String videoId);

    public native UnionPrePlayInfo getUnionPrePlayInfo(String vvid);

    public native String getPPBoxPeerStartTimeStatic(String extendedParams);

    public native void setPlayerState(String videoId, PpboxPlayStatus status);
}
