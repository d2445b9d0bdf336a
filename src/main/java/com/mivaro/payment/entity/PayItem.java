/*
 * Holds one payment option for display: its PayType, an icon resource id, a name, a description,
 * and two flags for whether it is selected and whether it is shown. Its identity comes only from
 * the PayType, through equals.
 */
package com.mivaro.payment.entity;

public class PayItem {
    private PayType payType;
    private int resId;
    private String payName;
    private String payDes;
    private boolean select;
    private boolean showPayItem;

    @Override
    public boolean equals(Object obj) {
        // Equal only when obj is a non-null object of this exact class and its PayType matches
        // this one and is not null. Two items with a null PayType are never equal, and name, icon
        // and flags are ignored, so List lookups such as indexOf find an item by its PayType
        // alone.
        return !(obj == null || getClass() != obj.getClass()) && (payType == ((PayItem) obj).getPayType()) && (((PayItem) obj).getPayType() != null);
    }

    public String getPayDes() {
        return payDes;
    }

    public String getPayName() {
        return payName;
    }

    public PayType getPayType() {
        return payType;
    }

    public int getResId() {
        return resId;
    }

    public boolean isSelect() {
        return select;
    }

    public boolean isShowPayItem() {
        return showPayItem;
    }

    public void setPayDes(String payDes) {
        this.payDes = payDes;
    }

    public void setPayName(String payName) {
        this.payName = payName;
    }

    public void setPayType(PayType payType) {
        this.payType = payType;
    }

    public void setResId(int resId) {
        this.resId = resId;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    public void setShowPayItem(boolean showPayItem) {
        this.showPayItem = showPayItem;
    }
}
