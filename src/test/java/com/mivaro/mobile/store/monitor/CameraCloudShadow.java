package com.mivaro.mobile.store.monitor;

import com.jaltatia.smbcloudsdk.SMBCloudSDKContext;
import com.jaltatia.smbcloudsdk.bean.CloudLoginParams;
import com.jaltatia.smbcloudsdk.bean.ErrorCodeCallback;
import com.jaltatia.smbcloudsdk.bean.ErrorCodeWithStringCallback;
import com.jaltatia.smbcloudsdk.bean.OnFetchPlaybackListCallback;
import com.jaltatia.smbcloudsdk.bean.PlaybackID;
import com.jaltatia.smbcloudsdk.bean.PlaybackSearchVideoItemInfo;
import com.jaltatia.smbcloudsdk.bean.SMBCloudSDKDeviceInfoBean;
import com.jaltatia.smbcloudsdk.bean.SanityCheckResult;
import com.jaltatia.smbcloudsdk.bean.StorageLoaderCallback;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.util.ArrayList;
import java.util.List;

import standin.camera.CameraCloudStandIn;

/** The camera SDK's native cloud calls answered by the camera cloud's stand-in (robolectric.properties). */
@Implements(value = SMBCloudSDKContext.class, isInAndroidSdk = false)
public class CameraCloudShadow {
    @Implementation
    protected void cloudReqPublicLoginNative$goldshopkeeper(CloudLoginParams params, ErrorCodeWithStringCallback callback) {
        CameraCloudStandIn.publicLogin(params, callback);
    }

    @Implementation
    protected String getDesKeyNative() {
        return CameraCloudStandIn.desKey();
    }

    @Implementation
    protected String devGetDeviceCoverUriNative(String deviceId) {
        return CameraCloudStandIn.deviceCoverUri(deviceId);
    }

    @Implementation
    protected void sendSMBCloudRequestNative(String url, String requestBody, ErrorCodeWithStringCallback callback) {
        CameraCloudStandIn.cloudRequest(url, requestBody, callback);
    }

    @Implementation
    protected void sendDeviceRequestNative(String deviceId, String parentId, int channelId, boolean forwardByNvr, int passThroughType,
            String requestBody, int timeOut, ErrorCodeWithStringCallback callback) {
        CameraCloudStandIn.deviceRequest(deviceId, requestBody, callback);
    }

    @Implementation
    protected SMBCloudSDKDeviceInfoBean devGetDeviceInfoBeanNative(String deviceId, boolean allDetail) {
        return CameraCloudStandIn.deviceInfo(deviceId);
    }

    @Implementation
    protected SanityCheckResult sanityCheckNative(String value, int subType, int minLen, int maxLen) {
        return CameraCloudStandIn.sanityCheck(value, subType, minLen, maxLen);
    }

    @Implementation
    protected long cloudReqGetStorageListNative$goldshopkeeper(String deviceId, StorageLoaderCallback callback) {
        callback.onFinish(0); // the cameras keep their recordings themselves: no cloud storage
        return 0;
    }

    @Implementation
    protected int cloudReqPlaybackListNative$goldshopkeeper(long dateStamp, PlaybackID[] ids, OnFetchPlaybackListCallback callback) {
        return CameraCloudStandIn.searchPlayback(dateStamp, ids, callback);
    }

    @Implementation
    protected List<PlaybackSearchVideoItemInfo> getPlaybackListNative(PlaybackID id, int eventType) {
        List<PlaybackSearchVideoItemInfo> list = new ArrayList<>();
        for (long[] recording : CameraCloudStandIn.playbackList(id)) {
            list.add(new PlaybackSearchVideoItemInfo(new int[] {1}, recording[0], recording[1]));
        }
        return list;
    }

    @Implementation
    protected long[] getPlaybackTimeNative(PlaybackID id, long dateStamp) {
        return CameraCloudStandIn.playbackTime(id);
    }

    @Implementation
    protected void searchYearDatesNative$goldshopkeeper(PlaybackID[] ids, String year, ErrorCodeCallback callback) {
        CameraCloudStandIn.searchYear(ids, year, callback);
    }

    @Implementation
    protected boolean hasEventsOnDateNative(long dateStamp) {
        return CameraCloudStandIn.recordedOn(dateStamp);
    }

    @Implementation
    protected String getErrorCodeMsgNative(int code) {
        return CameraCloudStandIn.message(code);
    }

    @Implementation
    protected String getPlayerFinishInfoNative(int reason, boolean isOrigin) {
        return CameraCloudStandIn.message(reason);
    }
}
