/*
 * Carries the single-product template reply: data wraps a list of mother sets, each giving series
 * and set codes and names, a share text and an image URL.
 */
package com.mivaro.mobile.lsy.pos_sales.sharebill.bean;

import com.mivaro.mobile.lsy.base.bean.BaseRespBean;

import java.io.Serializable;
import java.util.List;

public class SingleProductTemplatesBean extends BaseRespBean {

    public SingleProductTemplates data;

    public static class SingleProductTemplates implements Serializable {

        /**
         * Defaults to null, so check before looping.
         */
        public List<MotherSet> motherSetList;
    }

    public static class MotherSet implements Serializable {

        public String motherSetSeriesCode;      //套系系列编码
        public String motherSetSeriesName;      //套系系列名称
        public String motherSetCode;            //套系编码
        public String motherSetName;            //套系名称
        public String shareCopywriting;         //商品分享文案
        public String psdImgUrl;                //套系图片
    }
}
