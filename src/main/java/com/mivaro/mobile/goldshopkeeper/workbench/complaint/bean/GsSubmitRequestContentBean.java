/*
 * Serializable set of five string fields (appealStatus, reasonType, rsId, images, remark) exposed
 * through plain getters and setters with no checks, so any field left unset stays null.
 */
package com.mivaro.mobile.goldshopkeeper.workbench.complaint.bean;

import java.io.Serializable;

/**
 * 请求内容json字段
 */
public class GsSubmitRequestContentBean implements Serializable {
    public String getAppealStatus() {
        return appealStatus;
    }

    public void setAppealStatus(String appealStatus) {
        this.appealStatus = appealStatus;
    }

    public String getReasonType() {
        return reasonType;
    }

    public void setReasonType(String reasonType) {
        this.reasonType = reasonType;
    }

    public String getRsId() {
        return rsId;
    }

    public void setRsId(String rsId) {
        this.rsId = rsId;
    }

    public String getImages() {
        return images;
    }

    public void setImages(String images) {
        this.images = images;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    private String appealStatus;
    private String reasonType;
    private String rsId;
    private String images;
    private String remark;

    /**
     * Fixed serial version id keeps Java serialization compatible across builds while it stays the
     * same; changing it makes previously serialized instances fail to deserialize.
     */
    private static final long serialVersionUID = -7994272397381802362L;
}
