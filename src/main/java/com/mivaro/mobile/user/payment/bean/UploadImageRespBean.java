package com.mivaro.mobile.user.payment.bean;

import com.mivaro.mobile.lsy.base.bean.BaseRespBean;

/**
 * Answer of an image upload; data is the URL of the stored image.
 */
public class UploadImageRespBean extends BaseRespBean {

    private String data;

    public String getData() {
        return data;
    }
}
