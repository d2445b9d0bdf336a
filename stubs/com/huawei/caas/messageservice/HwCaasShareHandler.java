// Stand-in for Huawei CaaS share kit's handler (Huawei CaaS SDK, not on Maven Central); the
// stand-in kit never hands one out.
package com.huawei.caas.messageservice;

import android.graphics.Point;

public interface HwCaasShareHandler {
    Point getThumbSize(HwShareUtils.ShareTypeEnum type);

    int sendShareMsgInfo(int shareType, ProductShareMsg msg);
}
