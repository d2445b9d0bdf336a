/*
 * Request for the main pictures of a batch of goods in one store. It carries storeCode, a picture
 * type and a list of goods with supplier, size and location, and isJson returns true.
 */
package com.mivaro.payment.entity;

import com.mivaro.framework.okhttp.params.JPostParams;
import com.mivaro.payment.config.Configs;

import java.util.List;

/**
 * 批量获取图片链接参数
 */
public class BatchQryImageUrlParams extends JPostParams {
    public String storeCode;
    public String picType;    //图片类型
    public List<CmmdtyMainPicture> cmmdtyInfos;

    public static class CmmdtyMainPicture {
        public String cmmdtyCode;  //商品编码
        public String supplierCode; //供应商码
        public String pictureType; //图片规格
        public String pictureLocation; //图片位置
    }

    @Override
    public String getHost() {
        // Reads Configs.mHostUrl on each call, so a host changed at runtime applies to later
        // requests.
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

}
