/*
 * JSON POST request sent to the host in Configs.mHostUrl at the main-picture query path. Its
 * public fields carry the store code, picture type and list of commodity entries to look up.
 */
package com.mivaro.newpos.entity;

import com.mivaro.framework.okhttp.params.JPostParams;
import com.mivaro.newpos.config.Configs;

import java.util.List;

public class BatchQryImageUrlParams extends JPostParams {
    public String storeCode;
    public String picType;
    public List<CmmdtyMainPicture> cmmdtyInfos;

    @Override
    public String getHost() {
        return Configs.mHostUrl;
    }

    @Override
    public String getAction() {
        return "/cmmdtypic/qryCmmdtyMainPicture.do";
    }

    @Override
    public boolean isJson() {
        return true;
    }

    public static class CmmdtyMainPicture {
        public String supplierCode;
        public String cmmdtyCode;
        public String pictureType;
        public String pictureLocation;
    }
}
