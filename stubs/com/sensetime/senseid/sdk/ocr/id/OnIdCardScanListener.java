// Stand-in for SenseID's ID card scan listener (SenseID SDK, not on Maven Central).
package com.sensetime.senseid.sdk.ocr.id;

import com.sensetime.senseid.sdk.ocr.common.type.ResultCode;

public interface OnIdCardScanListener {
    void onError(String message, ResultCode resultCode);

    void onOneSideSuccess(IdCardInfo info);

    void onOnlineCheckBegin();

    void onSuccess(String licenseInfo, IdCardInfo result);
}
