/*
 * Carries the cashier's recommended payment channel texts (an HTML fragment, the submit-button
 * text, the payment type and the large-amount payment URL) as four strings, filled through setters
 * and passed between Android components as a Parcelable. writeToParcel and the Parcel constructor
 * work as a pair: the constructor reads the four strings back in the order they were written.
 * CREATOR connects that constructor to the Parcelable mechanism.
 */
package com.mivaro.mobile.paysdk.pay.cashierpay.model.recommend;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 收银台支付渠道推荐
 */
public class PayRecomChannelDocBean implements Parcelable {
    /**
     * 推荐html fragment
     */
    private String alterRecommendDoc;
    /**
     * 提交支付文案
     */
    private String alterButtonDoc;
    /**
     * 支付方式
     */
    private String alterRecommendType;
    /**
     * 对应的大额支付的url
     */
    private String largeSubmitPayUrl;

    public String getAlterButtonDoc() {
        return alterButtonDoc;
    }

    public String getAlterRecommendDoc() {
        return alterRecommendDoc;
    }

    public String getAlterRecommendType() {
        return alterRecommendType;
    }

    public String getLargeSubmitPayUrl() {
        return largeSubmitPayUrl;
    }

    public void setAlterButtonDoc(String alterButtonDoc) {
        this.alterButtonDoc = alterButtonDoc;
    }

    public void setAlterRecommendDoc(String alterRecommendDoc) {
        this.alterRecommendDoc = alterRecommendDoc;
    }

    public void setAlterRecommendType(String alterRecommendType) {
        this.alterRecommendType = alterRecommendType;
    }

    public void setLargeSubmitPayUrl(String largeSubmitPayUrl) {
        this.largeSubmitPayUrl = largeSubmitPayUrl;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order here (recommend doc, button doc, type, URL) is the read order the Parcel
        // constructor depends on; changing one side without the other puts each value into the
        // wrong field.
        dest.writeString(this.alterRecommendDoc);
        dest.writeString(this.alterButtonDoc);
        dest.writeString(this.alterRecommendType);
        dest.writeString(this.largeSubmitPayUrl);
    }

    public PayRecomChannelDocBean() {
    }

    public PayRecomChannelDocBean(Parcel in) {
        // Values are read by position, so a null written by writeString comes back as null in the
        // same field.
        this.alterRecommendDoc = in.readString();
        this.alterButtonDoc = in.readString();
        this.alterRecommendType = in.readString();
        this.largeSubmitPayUrl = in.readString();
    }

    public static final Creator<PayRecomChannelDocBean> CREATOR = new Creator<PayRecomChannelDocBean>() {
        public PayRecomChannelDocBean createFromParcel(Parcel source) {
            return new PayRecomChannelDocBean(source);
        }

        public PayRecomChannelDocBean[] newArray(int size) {
            return new PayRecomChannelDocBean[size];
        }
    };
}
