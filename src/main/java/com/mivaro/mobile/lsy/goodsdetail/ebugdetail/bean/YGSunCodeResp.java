/*
 * Extends BaseRespBean with a YGSunCodeData payload, so the URL is read as
 * getData().getSpQrcodeUrl(). getData() is null until data is set.
 */
package com.mivaro.mobile.lsy.goodsdetail.ebugdetail.bean;

import com.mivaro.mobile.lsy.base.bean.BaseRespBean;

/**
 * 阳光购二维码
 */

public class YGSunCodeResp extends BaseRespBean{
    private YGSunCodeData data;

    public YGSunCodeData getData() {
        return data;
    }

    public void setData(YGSunCodeData data) {
        this.data = data;
    }
}
