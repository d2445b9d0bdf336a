package com.mivaro.mobile.paysdk.pay.cashierpay.model.fastpay.versiontwo;

import android.os.Parcel;
import android.os.Parcelable;

import com.mivaro.mobile.paysdk.pay.cashierpay.model.assist.AssistSecurityInfoBean;

import java.util.ArrayList;

/**
 * 单击支付开通引导（新版）
 */
public class SingleClickPayNewLeadInfo implements Parcelable {
    private String leadType;
    private String nineElementGuideUrl;
    private String scpBgPictureUrl;
    private String scpFinalPayAmount;
    private String scpGuideMsg;
    private String scpOriPayAmount;
    private ArrayList<SingleClickPayPrivilegeInfo> scpPrivilegeList;
    private String scpPromotionTips;
    private String scpProtocolName;
    private String scpProtocolUrl;
    private String scpStayLabel;
    private String scpUpdateTips;
    private AssistSecurityInfoBean security;
    private String singleClickPaySerialNo;

    public SingleClickPayNewLeadInfo() {
    }

    protected SingleClickPayNewLeadInfo(Parcel in) {
        leadType = in.readString();
        nineElementGuideUrl = in.readString();
        scpBgPictureUrl = in.readString();
        scpFinalPayAmount = in.readString();
        scpGuideMsg = in.readString();
        scpOriPayAmount = in.readString();
        scpPrivilegeList = in.createTypedArrayList(SingleClickPayPrivilegeInfo.CREATOR);
        scpPromotionTips = in.readString();
        scpProtocolName = in.readString();
        scpProtocolUrl = in.readString();
        scpStayLabel = in.readString();
        scpUpdateTips = in.readString();
        security = in.readParcelable(AssistSecurityInfoBean.class.getClassLoader());
        singleClickPaySerialNo = in.readString();
    }

    public String getLeadType() {
        return leadType;
    }

    public void setLeadType(String leadType) {
        this.leadType = leadType;
    }

    public String getNineElementGuideUrl() {
        return nineElementGuideUrl;
    }

    public void setNineElementGuideUrl(String nineElementGuideUrl) {
        this.nineElementGuideUrl = nineElementGuideUrl;
    }

    public String getScpBgPictureUrl() {
        return scpBgPictureUrl;
    }

    public void setScpBgPictureUrl(String scpBgPictureUrl) {
        this.scpBgPictureUrl = scpBgPictureUrl;
    }

    public String getScpFinalPayAmount() {
        return scpFinalPayAmount;
    }

    public void setScpFinalPayAmount(String scpFinalPayAmount) {
        this.scpFinalPayAmount = scpFinalPayAmount;
    }

    public String getScpGuideMsg() {
        return scpGuideMsg;
    }

    public void setScpGuideMsg(String scpGuideMsg) {
        this.scpGuideMsg = scpGuideMsg;
    }

    public String getScpOriPayAmount() {
        return scpOriPayAmount;
    }

    public void setScpOriPayAmount(String scpOriPayAmount) {
        this.scpOriPayAmount = scpOriPayAmount;
    }

    public ArrayList<SingleClickPayPrivilegeInfo> getScpPrivilegeList() {
        return scpPrivilegeList;
    }

    public void setScpPrivilegeList(ArrayList<SingleClickPayPrivilegeInfo> scpPrivilegeList) {
        this.scpPrivilegeList = scpPrivilegeList;
    }

    public String getScpPromotionTips() {
        return scpPromotionTips;
    }

    public void setScpPromotionTips(String scpPromotionTips) {
        this.scpPromotionTips = scpPromotionTips;
    }

    public String getScpProtocolName() {
        return scpProtocolName;
    }

    public void setScpProtocolName(String scpProtocolName) {
        this.scpProtocolName = scpProtocolName;
    }

    public String getScpProtocolUrl() {
        return scpProtocolUrl;
    }

    public void setScpProtocolUrl(String scpProtocolUrl) {
        this.scpProtocolUrl = scpProtocolUrl;
    }

    public String getScpStayLabel() {
        return scpStayLabel;
    }

    public void setScpStayLabel(String scpStayLabel) {
        this.scpStayLabel = scpStayLabel;
    }

    public String getScpUpdateTips() {
        return scpUpdateTips;
    }

    public void setScpUpdateTips(String scpUpdateTips) {
        this.scpUpdateTips = scpUpdateTips;
    }

    public AssistSecurityInfoBean getSecurity() {
        return security;
    }

    public void setSecurity(AssistSecurityInfoBean security) {
        this.security = security;
    }

    public String getSingleClickPaySerialNo() {
        return singleClickPaySerialNo;
    }

    public void setSingleClickPaySerialNo(String singleClickPaySerialNo) {
        this.singleClickPaySerialNo = singleClickPaySerialNo;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(leadType);
        dest.writeString(nineElementGuideUrl);
        dest.writeString(scpBgPictureUrl);
        dest.writeString(scpFinalPayAmount);
        dest.writeString(scpGuideMsg);
        dest.writeString(scpOriPayAmount);
        dest.writeTypedList(scpPrivilegeList);
        dest.writeString(scpPromotionTips);
        dest.writeString(scpProtocolName);
        dest.writeString(scpProtocolUrl);
        dest.writeString(scpStayLabel);
        dest.writeString(scpUpdateTips);
        dest.writeParcelable(security, flags);
        dest.writeString(singleClickPaySerialNo);
    }

    public static final Creator<SingleClickPayNewLeadInfo> CREATOR = new Creator<SingleClickPayNewLeadInfo>() {
        @Override
        public SingleClickPayNewLeadInfo createFromParcel(Parcel in) {
            return new SingleClickPayNewLeadInfo(in);
        }

        @Override
        public SingleClickPayNewLeadInfo[] newArray(int size) {
            return new SingleClickPayNewLeadInfo[size];
        }
    };
}
