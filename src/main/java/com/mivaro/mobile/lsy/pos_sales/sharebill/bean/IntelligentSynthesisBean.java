/*
 * Holds the reply to a composite-image request: the id, URL and MD5 of the merged picture in data.
 */
package com.mivaro.mobile.lsy.pos_sales.sharebill.bean;

import com.mivaro.mobile.lsy.base.bean.BaseRespBean;

import java.io.Serializable;

public class IntelligentSynthesisBean extends BaseRespBean implements Serializable {

    public IntelligentSynthesis data;

    public static class IntelligentSynthesis implements Serializable {

        public String mergePicId;       //背景模版图片ID
        public String mergePicUrl;      //背景模版图片URL
        /**
         * Held as text; nothing here verifies it.
         */
        public String mergePicMd5;      //背景模版图片Md5
    }
}
