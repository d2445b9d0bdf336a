/*
 * Holds forty-two private values for a single query result, forty strings and two lists, each
 * exposed through one getter and one setter with no other logic. Every field starts null, and each
 * getter returns exactly what its setter last stored, with nothing validated, converted or copied.
 * Fields named with Price, such as evaluatePrice, quotedPrice, finalPrice and advancePrice, are
 * strings, so any arithmetic on them must parse first and handle null or malformed text.
 */
package com.mivaro.newpos.entity;

import java.util.List;

public class QryRecyclingDetailResult {

    private String address;
    /**
     * The two list fields, evaPriceNode and priceitem, hold their element types as given; their
     * getters hand back the stored list itself, so edits through a getter change this object.
     */
    private List<OlcMachineDetailEvaPriceRespVo> evaPriceNode;
    private String evaluateNote;
    private String evaluatePrice;
    private String evaluateNotePicture;
    /**
     * hopeArriveTime and reserveTime are both plain strings with no date parsing here; any format
     * rules live with whoever fills or reads them.
     */
    private String hopeArriveTime;
    private String itemCode;
    private String itemName;                        //手机名称
    private String memberName;
    private String memberPhone;
    /**
     * memberId and memberID are two separate fields that differ only in case; each has its own
     * getter and setter, and setting one never changes the other.
     */
    private String memberId ;
    private String memberID ;
    private String orderDtSN;
    private String orderMemo;
    private String orderNo;
    private List<OlcMachineDetailPriceItemRespVo> priceitem;
    private String qualityDetailNode;
    /**
     * questionList is typed String, not List, so it holds one text value.
     */
    private String questionList;                // 质检问题列表
    private String quotedPrice;                 // 报价
    private String recyclingWay;
    private String reserveTime;                 // 预约上门时间
    private String returnGoods;
    private String omsOrderItemId;
    private String categoryCode;
    private String newItemName;
    private String alipayId;
    /**
     * queryOrderItemStatus, like every status field here, is plain text with no fixed set of
     * values enforced.
     */
    private String queryOrderItemStatus;
    private String finalPrice;
    private String vendorCode;
    private String vendorName ;
    private String snOrderChannel;
    private String applySerialNo;
    private String orderType;
    /**
     * errorCode and errorMassage sit alongside the data fields, so one instance can carry both;
     * nothing in this class ties them to the other values.
     */
    private String errorCode;
    private String errorMassage;
    private String transferAccounts ;
    /**
     * bankCard, bankPayeeName and bankCode are three independent strings; nothing here checks that
     * they are set together.
     */
    private String bankCard;                        // 卡号
    private String bankPayeeName;                   // 持卡人
    private String bankCode;                        // 银行代码
    private String advancePrice;
    private String withholdType;
    private String withholdStatus;

    public String getWithholdType() {
        return withholdType;
    }

    public void setWithholdType(String withholdType) {
        // withholdType and withholdStatus are set separately; nothing here checks that one is set
        // before or with the other.
        this.withholdType = withholdType;
    }

    public String getWithholdStatus() {
        return withholdStatus;
    }

    public void setWithholdStatus(String withholdStatus) {
        this.withholdStatus = withholdStatus;
    }

    public String getAdvancePrice() {
        return advancePrice;
    }

    public void setAdvancePrice(String advancePrice) {
        this.advancePrice = advancePrice;
    }

    public String getBankCode() {
        return bankCode;
    }

    public void setBankCode(String bankCode) {
        this.bankCode = bankCode;
    }

    public String getBankCard() {
        return bankCard;
    }
    public void setBankCard(String bankCard) {
        this.bankCard = bankCard;
    }

    public String getBankPayeeName() {
        return bankPayeeName;
    }

    public void setBankPayeeName(String bankPayeeName) {
        this.bankPayeeName = bankPayeeName;
    }

    public String getTransferAccounts() {
        return transferAccounts;
    }

    /**
     * The parameter name differs from the field, but the value lands in transferAccounts
     * unchanged.
     */
    public void setTransferAccounts(String isTransferAccounts) {
        this.transferAccounts = isTransferAccounts;
    }

    public String getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(String errorCode) {
        this.errorCode = errorCode;
    }

    public String getErrorMassage() {
        return errorMassage;
    }

    public void setErrorMassage(String errorMassage) {
        this.errorMassage = errorMassage;
    }

    public String getOrderType() {
        return orderType;
    }

    public void setOrderType(String orderType) {
        this.orderType = orderType;
    }

    public String getApplySerialNo() {
        return applySerialNo;
    }

    public void setApplySerialNo(String applySerialNo) {
        this.applySerialNo = applySerialNo;
    }



    public String getSnOrderChannel() {
        return snOrderChannel;
    }

    public void setSnOrderChannel(String snOrderChannel) {
        this.snOrderChannel = snOrderChannel;
    }

    public String getVendorName() {
        return vendorName;
    }

    public void setVendorName(String vendorName) {
        this.vendorName = vendorName;
    }

    public String getVendorCode() {
        return vendorCode;
    }

    public void setVendorCode(String vendorCode) {
        this.vendorCode = vendorCode;
    }

    public String getFinalPrice() {
        return finalPrice;
    }

    /**
     * Takes the price text as given; a value like 199.00 stays the string 199.00, never a number.
     */
    public void setFinalPrice(String finalPrice) {
        this.finalPrice = finalPrice;
    }

    public String getQueryOrderItemStatus() {
        return queryOrderItemStatus;
    }

    public void setQueryOrderItemStatus(String queryOrderItemStatus) {
        this.queryOrderItemStatus = queryOrderItemStatus;
    }

    public String getAlipayId() {
        return alipayId;
    }

    public void setAlipayId(String alipayId) {
        this.alipayId = alipayId;
    }

    public String getNewItemName() {
        return newItemName;
    }

    public void setNewItemName(String newItemName) {
        this.newItemName = newItemName;
    }

    public String getCategoryCode() {
        return categoryCode;
    }

    public void setCategoryCode(String categoryCode) {
        this.categoryCode = categoryCode;
    }

    public String getOmsOrderItemId() {
        return omsOrderItemId;
    }

    public void setOmsOrderItemId(String omsOrderItemId) {
        this.omsOrderItemId = omsOrderItemId;
    }

    public String getReturnGoods() {
        return returnGoods;
    }

    public void setReturnGoods(String returnGoods) {
        this.returnGoods = returnGoods;
    }

    public String getReserveTime() {
        return reserveTime;
    }

    public void setReserveTime(String reserveTime) {
        this.reserveTime = reserveTime;
    }

    public String getRecyclingWay() {
        return recyclingWay;
    }

    public void setRecyclingWay(String recyclingWay) {
        this.recyclingWay = recyclingWay;
    }

    public String getQuotedPrice() {
        return quotedPrice;
    }

    public void setQuotedPrice(String quotedPrice) {
        this.quotedPrice = quotedPrice;
    }

    public String getQuestionList() {
        return questionList;
    }

    public void setQuestionList(String questionList) {
        this.questionList = questionList;
    }

    /**
     * qualityDetailNode is one string, unlike evaPriceNode, which is a list.
     */
    public String getQualityDetailNode() {
        return qualityDetailNode;
    }

    public void setQualityDetailNode(String qualityDetailNode) {
        this.qualityDetailNode = qualityDetailNode;
    }

    /**
     * Returns the stored list reference, not a copy, and null until setPriceitem runs.
     */
    public List<OlcMachineDetailPriceItemRespVo> getPriceitem() {
        return priceitem;
    }

    /**
     * Keeps the caller's list object, so later changes the caller makes to it show up here.
     */
    public void setPriceitem(List<OlcMachineDetailPriceItemRespVo> priceitem) {
        this.priceitem = priceitem;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public String getOrderMemo() {
        return orderMemo;
    }

    public void setOrderMemo(String orderMemo) {
        this.orderMemo = orderMemo;
    }

    public String getOrderDtSN() {
        return orderDtSN;
    }

    public void setOrderDtSN(String orderDtSN) {
        this.orderDtSN = orderDtSN;
    }

    public String getMemberID() {
        return memberID;
    }

    /**
     * Writes memberID, the upper-case field; the parameter name members does not change which
     * field is set.
     */
    public void setMemberID(String members) {
        this.memberID = members;
    }

    public String getMemberId() {
        return memberId;
    }

    /**
     * Writes memberId only; memberID keeps its own value.
     */
    public void setMemberId(String memberId) {
        this.memberId = memberId;
    }

    public String getMemberPhone() {
        return memberPhone;
    }

    public void setMemberPhone(String memberPhone) {
        this.memberPhone = memberPhone;
    }

    public String getMemberName() {
        return memberName;
    }

    /**
     * Stores the verifiedName argument into memberName unchanged.
     */
    public void setMemberName(String verifiedName) {
        this.memberName = verifiedName;
    }

    public String getItemName() {
        return itemName;
    }

    public void setItemName(String itemName) {
        this.itemName = itemName;
    }

    public String getItemCode() {
        return itemCode;
    }

    public void setItemCode(String itemCode) {
        this.itemCode = itemCode;
    }

    public String getHopeArriveTime() {
        return hopeArriveTime;
    }

    /**
     * Stores the hopePickupTime argument into hopeArriveTime; getHopeArriveTime reads the same
     * field.
     */
    public void setHopeArriveTime(String hopePickupTime) {
        this.hopeArriveTime = hopePickupTime;
    }

    public String getEvaluateNotePicture() {
        return evaluateNotePicture;
    }

    public void setEvaluateNotePicture(String evaluateNotePicture) {
        this.evaluateNotePicture = evaluateNotePicture;
    }

    public String getEvaluatePrice() {
        return evaluatePrice;
    }

    public void setEvaluatePrice(String evaluatePrice) {
        this.evaluatePrice = evaluatePrice;
    }

    public String getEvaluateNote() {
        return evaluateNote;
    }

    public void setEvaluateNote(String evaluateNote) {
        this.evaluateNote = evaluateNote;
    }

    /**
     * Returns the stored evaPriceNode list itself, null if never set.
     */
    public List<OlcMachineDetailEvaPriceRespVo> getEvaPriceNode() {
        return evaPriceNode;
    }

    /**
     * Keeps the given list reference without copying.
     */
    public void setEvaPriceNode(List<OlcMachineDetailEvaPriceRespVo> evaPriceNode) {
        this.evaPriceNode = evaPriceNode;
    }

    public String getAddress() {
        return address;
    }

    /**
     * address is stored as given; null or empty strings pass through.
     */
    public void setAddress(String address) {
        this.address = address;
    }


}
