/*
 * Carries the result of a matting request: the cut-out image URL and its MD5.
 */
package com.mivaro.mobile.lsy.pos_sales.sharebill.bean;

import com.mivaro.mobile.lsy.base.bean.BaseRespBean;

public class SmartMattingImageInfoBean extends BaseRespBean {

    public SmartMattingImage data;


    /**
     * Non-static inner class, bound to an enclosing response.
     */
    public class SmartMattingImage {

        public String resultImgUrl;         //抠图URL
        public String resultImgMd5;         //抠图md5

    }
}
