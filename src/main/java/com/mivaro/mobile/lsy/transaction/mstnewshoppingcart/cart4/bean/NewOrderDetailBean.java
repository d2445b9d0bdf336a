/*
 * Holds the detail of one store order as strings, nested beans and lists, and carries it between
 * Android components as a Parcelable. Nearly all members are plain getters and setters. isWdOrder
 * and showTakeBtn turn string codes into booleans, and setContractNumber is the one setter that
 * returns the bean. writeToParcel and the Parcel constructor must handle the same fields in the
 * same order, because a Parcel stores no field names and each read takes the next value written.
 * CREATOR is the static field Android uses to rebuild the bean from a Parcel.
 */
package com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.cart4.bean;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 门店订单信息
 *
 */
public class NewOrderDetailBean implements Parcelable {

    private String orderCode;
    /**
     * Kept as a string like every other scalar here; nothing in this class parses it or counts it
     * down.
     */
    private String leftPayMills;
    private String leftPayTip;//支付剩余时间显示文案
    private String merchantCode;
    private String storeCode;
    /**
     * orderFrom and orderChannel are separate fields; only orderChannel is read by a method here,
     * in isWdOrder.
     */
    private String orderFrom;
    private String storeName;
    /**
     * storeBusiPhone is declared here but is parcelled second, straight after orderCode, in both
     * writeToParcel and the Parcel constructor.
     */
    private String storeBusiPhone;
    private String salemanPhone;
    private String salemanName;
    private String cashierCode;
    private String cashierName;
    private String cashierPhone;
    private String buyerName;
    private String buyerCode;
    private String buyerPhone;
    /**
     * The state code and its display text are stored side by side. Nothing here derives the text
     * from the code, so a caller that changes one must set the other itself.
     */
    private String payState;
    private String payStateText;
    private String wdNoPayTip;//未支付订单去旺店支付提示语
    private String payWaitLeftTime;//未支付订单剩余时间，为空不显示剩余时间
    private String orderPayWaitTip;//未支付订单提示语
    private String cancelOrderBtn;//取消订单按钮 0-不显示 1-显示
    private String tradeBtn;//去交易按钮

    /**
     * The creator's code, name and phone are kept apart from the saleman and cashier fields; no
     * method here picks between them.
     */
    private String createCode;
    private String createName;
    private String createPhone;
    private String orderType;
    /**
     * Like payState and payStateText, the state code and its text are independent and neither is
     * checked against the other.
     */
    private String orderState;
    private String orderStateText;
    private String saleDire;
    private String salemanCode;
    /**
     * Amounts are strings, so this bean does no arithmetic, rounding or format check; orderAmount,
     * payAmount, paidAmount and the two discount fields are not tied together by any rule here.
     */
    private String orderAmount;
    private String payAmount;
    private String paidAmount;
    private String contractNumber;
    private String discountAmount;
    /**
     * Kept separate from discountAmount; no total of the two is computed in this class.
     */
    private String activityDisAmount;//活动优惠总额
    private String orderTime;
    private String paidTime;
    private String cancelTime;
    private String remark;
    /**
     * isWdOrder reads this value; the exact string "2" marks the order, and any other value,
     * including null, does not.
     */
    private String orderChannel;
    /**
     * Declared as ArrayList, which matches the type that createTypedArrayList returns in the
     * Parcel constructor.
     */
    private ArrayList<OrderPayInfoBean> payInfo;
    /**
     * Any List may be set, but after a Parcel round trip the bean holds an ArrayList, whatever
     * List type was set before.
     */
    private List<GroupOrderItemBean> orderGroupInfo;
    /**
     * Written with writeParcelable, which records the runtime class, so a subclass such as
     * OmsOderDeliverybean set here comes back as that subclass with its extra fields.
     */
    private OrderDeliveryBean orderDeliveryInfo;
    /**
     * showTakeBtn reads this value; only "1" makes it return true.
     */
    private String takeGoodsBtn;//取货按钮
    /**
     * Parcelled with writeParcelable like orderDeliveryInfo, and the only nested bean that
     * toString prints.
     */
    private OrderReturnRecordBean orderReturnRecord;
    /**
     * Stored independently of combinations; nothing here checks that the flag and the list agree.
     */
    private String combinationFlag;
    private List<OrderPackGoodVO> combinations;
    private String oriOrderCode;    // 原订单号
    /**
     * These button flags are stored and parcelled only. Unlike takeGoodsBtn, no method here turns
     * them into booleans, so callers compare the "0"/"1" strings themselves.
     */
    private String shareBtn;//分享按钮 0-不显示 1-显示
    private String shareUrl;//高拥兼经纪人h5分享二维码url
    private String shareCustBtn;//分享给客户按钮 0-不显示 1-显示
    private String contactBossBtn;//联系老板按钮 0-不显示 1-显示
    private String bossPhone;
    private String shareTicketBtn;//卖券活动分享小票按钮 0-不显示 1-显示
    /**
     * 旺店订单id
     */
    private String wdOriginalId;
    /**
     * H5订单详情地址
     */
    private String webPageUrl;

    /**
     * Returns true only for the exact string "2". For example, "2" gives true, while "1", "02", an
     * empty string or null give false. Since equals is called on the literal, a null orderChannel
     * cannot throw here.
     */
    public boolean isWdOrder() {
        return !TextUtils.isEmpty(getOrderChannel()) && "2".equals(getOrderChannel());
    }

    public String getOrderCode() {
        return orderCode;
    }

    public void setOrderCode(String orderCode) {
        this.orderCode = orderCode;
    }

    public String getLeftPayMills() {
        return leftPayMills;
    }

    public void setLeftPayMills(String leftPayMills) {
        this.leftPayMills = leftPayMills;
    }

    public String getLeftPayTip() {
        return leftPayTip;
    }

    public void setLeftPayTip(String leftPayTip) {
        this.leftPayTip = leftPayTip;
    }

    public String getMerchantCode() {
        return merchantCode;
    }

    public void setMerchantCode(String merchantCode) {
        this.merchantCode = merchantCode;
    }

    public String getStoreCode() {
        return storeCode;
    }

    public void setStoreCode(String storeCode) {
        this.storeCode = storeCode;
    }

    public String getOrderFrom() {
        return orderFrom;
    }

    public void setOrderFrom(String orderFrom) {
        this.orderFrom = orderFrom;
    }

    public String getStoreName() {
        return storeName;
    }

    public void setStoreName(String storeName) {
        this.storeName = storeName;
    }

    public String getStoreBusiPhone() {
        return storeBusiPhone;
    }

    public void setStoreBusiPhone(String storeBusiPhone) {
        this.storeBusiPhone = storeBusiPhone;
    }

    public String getSalemanPhone() {
        return salemanPhone;
    }

    public void setSalemanPhone(String salemanPhone) {
        this.salemanPhone = salemanPhone;
    }

    public String getSalemanName() {
        return salemanName;
    }

    public void setSalemanName(String salemanName) {
        this.salemanName = salemanName;
    }

    public String getCashierCode() {
        return cashierCode;
    }

    public void setCashierCode(String cashierCode) {
        this.cashierCode = cashierCode;
    }

    public String getCashierName() {
        return cashierName;
    }

    public void setCashierName(String cashierName) {
        this.cashierName = cashierName;
    }

    public String getCashierPhone() {
        return cashierPhone;
    }

    public void setCashierPhone(String cashierPhone) {
        this.cashierPhone = cashierPhone;
    }

    public String getBuyerName() {
        return buyerName;
    }

    public void setBuyerName(String buyerName) {
        this.buyerName = buyerName;
    }

    public String getBuyerCode() {
        return buyerCode;
    }

    public void setBuyerCode(String buyerCode) {
        this.buyerCode = buyerCode;
    }

    public String getBuyerPhone() {
        return buyerPhone;
    }

    public void setBuyerPhone(String buyerPhone) {
        this.buyerPhone = buyerPhone;
    }

    public String getPayState() {
        return payState;
    }

    public void setPayState(String payState) {
        this.payState = payState;
    }

    public String getPayStateText() {
        return payStateText;
    }

    public void setPayStateText(String payStateText) {
        this.payStateText = payStateText;
    }

    public String getWdNoPayTip() {
        return wdNoPayTip;
    }

    public void setWdNoPayTip(String wdNoPayTip) {
        this.wdNoPayTip = wdNoPayTip;
    }

    public String getPayWaitLeftTime() {
        return payWaitLeftTime;
    }

    public void setPayWaitLeftTime(String payWaitLeftTime) {
        this.payWaitLeftTime = payWaitLeftTime;
    }

    public String getOrderPayWaitTip() {
        return orderPayWaitTip;
    }

    public void setOrderPayWaitTip(String orderPayWaitTip) {
        this.orderPayWaitTip = orderPayWaitTip;
    }

    public String getCancelOrderBtn() {
        return cancelOrderBtn;
    }

    public void setCancelOrderBtn(String cancelOrderBtn) {
        this.cancelOrderBtn = cancelOrderBtn;
    }

    public String getTradeBtn() {
        return tradeBtn;
    }

    public void setTradeBtn(String tradeBtn) {
        this.tradeBtn = tradeBtn;
    }

    public String getCreateCode() {
        return createCode;
    }

    public void setCreateCode(String createCode) {
        this.createCode = createCode;
    }

    public String getCreateName() {
        return createName;
    }

    public void setCreateName(String createName) {
        this.createName = createName;
    }

    public String getCreatePhone() {
        return createPhone;
    }

    public void setCreatePhone(String createPhone) {
        this.createPhone = createPhone;
    }

    public String getOrderType() {
        return orderType;
    }

    public void setOrderType(String orderType) {
        this.orderType = orderType;
    }

    public String getOrderState() {
        return orderState;
    }

    public void setOrderState(String orderState) {
        this.orderState = orderState;
    }

    public String getOrderStateText() {
        return orderStateText;
    }

    public void setOrderStateText(String orderStateText) {
        this.orderStateText = orderStateText;
    }

    public String getSaleDire() {
        return saleDire;
    }

    public void setSaleDire(String saleDire) {
        this.saleDire = saleDire;
    }

    public String getSalemanCode() {
        return salemanCode;
    }

    public void setSalemanCode(String salemanCode) {
        this.salemanCode = salemanCode;
    }

    public String getOrderAmount() {
        return orderAmount;
    }

    public void setOrderAmount(String orderAmount) {
        this.orderAmount = orderAmount;
    }

    public String getPayAmount() {
        return payAmount;
    }

    public void setPayAmount(String payAmount) {
        this.payAmount = payAmount;
    }

    public String getPaidAmount() {
        return paidAmount;
    }

    public void setPaidAmount(String paidAmount) {
        this.paidAmount = paidAmount;
    }

    public String getContractNumber() {
        return contractNumber;
    }

    /**
     * Unlike the other setters, this one returns this, so calls can be chained, e.g.
     * bean.setContractNumber(c).setRemark(r) is not possible but new
     * NewOrderDetailBean().setContractNumber(c) yields the bean.
     */
    public NewOrderDetailBean setContractNumber(String contractNumber) {
        this.contractNumber = contractNumber;
        return this;
    }

    public String getDiscountAmount() {
        return discountAmount;
    }

    public void setDiscountAmount(String discountAmount) {
        this.discountAmount = discountAmount;
    }

    public String getActivityDisAmount() {
        return activityDisAmount;
    }

    public void setActivityDisAmount(String activityDisAmount) {
        this.activityDisAmount = activityDisAmount;
    }

    public String getOrderTime() {
        return orderTime;
    }

    public void setOrderTime(String orderTime) {
        this.orderTime = orderTime;
    }

    public String getPaidTime() {
        return paidTime;
    }

    public void setPaidTime(String paidTime) {
        this.paidTime = paidTime;
    }

    public String getCancelTime() {
        return cancelTime;
    }

    public void setCancelTime(String cancelTime) {
        this.cancelTime = cancelTime;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getOrderChannel() {
        return orderChannel;
    }

    public void setOrderChannel(String orderChannel) {
        this.orderChannel = orderChannel;
    }

    /**
     * Returns the stored list itself, not a copy, so changes the caller makes to it also change
     * this bean and what writeToParcel later writes.
     */
    public ArrayList<OrderPayInfoBean> getPayInfo() {
        return payInfo;
    }

    public void setPayInfo(ArrayList<OrderPayInfoBean> payInfo) {
        this.payInfo = payInfo;
    }

    public List<GroupOrderItemBean> getOrderGroupInfo() {
        return orderGroupInfo;
    }

    public void setOrderGroupInfo(List<GroupOrderItemBean> orderGroupInfo) {
        this.orderGroupInfo = orderGroupInfo;
    }

    public OrderDeliveryBean getOrderDeliveryInfo() {
        return orderDeliveryInfo;
    }

    public void setOrderDeliveryInfo(OrderDeliveryBean orderDeliveryInfo) {
        this.orderDeliveryInfo = orderDeliveryInfo;
    }

    public String getTakeGoodsBtn() {
        return takeGoodsBtn;
    }

    public void setTakeGoodsBtn(String takeGoodsBtn) {
        this.takeGoodsBtn = takeGoodsBtn;
    }


    public OrderReturnRecordBean getOrderReturnRecord() {
        return orderReturnRecord;
    }

    public void setOrderReturnRecord(OrderReturnRecordBean orderReturnRecord) {
        this.orderReturnRecord = orderReturnRecord;
    }

    public String getCombinationFlag() {
        return combinationFlag;
    }

    public void setCombinationFlag(String combinationFlag) {
        this.combinationFlag = combinationFlag;
    }

    public List<OrderPackGoodVO> getCombinations() {
        return combinations;
    }

    public void setCombinations(List<OrderPackGoodVO> combinations) {
        this.combinations = combinations;
    }

    public String getOriOrderCode() {
        return oriOrderCode;
    }

    public void setOriOrderCode(String oriOrderCode) {
        this.oriOrderCode = oriOrderCode;
    }

    public String getShareBtn() {
        return shareBtn;
    }

    public void setShareBtn(String shareBtn) {
        this.shareBtn = shareBtn;
    }

    public String getShareUrl() {
        return shareUrl;
    }

    public void setShareUrl(String shareUrl) {
        this.shareUrl = shareUrl;
    }

    public String getWdOriginalId() {
        return wdOriginalId;
    }

    public void setWdOriginalId(String wdOriginalId) {
        this.wdOriginalId = wdOriginalId;
    }

    public String getWebPageUrl() {
        return webPageUrl;
    }

    public void setWebPageUrl(String webPageUrl) {
        this.webPageUrl = webPageUrl;
    }

    public String getShareCustBtn() {
        return shareCustBtn;
    }

    public void setShareCustBtn(String shareCustBtn) {
        this.shareCustBtn = shareCustBtn;
    }

    public String getContactBossBtn() {
        return contactBossBtn;
    }

    public void setContactBossBtn(String contactBossBtn) {
        this.contactBossBtn = contactBossBtn;
    }

    public String getBossPhone() {
        return bossPhone;
    }

    public void setBossPhone(String bossPhone) {
        this.bossPhone = bossPhone;
    }

    public String getShareTicketBtn() {
        return shareTicketBtn;
    }

    public void setShareTicketBtn(String shareTicketBtn) {
        this.shareTicketBtn = shareTicketBtn;
    }

    /**
     * True only when takeGoodsBtn is exactly "1"; "0", null, an empty string or any other text
     * gives false.
     */
    public boolean showTakeBtn() {
        return !TextUtils.isEmpty(getTakeGoodsBtn()) && "1".equals(getTakeGoodsBtn());
    }


    /**
     * Prints the order, people, amount and time fields plus orderReturnRecord under the label
     * OrderDetailBean. Fields such as leftPayTip, payState, orderChannel, payInfo, orderGroupInfo,
     * orderDeliveryInfo, combinations and the share flags are not included. Names and phone
     * numbers do appear in the output.
     */
    @Override
    public String toString() {
        return "OrderDetailBean{" +
                "orderCode='" + orderCode + '\'' +
                ", leftPayMills='" + leftPayMills + '\'' +
                ", merchantCode='" + merchantCode + '\'' +
                ", storeCode='" + storeCode + '\'' +
                ", storeName='" + storeName + '\'' +
                ", salemanPhone='" + salemanPhone + '\'' +
                ", salemanName='" + salemanName + '\'' +
                ", cashierCode='" + cashierCode + '\'' +
                ", cashierName='" + cashierName + '\'' +
                ", cashierPhone='" + cashierPhone + '\'' +
                ", buyerName='" + buyerName + '\'' +
                ", buyerPhone='" + buyerPhone + '\'' +
                ", createCode='" + createCode + '\'' +
                ", createName='" + createName + '\'' +
                ", createPhone='" + createPhone + '\'' +
                ", orderType='" + orderType + '\'' +
                ", orderState='" + orderState + '\'' +
                ", saleDire='" + saleDire + '\'' +
                ", orderAmount='" + orderAmount + '\'' +
                ", payAmount='" + payAmount + '\'' +
                ", paidAmount='" + paidAmount + '\'' +
                ", discountAmount='" + discountAmount + '\'' +
                ", orderTime='" + orderTime + '\'' +
                ", paidTime='" + paidTime + '\'' +
                ", cancelTime='" + cancelTime + '\'' +
                ", remark='" + remark + '\'' +
                ", contractNumber='" + contractNumber + '\'' +
                ", orderReturnRecord=" + orderReturnRecord +
                '}';
    }

    /**
     * Zero tells Android that the Parcel written by this bean holds no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The write order is the wire format that the Parcel constructor reads back. For example,
     * storeBusiPhone is written second, not at its declared place, and it is read second as well.
     * A new field must go in at the same position in both methods, or every later value shifts
     * onto the wrong field.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.orderCode);
        dest.writeString(this.storeBusiPhone);
        dest.writeString(this.leftPayMills);
        dest.writeString(this.leftPayTip);
        dest.writeString(this.merchantCode);
        dest.writeString(this.storeCode);
        dest.writeString(this.orderFrom);
        dest.writeString(this.storeName);
        dest.writeString(this.salemanPhone);
        dest.writeString(this.salemanName);
        dest.writeString(this.cashierCode);
        dest.writeString(this.cashierName);
        dest.writeString(this.cashierPhone);
        dest.writeString(this.buyerName);
        dest.writeString(this.buyerCode);
        dest.writeString(this.buyerPhone);
        dest.writeString(this.payState);
        dest.writeString(this.payStateText);
        dest.writeString(this.wdNoPayTip);
        dest.writeString(this.payWaitLeftTime);
        dest.writeString(this.orderPayWaitTip);
        dest.writeString(this.cancelOrderBtn);
        dest.writeString(this.tradeBtn);
        dest.writeString(this.createCode);
        dest.writeString(this.createName);
        dest.writeString(this.createPhone);
        dest.writeString(this.orderType);
        dest.writeString(this.orderState);
        dest.writeString(this.orderStateText);
        dest.writeString(this.saleDire);
        dest.writeString(this.salemanCode);
        dest.writeString(this.orderAmount);
        dest.writeString(this.payAmount);
        dest.writeString(this.paidAmount);
        dest.writeString(this.contractNumber);
        dest.writeString(this.discountAmount);
        dest.writeString(this.activityDisAmount);
        dest.writeString(this.orderTime);
        dest.writeString(this.paidTime);
        dest.writeString(this.cancelTime);
        dest.writeString(this.remark);
        dest.writeString(this.orderChannel);
        // A null list is written as a count of -1, which createTypedArrayList turns back into
        // null. A null list and an empty list therefore stay distinct after the round trip.
        dest.writeTypedList(this.payInfo);
        dest.writeTypedList(this.orderGroupInfo);
        // writeParcelable stores the object's class name before its contents, so the reader can
        // find the matching CREATOR; null is also accepted and read back as null.
        dest.writeParcelable(this.orderDeliveryInfo, flags);
        // takeGoodsBtn sits between the two parcelables here, and the Parcel constructor reads it
        // at the same spot.
        dest.writeString(this.takeGoodsBtn);
        dest.writeParcelable(this.orderReturnRecord, flags);
        dest.writeString(this.combinationFlag);
        dest.writeTypedList(this.combinations);
        dest.writeString(this.oriOrderCode);
        dest.writeString(this.shareBtn);
        dest.writeString(this.shareUrl);
        dest.writeString(this.wdOriginalId);
        dest.writeString(this.webPageUrl);
        dest.writeString(this.shareCustBtn);
        dest.writeString(this.contactBossBtn);
        dest.writeString(this.bossPhone);
        dest.writeString(this.shareTicketBtn);
    }

    /**
     * Leaves every field null. Values then come from the setters, and isWdOrder and showTakeBtn
     * return false until their fields are set.
     */
    public NewOrderDetailBean() {
    }

    /**
     * Reads values in exactly the order writeToParcel wrote them. If the two lists ever differ,
     * later reads take values meant for other fields, and a string read where a list was written
     * can misread the rest of the Parcel.
     */
    protected NewOrderDetailBean(Parcel in) {
        this.orderCode = in.readString();
        this.storeBusiPhone = in.readString();
        this.leftPayMills = in.readString();
        this.leftPayTip = in.readString();
        this.merchantCode = in.readString();
        this.storeCode = in.readString();
        this.orderFrom = in.readString();
        this.storeName = in.readString();
        this.salemanPhone = in.readString();
        this.salemanName = in.readString();
        this.cashierCode = in.readString();
        this.cashierName = in.readString();
        this.cashierPhone = in.readString();
        this.buyerName = in.readString();
        this.buyerCode = in.readString();
        this.buyerPhone = in.readString();
        this.payState = in.readString();
        this.payStateText = in.readString();
        this.wdNoPayTip = in.readString();
        this.payWaitLeftTime = in.readString();
        this.orderPayWaitTip = in.readString();
        this.cancelOrderBtn = in.readString();
        this.tradeBtn = in.readString();
        this.createCode = in.readString();
        this.createName = in.readString();
        this.createPhone = in.readString();
        this.orderType = in.readString();
        this.orderState = in.readString();
        this.orderStateText = in.readString();
        this.saleDire = in.readString();
        this.salemanCode = in.readString();
        this.orderAmount = in.readString();
        this.payAmount = in.readString();
        this.paidAmount = in.readString();
        this.contractNumber = in.readString();
        this.discountAmount = in.readString();
        this.activityDisAmount = in.readString();
        this.orderTime = in.readString();
        this.paidTime = in.readString();
        this.cancelTime = in.readString();
        this.remark = in.readString();
        this.orderChannel = in.readString();
        // Each nested bean type supplies its own CREATOR, which rebuilds each element of its list.
        this.payInfo = in.createTypedArrayList(OrderPayInfoBean.CREATOR);
        this.orderGroupInfo = in.createTypedArrayList(GroupOrderItemBean.CREATOR);
        // The class loader is used to load the class named in the Parcel, so the concrete delivery
        // bean written by writeParcelable, for example OmsOderDeliverybean, is rebuilt.
        this.orderDeliveryInfo = in.readParcelable(OrderDeliveryBean.class.getClassLoader());
        this.takeGoodsBtn = in.readString();
        this.orderReturnRecord = in.readParcelable(OrderReturnRecordBean.class.getClassLoader());
        this.combinationFlag = in.readString();
        this.combinations = in.createTypedArrayList(OrderPackGoodVO.CREATOR);
        this.oriOrderCode = in.readString();
        this.shareBtn = in.readString();
        this.shareUrl = in.readString();
        this.wdOriginalId = in.readString();
        this.webPageUrl = in.readString();
        this.shareCustBtn = in.readString();
        this.contactBossBtn = in.readString();
        this.bossPhone = in.readString();
        this.shareTicketBtn = in.readString();
    }

    /**
     * Android finds this public static field by its name CREATOR when it unparcels the bean;
     * newArray is used when a typed array of these beans is read.
     */
    public static final Parcelable.Creator<NewOrderDetailBean> CREATOR = new Parcelable.Creator<NewOrderDetailBean>() {
        @Override
        public NewOrderDetailBean createFromParcel(Parcel source) {
            return new NewOrderDetailBean(source);
        }

        @Override
        public NewOrderDetailBean[] newArray(int size) {
            return new NewOrderDetailBean[size];
        }
    };
}
