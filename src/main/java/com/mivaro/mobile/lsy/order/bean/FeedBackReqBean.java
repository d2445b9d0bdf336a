/*
 * Carries a feedback or complaint request: free-text detail, a reason code and reason text, the
 * store code, a contact phone number, image references and the order item numbers the complaint
 * covers. It holds no logic; each field is read and written only through its getter and setter.
 */
package com.mivaro.mobile.lsy.order.bean;

import java.util.List;

public class FeedBackReqBean {



    /**
     * complainDetail : string
     * imageList : ["string"]
     * omsOrderItemNos : ["string"]
     * reasonCode : string
     * reasonDetail : string
     * storeCode : string
     * tel : string
     */

    private String complainDetail;
    private String reasonCode;
    private String reasonDetail;
    private String storeCode;
    private String tel;
    /**
     * Both lists are stored by reference and returned as is, so changing a list after setImageList
     * or setOmsOrderItemNos also changes what the bean holds; both stay null until set.
     */
    private List<String> imageList;
    private List<String> omsOrderItemNos;

    public String getComplainDetail() {
        return complainDetail;
    }

    public void setComplainDetail(String complainDetail) {
        this.complainDetail = complainDetail;
    }

    public String getReasonCode() {
        return reasonCode;
    }

    public void setReasonCode(String reasonCode) {
        this.reasonCode = reasonCode;
    }

    public String getReasonDetail() {
        return reasonDetail;
    }

    public void setReasonDetail(String reasonDetail) {
        this.reasonDetail = reasonDetail;
    }

    public String getStoreCode() {
        return storeCode;
    }

    public void setStoreCode(String storeCode) {
        this.storeCode = storeCode;
    }

    public String getTel() {
        return tel;
    }

    public void setTel(String tel) {
        this.tel = tel;
    }

    public List<String> getImageList() {
        return imageList;
    }

    public void setImageList(List<String> imageList) {
        this.imageList = imageList;
    }

    public List<String> getOmsOrderItemNos() {
        return omsOrderItemNos;
    }

    public void setOmsOrderItemNos(List<String> omsOrderItemNos) {
        this.omsOrderItemNos = omsOrderItemNos;
    }
}
