/*
 * Headers for requests made without a login: the app key, the app type and the visitor's city
 * code, with no token or signature. It clears and refills the header map inherited from
 * LsySuningJsonTask.
 */
package com.mivaro.mobile.lsy.base.network;

import com.mivaro.mobile.lsy.base.bean.BaseRespBean;
import com.mivaro.mobile.lsy.base.bridge.BridgeFactory;
import com.mivaro.mobile.lsy.base.util.SignUtil;

import java.util.Map;

public abstract class LsyVisitorSuningJsonTask<V extends BaseRespBean> extends LsySuningJsonTask {

    @Override
    public Map<String, String> getHeaders() {
        map.clear();

        map.put(SignUtil.APPKEY, BridgeFactory.getInstance().getServiceManager().getPSCDeviceInfoService().getAppkey());
        map.put(SignUtil.APPTYPE, BridgeFactory.getInstance().getServiceManager().getPSCDeviceInfoService().getApptype());
        map.put(SignUtil.CITYCODE, BridgeFactory.getInstance().getServiceManager().getPSCUserService().getVisitorCityCode());

        return map;
    }

}
