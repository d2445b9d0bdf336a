package com.mivaro.mobile.lsy.goodsdetail.detail.bean;

import com.mivaro.mobile.lsy.base.bean.BaseRespBean;

/**
 * Reply of the share-image request: data is the URL of the generated goods share picture.
 */
public class GetPosShareCmmdtyImageResp extends BaseRespBean {
    private String data;

    public String getData() {
        return data;
    }
}
