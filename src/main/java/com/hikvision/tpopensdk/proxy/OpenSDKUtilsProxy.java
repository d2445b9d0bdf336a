/*
 * Fetches device details from EZOpenSDK by serial and reduces them to a TPDeviceInfo holding only
 * talk and PTZ support; a BaseException is printed and yields null, the same as a null result.
 */
package com.hikvision.tpopensdk.proxy;

import com.hikvision.tpopensdk.base.TPDeviceInfo;
import com.videogo.exception.BaseException;
import com.videogo.openapi.EZConstants;
import com.videogo.openapi.EZOpenSDK;
import com.videogo.openapi.bean.EZDeviceInfo;

/**
 * @apiNote OpenSDKUtilsProxy
 * 将萤石云的{@link EZOpenSDK}的Utils相关获取方法进行代理，使TPSDK使用者可以不直接依赖于萤石云的api
 */
public class OpenSDKUtilsProxy {

    public static TPDeviceInfo getDeviceInfo(String deviceSerial) {
        EZOpenSDK ezOpenSDK = EZOpenSDK.getInstance();
        EZDeviceInfo ezDeviceInfo = null;
        try {
            ezDeviceInfo = ezOpenSDK.getDeviceInfo(deviceSerial);
        } catch (BaseException e) {
            e.printStackTrace();
        }
        if (ezDeviceInfo == null) {
            return null;
        }
        TPDeviceInfo tpDeviceInfo = new TPDeviceInfo();
        // Talk counts as supported for any capability other than EZTalkbackNoSupport.
        tpDeviceInfo.setSupportTalk(ezDeviceInfo.isSupportTalk() != EZConstants.EZTalkbackCapability.EZTalkbackNoSupport);
        tpDeviceInfo.setSupportPTZ(ezDeviceInfo.isSupportPTZ());
        return tpDeviceInfo;
    }
}
