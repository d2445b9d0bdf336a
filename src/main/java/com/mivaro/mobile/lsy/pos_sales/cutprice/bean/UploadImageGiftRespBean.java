package com.mivaro.mobile.lsy.pos_sales.cutprice.bean;

import com.mivaro.mobile.lsy.base.bean.BaseRespBean;

/**
 * Reply of a gift picture upload; data is the url of the stored picture.
 */
public class UploadImageGiftRespBean extends BaseRespBean {
    private String data;

    public String getData() {
        return data;
    }
}
