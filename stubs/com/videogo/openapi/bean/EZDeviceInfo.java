// Stand-in for the EZVIZ SDK's device info (EZVIZ open SDK, not on Maven Central); the stand-in
// SDK returns none.
package com.videogo.openapi.bean;

import com.videogo.openapi.EZConstants;

public class EZDeviceInfo {
    private EZConstants.EZTalkbackCapability supportTalk = EZConstants.EZTalkbackCapability.EZTalkbackNoSupport;
    private boolean supportPTZ;

    public EZConstants.EZTalkbackCapability isSupportTalk() {
        return supportTalk;
    }

    public boolean isSupportPTZ() {
        return supportPTZ;
    }
}
