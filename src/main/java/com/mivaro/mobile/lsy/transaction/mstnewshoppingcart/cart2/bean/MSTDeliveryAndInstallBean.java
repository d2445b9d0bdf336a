/*
 * Describes the delivery and installation choices for one cart line: the line itself in
 * cartItemVo, arrival options in two lists of different bean types, installation options in a
 * third list, and for both arrival and installation a display flag, a can-change flag and a type
 * text. Every flag is kept as a raw String that nothing here parses, defaults or validates, so
 * each field is null until set. Getters hand back the stored references and setters keep the ones
 * passed in, so lists are shared with the caller rather than copied.
 */
package com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.cart2.bean;

import java.util.List;

public class MSTDeliveryAndInstallBean {
    private String arriavalCanChange;
    private String arriavalDisplayFlag;
    /**
     * arrivalInfoList and deliveryInfoList hold different bean types, MSTArriveInfoBean and
     * MSTNewArriveInfoBean; each is set and read on its own, and nothing here copies one into the
     * other.
     */
    private List<MSTArriveInfoBean> arrivalInfoList;
    private String arrivalTypeText;
    /**
     * The single line that these choices apply to, held as an MSTDeliveryAndInstallItem rather
     * than an MSTCartTwoItemBean.
     */
    private MSTDeliveryAndInstallItem cartItemVo;
    private List<MSTNewArriveInfoBean> deliveryInfoList;
    private String installCanChange;
    private String installDisplayFlag;
    private String installTypeText;
    private List<MSTNewInstallInfoBean> installationInfoList;
    private String logisText;
    /**
     * Stands apart from the installation trio of display flag, can-change flag and type text; like
     * the other flags, it is plain text with no default.
     */
    private String needInstallServiceCanChooseFlag;

    public String getArriavalCanChange() {
        return arriavalCanChange;
    }

    public String getArriavalDisplayFlag() {
        return arriavalDisplayFlag;
    }

    public List<MSTArriveInfoBean> getArrivalInfoList() {
        return arrivalInfoList;
    }

    public String getArrivalTypeText() {
        return arrivalTypeText;
    }

    public MSTDeliveryAndInstallItem getCartItemVo() {
        return cartItemVo;
    }

    public List<MSTNewArriveInfoBean> getDeliveryInfoList() {
        return deliveryInfoList;
    }

    public String getInstallCanChange() {
        return installCanChange;
    }

    public String getInstallDisplayFlag() {
        return installDisplayFlag;
    }

    public String getInstallTypeText() {
        return installTypeText;
    }

    public List<MSTNewInstallInfoBean> getInstallationInfoList() {
        return installationInfoList;
    }

    public String getLogisText() {
        return logisText;
    }

    public String getNeedInstallServiceCanChooseFlag() {
        return needInstallServiceCanChooseFlag;
    }

    public void setArriavalCanChange(String arriavalCanChange) {
        this.arriavalCanChange = arriavalCanChange;
    }

    public void setArriavalDisplayFlag(String arriavalDisplayFlag) {
        this.arriavalDisplayFlag = arriavalDisplayFlag;
    }

    public void setArrivalInfoList(List<MSTArriveInfoBean> arrivalInfoList) {
        this.arrivalInfoList = arrivalInfoList;
    }

    public void setArrivalTypeText(String arrivalTypeText) {
        this.arrivalTypeText = arrivalTypeText;
    }

    public void setCartItemVo(MSTDeliveryAndInstallItem cartItemVo) {
        this.cartItemVo = cartItemVo;
    }

    public void setDeliveryInfoList(List<MSTNewArriveInfoBean> deliveryInfoList) {
        this.deliveryInfoList = deliveryInfoList;
    }

    public void setInstallCanChange(String installCanChange) {
        this.installCanChange = installCanChange;
    }

    public void setInstallDisplayFlag(String installDisplayFlag) {
        this.installDisplayFlag = installDisplayFlag;
    }

    public void setInstallTypeText(String installTypeText) {
        this.installTypeText = installTypeText;
    }

    public void setInstallationInfoList(List<MSTNewInstallInfoBean> installationInfoList) {
        this.installationInfoList = installationInfoList;
    }

    public void setLogisText(String logisText) {
        this.logisText = logisText;
    }

    public void setNeedInstallServiceCanChooseFlag(String needInstallServiceCanChooseFlag) {
        this.needInstallServiceCanChooseFlag = needInstallServiceCanChooseFlag;
    }
}
