/*
 * Holds one order's details as a flat set of strings plus nested payment, group, delivery,
 * return-record and combination objects, and lets the whole tree move between Android components
 * as a Parcelable. The Parcel constructor, reached through CREATOR, reads values back in exactly
 * the sequence writeToParcel writes them, so both must change together whenever a field is added,
 * removed or moved. Amounts, times and flags stay as the raw strings they were set to. Only
 * showTakeBtn and isWdOrder interpret any of them, each by comparing one flag string to a fixed
 * code. toString prints a subset of the fields as readable text.
 */
package com.mivaro.mobile.lsy.pos_sales.common.bean;

import com.mivaro.mobile.pscassistant.order.storeorder.bean.orderdetail.OrderDeliveryBean;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.cart4.bean.OrderPayInfoBean;

import java.util.ArrayList;
import java.util.List;

/**
 * No setter or constructor validates anything: null, empty and malformed strings are stored as
 * given, and they survive a Parcel round trip unchanged because writeString and readString carry
 * null through.
 */
public class NewOrderDetailBean implements Parcelable {

    private String orderCode;
    /**
     * Read by isWdOrder, where only the exact value "2" marks the order as that channel.
     */
    private String orderChannel;
    private String leftPayMills;
    private String leftPayTip;
    private String wdNoPayTip;
    private String payWaitLeftTime;
    private String orderPayWaitTip;
    private String merchantCode;
    private String storeCode;
    private String storeName;
    private String salemanPhone;
    private String salemanName;
    private String cashierCode;
    private String cashierName;
    private String cashierPhone;
    private String buyerName;
    private String buyerPhone;
    private String buyerCode;
    private String payState;
    private String payStateText;
    private String orderFrom;
    private String createCode;
    private String createName;
    private String createPhone;
    private String orderType;
    private String orderState;
    private String saleDire;
    /**
     * Amounts are plain strings, so no parsing, arithmetic or rounding happens in this class;
     * callers that compare or add them must parse them and handle null or non-numeric text
     * themselves.
     */
    private String orderAmount;
    private String payAmount;
    private String paidAmount;
    private String discountAmount;
    private String activityDisAmount;
    private String orderTime;
    private String paidTime;
    private String cancelTime;
    private String remark;
    private String contractNumber;
    private String orderStateText;
    private String cancelOrderBtn;
    private String tradeBtn;
    private String salemanCode;
    private String storeBusiPhone;

    /**
     * Declared as ArrayList, so the setter accepts only that type. After unparceling it is the
     * ArrayList built by createTypedArrayList, and a null list written out comes back as null
     * rather than empty.
     */
    private ArrayList<OrderPayInfoBean> payInfo;

    /**
     * Declared as List, but after a Parcel round trip it is always the ArrayList created by
     * createTypedArrayList, so any other List implementation set here is not kept across the
     * Parcel.
     */
    private List<GroupOrderItemBean> orderGroupInfo;

    private OrderDeliveryBean orderDeliveryInfo;
    /**
     * Read by showTakeBtn, which treats only the exact string "1" as showing the take-goods
     * button.
     */
    private String takeGoodsBtn;

    private OrderReturnRecordBean orderReturnRecord;
    /**
     * No code here checks that this flag agrees with whether combinations has entries; the two are
     * stored and parceled independently.
     */
    private String combinationFlag;
    private List<OrderPackGoodVO> combinations;
    private String oriOrderCode;

    private String wdOriginalId;//审核通过的原订单号


    private String shareBtn;//分享按钮
    private String shareUrl;//url
    private String webPageUrl;//url

    /**
     * Parcel values carry no names, only positions, so every read here must sit at the same
     * position as its write in writeToParcel. Swapping the first two reads would, for example, put
     * the store phone into orderCode. A typed list or Parcelable read at a string's slot misreads
     * the bytes and throws off every later field.
     */
    protected NewOrderDetailBean(Parcel in) {
        orderCode = in.readString();//订单编号
        storeBusiPhone = in.readString();
        leftPayMills = in.readString();//绝对支付时间
        leftPayTip = in.readString();//付款剩余时间--未付款倒计时
        merchantCode = in.readString();//商家code
        storeCode = in.readString();//门店code
        orderFrom = in.readString();
        storeName = in.readString();//门店名称
        salemanPhone = in.readString();//门店业务员手机号
        salemanName = in.readString();//门店业务员姓名
        cashierCode = in.readString();//收银员code
        cashierName = in.readString();//收银员姓名
        cashierPhone = in.readString();//收银员手机号
        buyerName = in.readString();//消费者名称
        buyerCode = in.readString();
        buyerPhone = in.readString();//消费者手机号
        payState = in.readString();//支付状态
        payStateText = in.readString();//支付状态描述
        wdNoPayTip = in.readString();//未支付提示
        payWaitLeftTime = in.readString();//剩余支付取消倒计时
        orderPayWaitTip = in.readString();//待支付提示
        cancelOrderBtn = in.readString();//取消订单按钮
        tradeBtn = in.readString();//重新交易按钮
        createCode = in.readString();//订单创建人code
        createName = in.readString();//订单创建人name
        createPhone = in.readString();//订单创建人phone
        orderType = in.readString();//订单类型
        orderState = in.readString();//订单状态
        orderStateText = in.readString();//订单状态描述
        saleDire = in.readString();//销售方向
        salemanCode = in.readString();//业务员code
        orderAmount = in.readString();//订单总额
        payAmount = in.readString();//支付总额
        paidAmount = in.readString();//已支付金额
        contractNumber = in.readString();//订购单号
        discountAmount = in.readString();//优惠金额
        activityDisAmount = in.readString();//商品活动优惠金额
        orderTime = in.readString();//订单时间
        paidTime = in.readString();//支付时间
        cancelTime = in.readString();//关闭时间
        remark = in.readString();//销售单备注
        orderChannel = in.readString();//订单渠道
        // A list written from null reads back as null, and an empty list reads back as an empty
        // ArrayList, so callers still need a null check after unparceling.
        payInfo = in.createTypedArrayList(OrderPayInfoBean.CREATOR);//支付信息列表
        orderGroupInfo = in.createTypedArrayList(GroupOrderItemBean.CREATOR);//套餐信息列表
        // readParcelable first reads the class name that writeParcelable stored and loads it
        // through this class loader; a null object written on the other side reads back as null
        // here.
        orderDeliveryInfo =in.readParcelable(OrderDeliveryBean.class.getClassLoader()); //订单配送信息
        takeGoodsBtn = in.readString();//取货按钮 1,显示取货按钮
        // Read right after takeGoodsBtn because writeToParcel writes it there; a null record
        // written out comes back as null.
        orderReturnRecord = in.readParcelable(OrderReturnRecordBean.class.getClassLoader());//退货信息记录
        combinationFlag = in.readString();//套餐标识
        combinations = in.createTypedArrayList(OrderPackGoodVO.CREATOR);
        oriOrderCode = in.readString();
        shareBtn = in.readString();
        shareUrl = in.readString();
        // wdOriginalId is read before webPageUrl to match writeToParcel, not the order of the
        // field declarations, which has no effect on the Parcel layout.
        wdOriginalId = in.readString();
        webPageUrl = in.readString();
    }
    /**
     * Android looks this public static field up by name to rebuild instances. createFromParcel
     * delegates to the protected constructor, so the read sequence lives in one place.
     */
    public static final Creator<NewOrderDetailBean> CREATOR = new Creator<NewOrderDetailBean>() {
        @Override
        public NewOrderDetailBean createFromParcel(Parcel in) {
            return new NewOrderDetailBean(in);
        }

        @Override
        public NewOrderDetailBean[] newArray(int size) {
            // Returns an array of the requested size with every slot null; the framework fills the
            // slots with instances from createFromParcel.
            return new NewOrderDetailBean[size];
        }
    };

    public String getShareUrl() {
        return shareUrl;
    }

    public void setShareUrl(String shareUrl) {
        this.shareUrl = shareUrl;
    }

    public String getWebPageUrl() {
        return webPageUrl;
    }

    public void setWebPageUrl(String webPageUrl) {
        this.webPageUrl = webPageUrl;
    }

    public String getWdOriginalId() {
        return wdOriginalId;
    }

    public void setWdOriginalId(String wdOriginalId) {
        this.wdOriginalId = wdOriginalId;
    }

    public String getContractNumber() {
        return contractNumber;
    }

    /**
     * Unlike the other setters it returns this, so the call can sit in an expression, for example
     * assigning new NewOrderDetailBean().setContractNumber(code) directly to a variable.
     */
    public NewOrderDetailBean setContractNumber(String contractNumber) {
        this.contractNumber = contractNumber;
        return this;
    }
    public String getShareBtn() {

        return shareBtn;
    }

    public void setShareBtn(String shareBtn) {
        this.shareBtn = shareBtn;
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

    public String getStoreBusiPhone() {
        return storeBusiPhone;
    }

    public void setStoreBusiPhone(String storeBusiPhone) {
        this.storeBusiPhone = storeBusiPhone;
    }

    public String getSalemanCode() {
        return salemanCode;
    }

    public void setSalemanCode(String salemanCode) {
        this.salemanCode = salemanCode;
    }

    public String getOrderFrom() {
        return orderFrom;
    }

    public void setOrderFrom(String orderFrom) {
        this.orderFrom = orderFrom;
    }

    public String getOrderChannel() {
        return orderChannel;
    }

    public void setOrderChannel(String orderChannel) {
        this.orderChannel = orderChannel;
    }

    public String getLeftPayTip() {
        return leftPayTip;
    }

    public void setLeftPayTip(String leftPayTip) {
        this.leftPayTip = leftPayTip;
    }

    /**
     * Stored as given; nothing here counts it down, so the value stays fixed until a setter or a
     * new instance replaces it.
     */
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

    public String getWdNoPayTip() {
        return wdNoPayTip;
    }

    public void setWdNoPayTip(String wdNoPayTip) {
        this.wdNoPayTip = wdNoPayTip;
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

    public String getBuyerCode() {
        return buyerCode;
    }

    public void setBuyerCode(String buyerCode) {
        this.buyerCode = buyerCode;
    }

    public String getLeftPayMills() {
        return leftPayMills;
    }

    public void setLeftPayMills(String leftPayMills) {
        this.leftPayMills = leftPayMills;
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

    public String getStoreName() {
        return storeName;
    }

    public void setStoreName(String storeName) {
        this.storeName = storeName;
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

    public String getBuyerPhone() {
        return buyerPhone;
    }

    public void setBuyerPhone(String buyerPhone) {
        this.buyerPhone = buyerPhone;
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

    public String getOrderStateText() {
        return orderStateText;
    }

    public void setOrderStateText(String orderStateText) {
        this.orderStateText = orderStateText;
    }

    public void setOrderState(String orderState) {
        this.orderState = orderState;
    }

    public String getSaleDire() {
        return saleDire;
    }

    public void setSaleDire(String saleDire) {
        this.saleDire = saleDire;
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

    public String getDiscountAmount() {
        return discountAmount;
    }

    public void setDiscountAmount(String discountAmount) {
        this.discountAmount = discountAmount;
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

    /**
     * Returns the stored list itself, not a copy, so adding or removing entries through the result
     * changes this bean and what writeToParcel later writes.
     */
    public ArrayList<OrderPayInfoBean> getPayInfo() {
        return payInfo;
    }

    public void setPayInfo(ArrayList<OrderPayInfoBean> payInfo) {
        this.payInfo = payInfo;
    }

    /**
     * Returns the stored list itself; changes made through it show up in this bean and in any
     * later Parcel write.
     */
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

    public String getOrderCode() {
        return orderCode;
    }

    public void setOrderCode(String orderCode) {
        this.orderCode = orderCode;
    }

    /**
     * True only when takeGoodsBtn equals "1" exactly. Null and "" fail the isEmpty test, and
     * values such as " 1", "01" or "true" fail the equals test, so all of them hide the button.
     */
    public boolean showTakeBtn() {
        boolean show = !TextUtils.isEmpty(getTakeGoodsBtn()) && "1".equals(getTakeGoodsBtn());
        return show;
    }
    /**
     * True only when orderChannel equals "2" exactly. For example "2" gives true, while "1", "02",
     * "" and null all give false.
     */
    public boolean isWdOrder() {
        boolean  isWd = !TextUtils.isEmpty(getOrderChannel()) && "2".equals(getOrderChannel());
        return isWd;
    }


    @Override
    public String toString() {
        // Output is labelled OrderDetailBean and covers orderCode through contractNumber, plus
        // orderReturnRecord through its own toString. Channel, pay-state texts, button flags, the
        // payment, group and combination lists, delivery info and the share fields do not appear
        // in it.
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
     * Leaves every field null, the lists and nested objects included. Such a bean can still be
     * parceled, because writeString, writeTypedList and writeParcelable all accept null.
     */
    public NewOrderDetailBean() {
    }

    public String getActivityDisAmount() {
        return activityDisAmount;
    }

    public void setActivityDisAmount(String activityDisAmount) {
        this.activityDisAmount = activityDisAmount;
    }

    @Override
    public int describeContents() {
        // Zero tells the framework that the flattened content holds no file descriptors, which is
        // true here because only strings, typed lists and nested Parcelables are written.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(orderCode);
        dest.writeString(storeBusiPhone);
        dest.writeString(leftPayMills);
        dest.writeString(leftPayTip);
        dest.writeString(merchantCode);
        dest.writeString(storeCode);
        dest.writeString(orderFrom);
        dest.writeString(storeName);
        dest.writeString(salemanPhone);
        dest.writeString(salemanName);
        dest.writeString(cashierCode);
        dest.writeString(cashierName);
        dest.writeString(cashierPhone);
        dest.writeString(buyerName);
        dest.writeString(buyerCode);
        dest.writeString(buyerPhone);
        dest.writeString(payState);
        dest.writeString(payStateText);
        dest.writeString(wdNoPayTip);
        dest.writeString(payWaitLeftTime);
        dest.writeString(orderPayWaitTip);
        dest.writeString(cancelOrderBtn);
        dest.writeString(tradeBtn);
        dest.writeString(createCode);
        dest.writeString(createName);
        dest.writeString(createPhone);
        dest.writeString(orderType);
        dest.writeString(orderState);
        dest.writeString(orderStateText);
        dest.writeString(saleDire);
        dest.writeString(salemanCode);
        dest.writeString(orderAmount);
        dest.writeString(payAmount);
        dest.writeString(paidAmount);
        dest.writeString(contractNumber);
        dest.writeString(discountAmount);
        dest.writeString(activityDisAmount);
        dest.writeString(orderTime);
        dest.writeString(paidTime);
        dest.writeString(cancelTime);
        dest.writeString(remark);
        dest.writeString(orderChannel);
        // writeTypedList writes the element count and then each element without its class name.
        // The reader therefore rebuilds the elements with OrderPayInfoBean.CREATOR, so the two
        // types must match; a null list is written as a count of -1.
        dest.writeTypedList(payInfo);
        dest.writeTypedList(orderGroupInfo);
        dest.writeParcelable(orderDeliveryInfo, flags);
        dest.writeString(takeGoodsBtn);
        dest.writeParcelable(orderReturnRecord, flags);
        dest.writeString(combinationFlag);
        dest.writeTypedList(combinations);
        dest.writeString(oriOrderCode);
        dest.writeString(shareBtn);
        dest.writeString(shareUrl);
        dest.writeString(wdOriginalId);
        // Last value in the Parcel; a new field appended here must also be read last in the Parcel
        // constructor, or it and every field after it would be misread.
        dest.writeString(webPageUrl);
    }
}
