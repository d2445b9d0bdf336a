/*
 * Holds the parsed response of a picture upload: the status fields come from BaseRespBean and the
 * payload sits in a nested DataBean, read and written only through plain getters and setters.
 */
package com.mivaro.mobile.goldshopkeeper.workbench.unionpay.bean;

import com.mivaro.mobile.lsy.base.bean.BaseRespBean;

public class UploadPicYLBean extends BaseRespBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Non-static inner class, so creating a DataBean in Java code needs an enclosing
     * UploadPicYLBean instance; all four fields, picSize included, are Strings.
     */
    public class  DataBean {
    private String picSize;

    private String snPicUrl;

    private String umsPicType;

    private String umsPicUrl;

    public String getPicSize() {
        return picSize;
    }

    public String getSnPicUrl() {
        return snPicUrl;
    }

    public String getUmsPicType() {
        return umsPicType;
    }

    public String getUmsPicUrl() {
        return umsPicUrl;
    }

    public void setPicSize(String picSize) {
        this.picSize = picSize;
    }

    public void setSnPicUrl(String snPicUrl) {
        this.snPicUrl = snPicUrl;
    }

    public void setUmsPicType(String umsPicType) {
        this.umsPicType = umsPicType;
    }

    public void setUmsPicUrl(String umsPicUrl) {
        this.umsPicUrl = umsPicUrl;
    }
    }

}
