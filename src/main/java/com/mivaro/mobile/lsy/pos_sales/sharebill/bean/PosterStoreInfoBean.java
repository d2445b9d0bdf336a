/*
 * Carries a store's phone number and address in data, both as raw strings.
 */
package com.mivaro.mobile.lsy.pos_sales.sharebill.bean;

import com.mivaro.mobile.lsy.base.bean.BaseRespBean;

import java.io.Serializable;

public class PosterStoreInfoBean extends BaseRespBean {

    public PosterStoreInfo data;

    /**
     * Non-static inner class, tied to an enclosing response.
     */
    public class PosterStoreInfo implements Serializable {

        public String storeTel;         //门店电话
        public String storeAddress;     //门店地址
    }
}
