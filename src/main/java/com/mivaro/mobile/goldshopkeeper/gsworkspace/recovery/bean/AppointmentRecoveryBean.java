/*
 * Models a paged appointment-quote response: the base response carries an AppointmentData page,
 * which holds the row list plus total counts, and each row is a DataBean describing one recycle
 * order. All three types are Serializable, so the whole response can be serialized as one object.
 * DataBean adds helper checks that turn its string fields into yes/no answers: whether the action
 * button is shown and whether the store price or paid amount is above zero.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.recovery.bean;

import android.text.TextUtils;

import com.mivaro.mobile.goldshopkeeper.workbench.config.StringUtil;
import com.mivaro.mobile.lsy.base.bean.BaseRespBean;

import java.io.Serializable;
import java.util.List;

/**
 *  旧机回收预约报价 应答对象
 */
public class AppointmentRecoveryBean extends BaseRespBean implements Serializable{

    /**
     * Pins the serialization version id; without it one is computed from the class shape, and any
     * edit to the class would make older serialized copies fail to load.
     */
    private static final long serialVersionUID = 6076944778557495889L;

    /**
     * Stays null until set, so callers must check it before reading the list.
     */
    private AppointmentData data;

    public AppointmentData getData() {
        return data;
    }

    public void setData(AppointmentData data) {
        this.data = data;
    }

    /**
     * Must be Serializable because the outer bean holds it; a non-serializable value in that field
     * would make serializing the response fail with NotSerializableException.
     */
    public static class AppointmentData implements Serializable{
        private List<DataBean> dataList;

        /**
         * totalCount and totalPageCount default to 0 when never set, which reads the same as an
         * empty result.
         */
        private int totalCount;
        private int totalPageCount;

        public List<DataBean> getDataList() {
            return dataList;
        }

        public int getTotalCount() {
            return totalCount;
        }

        public int getTotalPageCount() {
            return totalPageCount;
        }

        public void setDataList(List<DataBean> dataList) {
            this.dataList = dataList;
        }

        public void setTotalCount(int totalCount) {
            this.totalCount = totalCount;
        }

        public void setTotalPageCount(int totalPageCount) {
            this.totalPageCount = totalPageCount;
        }

    }

    /***
     * 预约列表数据
     */
    public static class DataBean implements Serializable{

        /**
         * Every value is kept as a string, prices and flags included; the helper methods at the
         * end parse them on demand.
         */
        private String applyTime;   //申请时间
        private String goods;   //回收名称
        private String memberId;    //会员Id
        private String payStatus;   //支付状态
        private String payStatusDesc;   //支付状态描述
        private String paymentAmount;   //支付金额
        private String phone;   //电话
        /**
         * May be null when no pictures were supplied; no empty list is substituted.
         */
        private List<String> picUrls;   //图片地址集合

        private String priceId;
        private String recyclable;  //是否可回收
        private String recycleOrderNo;  //回收单编号
        private String recycleServerType;   //回收服务类型
        private String recycleType;     //回收单回收方式
        private String recycleTypeDesc; //回收方式描述
        private String sendCouponStatus;    //是否赠送优惠券
        private String serialNo;    //机器序列号
        /**
         * Has no getter or setter; it is read only through ifShowBtn.
         */
        private String showBtn; //是否展示按钮，"0" 表示展示
        private String storeAssessPrice;    //门店评估价
        private String sysAssessPrice;  //系统评估价
        private String valuation;   //估价

        public String getApplyTime() {
            return applyTime;
        }

        public String getGoods() {
            return goods;
        }

        public String getMemberId() {
            return memberId;
        }

        public String getPayStatus() {
            return payStatus;
        }

        public String getPayStatusDesc() {
            return payStatusDesc;
        }

        public String getPaymentAmount() {
            return paymentAmount;
        }

        public String getPhone() {
            return phone;
        }

        public List<String> getPicUrls() {
            return picUrls;
        }

        public String getPriceId() {
            return priceId;
        }

        public String getRecyclable() {
            return recyclable;
        }

        public String getRecycleOrderNo() {
            return recycleOrderNo;
        }

        public String getRecycleServerType() {
            return recycleServerType;
        }

        public String getRecycleType() {
            return recycleType;
        }

        public String getRecycleTypeDesc() {
            return recycleTypeDesc;
        }

        public String getSendCouponStatus() {
            return sendCouponStatus;
        }

        public String getSerialNo() {
            return serialNo;
        }

        public String getStoreAssessPrice() {
            return storeAssessPrice;
        }

        public String getSysAssessPrice() {
            return sysAssessPrice;
        }

        public String getValuation() {
            return valuation;
        }

        public void setApplyTime(String applyTime) {
            this.applyTime = applyTime;
        }

        public void setGoods(String goods) {
            this.goods = goods;
        }

        public void setMemberId(String memberId) {
            this.memberId = memberId;
        }

        public void setPayStatus(String payStatus) {
            this.payStatus = payStatus;
        }

        public void setPayStatusDesc(String payStatusDesc) {
            this.payStatusDesc = payStatusDesc;
        }

        public void setPaymentAmount(String paymentAmount) {
            this.paymentAmount = paymentAmount;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public void setPicUrls(List<String> picUrls) {
            this.picUrls = picUrls;
        }

        public void setPriceId(String priceId) {
            this.priceId = priceId;
        }

        public void setRecyclable(String recyclable) {
            this.recyclable = recyclable;
        }

        public void setRecycleOrderNo(String recycleOrderNo) {
            this.recycleOrderNo = recycleOrderNo;
        }

        public void setRecycleServerType(String recycleServerType) {
            this.recycleServerType = recycleServerType;
        }

        public void setRecycleType(String recycleType) {
            this.recycleType = recycleType;
        }

        public void setRecycleTypeDesc(String recycleTypeDesc) {
            this.recycleTypeDesc = recycleTypeDesc;
        }

        public void setSendCouponStatus(String sendCouponStatus) {
            this.sendCouponStatus = sendCouponStatus;
        }

        public void setSerialNo(String serialNo) {
            this.serialNo = serialNo;
        }

        public void setStoreAssessPrice(String storeAssessPrice) {
            this.storeAssessPrice = storeAssessPrice;
        }

        public void setSysAssessPrice(String sysAssessPrice) {
            this.sysAssessPrice = sysAssessPrice;
        }

        public void setValuation(String valuation) {
            this.valuation = valuation;
        }

        /**
         * True only for exactly "0"; null, empty or any other value hides the button.
         */
        public boolean ifShowBtn(){
            return "0".equals(showBtn);
        }

        /**
         * Null or empty means no store price, so false is returned before any parsing. Otherwise
         * the string is normalised by StringUtil.formatPrice2 and parsed: a formatted "0.00"
         * parses to 0.0 and gives false, while "12.50" gives true. A formatted result that is not
         * a number makes Double.parseDouble throw NumberFormatException, which is not caught here.
         */
        public boolean storeAssessPriceIsNot0(){
            if (TextUtils.isEmpty(storeAssessPrice)){
                return false;
            }
            double price = Double.parseDouble(StringUtil.formatPrice2(storeAssessPrice));
            if (price > 0) {
                return true;
            }
            return false;
        }

        /**
         * Same rule as storeAssessPriceIsNot0, applied to paymentAmount: empty gives false, zero
         * or negative gives false, and an unparsable formatted value throws.
         */
        public boolean paymentAmountIsNot0(){
            if (TextUtils.isEmpty(paymentAmount)){
                return false;
            }
            double price = Double.parseDouble(StringUtil.formatPrice2(paymentAmount));
            if (price > 0) {
                return true;
            }
            return false;
        }
    }
}
