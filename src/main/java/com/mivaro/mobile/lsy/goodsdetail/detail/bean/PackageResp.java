/*
 * Response for the package detail page. Beyond what BaseRespBean carries, it holds a DataBean with
 * HTML for the details and for the spec parameters, plus a video URL for the details section.
 */
package com.mivaro.mobile.lsy.goodsdetail.detail.bean;

import com.google.gson.annotations.SerializedName;
import com.mivaro.mobile.lsy.base.bean.BaseRespBean;

/**
 * 套包详情页面返回
 */

public class PackageResp extends BaseRespBean {

    /**
     * SerializedName fixes the JSON key this field maps to with Gson, so renaming the Java field
     * does not change the wire format.
     */
    @SerializedName("data")
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        @SerializedName("detailHtml")
        private String detailHtml;
        @SerializedName("specParamsHtml")
        private String specParamsHtml;
        /**
         * The key string must match the JSON key exactly; any change to it leaves the field null
         * after parsing.
         */
        @SerializedName("detailPartVedioUrl")
        private String detailPartVedioUrl;

        public String getDetailHtml() {
            return detailHtml;
        }

        public String getDetailPartVedioUrl() {
            return detailPartVedioUrl;
        }
        public String getSpecParamsHtml() {
            return specParamsHtml;
        }

        public void setDetailHtml(String detailHtml) {
            this.detailHtml = detailHtml;
        }

        public void setDetailPartVedioUrl(String detailPartVedioUrl) {
            this.detailPartVedioUrl = detailPartVedioUrl;
        }

        public void setSpecParamsHtml(String specParamsHtml) {
            this.specParamsHtml = specParamsHtml;
        }
    }
}
