// Stand-in for SenseID interactive liveness listener (SenseID SDK, not on Maven Central).
package com.sensetime.senseid.sdk.liveness.interactive;

import com.sensetime.senseid.sdk.liveness.interactive.common.type.ResultCode;

import java.util.List;

public interface OnLivenessListener {
    void onInitialized();

    void onAligned();

    void onStatusUpdate(int ageGroup, FaceOcclusion occlusion, int moveStatus, int illumStatus);

    void onMotionSet(int index, int action);

    void onOnlineCheckBegin();

    void onSuccess(int errorCode, int warningCode, String warningDescription, byte[] encAuthResultData,
                   List<byte[]> imageData);

    void onFailure(ResultCode retCode, int errorCode, int warningCode, String warningDescription,
                   byte[] encAuthResultData, List<byte[]> imageData);
}
